/*
 * Gives typed access to plProducts and tabLayout in the activity_products_merchant layout. It
 * offers static factories that inflate the layout or bind to a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * concrete subclass that is returned has set both final fields through the protected constructor.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

/**
 * Binding for R.layout.activity_products_merchant: the views its screen reads by id.
 */
public abstract class ActivityProductsMerchantBinding extends ViewDataBinding {
  @NonNull
  public final com.pelnebex.app.newArch.util.views.PaginationLayout plProducts;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  /**
   * The subclass passes slots 1 and 2 of its mapped views in this parameter order.
   */
  protected ActivityProductsMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.newArch.util.views.PaginationLayout plProducts,
      com.google.android.material.tabs.TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plProducts = plProducts;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityProductsMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityProductsMerchantBinding>inflateInternal(inflater, R.layout.activity_products_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductsMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductsMerchantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: there is no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<ActivityProductsMerchantBinding>inflateInternal(inflater, R.layout.activity_products_merchant, null, false, component);
  }

  public static ActivityProductsMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductsMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the library builds for this layout id over the given view.
    return (ActivityProductsMerchantBinding)bind(component, view, R.layout.activity_products_merchant);
  }
}
