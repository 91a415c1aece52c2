/*
 * A typed handle to the wish list screen's layout. It holds four public view fields, set once by
 * the constructor, plus static inflate and bind helpers that all resolve to
 * R.layout.activity_market_wish_list. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated ones, which do the work through ViewDataBinding.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.util.EmptyRecyclerView;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.ui.widgets.CustomButton;

public abstract class ActivityMarketWishListBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnExplore;

  @NonNull
  public final CustomButton btnRemoveAll;

  @NonNull
  public final NestedScrollView emptyView;

  @NonNull
  public final EmptyRecyclerView rv;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. The fields are
   * final, so they cannot be replaced later.
   */
  protected ActivityMarketWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnExplore, CustomButton btnRemoveAll, NestedScrollView emptyView,
      EmptyRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExplore = btnExplore;
    this.btnRemoveAll = btnRemoveAll;
    this.emptyView = emptyView;
    this.rv = rv;
  }

  @NonNull
  public static ActivityMarketWishListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<ActivityMarketWishListBinding>inflateInternal(inflater, R.layout.activity_market_wish_list, null, false, component);
  }

  @NonNull
  public static ActivityMarketWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller decides whether the new view is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketWishListBinding>inflateInternal(inflater, R.layout.activity_market_wish_list, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout, without inflating it again.
   */
  public static ActivityMarketWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketWishListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to activity_market_wish_list.
    return (ActivityMarketWishListBinding)bind(component, view, R.layout.activity_market_wish_list);
  }
}
