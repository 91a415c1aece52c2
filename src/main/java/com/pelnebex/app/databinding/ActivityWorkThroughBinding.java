/*
 * Holds the four views of the activity_work_through layout (a sign-up button, a drawable page
 * indicator, a login text view and a ViewPager2) as final fields. Static factories inflate that
 * layout or bind an existing view. Overloads without a component fetch the default one from
 * DataBindingUtil and forward to the component-taking versions. Those pass the layout id to the
 * ViewDataBinding helpers, which construct the concrete subclass.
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
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.zhpan.indicator.DrawableIndicator;

public abstract class ActivityWorkThroughBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSignUp;

  @NonNull
  public final DrawableIndicator indicatorView;

  @NonNull
  public final AppTextView tvLogin;

  @NonNull
  public final ViewPager2 workThroughViewPager;

  /**
   * The subclass must pass views in exactly this parameter order; each is stored once and never
   * reassigned.
   */
  protected ActivityWorkThroughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnSignUp, DrawableIndicator indicatorView, AppTextView tvLogin,
      ViewPager2 workThroughViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.indicatorView = indicatorView;
    this.tvLogin = tvLogin;
    this.workThroughViewPager = workThroughViewPager;
  }

  /**
   * The parent lends layout params to the root; with attachToParent false the root is returned
   * unattached.
   */
  @NonNull
  public static ActivityWorkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.activity_work_through and types the result through the explicit type
    // argument.
    return ViewDataBinding.<ActivityWorkThroughBinding>inflateInternal(inflater, R.layout.activity_work_through, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityWorkThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWorkThroughBinding>inflateInternal(inflater, R.layout.activity_work_through, null, false, component);
  }

  /**
   * For a view already inflated from activity_work_through.
   */
  public static ActivityWorkThroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkThroughBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's general binding result to this type.
    return (ActivityWorkThroughBinding)bind(component, view, R.layout.activity_work_through);
  }
}
