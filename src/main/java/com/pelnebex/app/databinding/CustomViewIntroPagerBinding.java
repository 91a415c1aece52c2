/*
 * Gives typed access to the ViewPager2 and the page IndicatorView of the custom_view_intro_pager
 * layout. Callers obtain an instance from an inflate overload, which creates the views, or from
 * bind on a view already inflated from that layout. Overloads without a component argument forward
 * DataBindingUtil's default component. The subclass hands both views to the protected constructor,
 * which stores them in final fields.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnebex.app.R;
import com.zhpan.indicator.IndicatorView;

public abstract class CustomViewIntroPagerBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The indicator comes first and the pager second. The subclass casts slots 1 and 0 in that same
   * order.
   */
  protected CustomViewIntroPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicatorView, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static CustomViewIntroPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewIntroPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewIntroPagerBinding>inflateInternal(inflater, R.layout.custom_view_intro_pager, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewIntroPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewIntroPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container, so the caller attaches the result.
    return ViewDataBinding.<CustomViewIntroPagerBinding>inflateInternal(inflater, R.layout.custom_view_intro_pager, null, false, component);
  }

  public static CustomViewIntroPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewIntroPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which assumes the view was inflated from this layout.
    return (CustomViewIntroPagerBinding)bind(component, view, R.layout.custom_view_intro_pager);
  }
}
