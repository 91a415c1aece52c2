/*
 * Declares the binding for the market orders layout. It holds the pagination wrapper, the orders
 * list and the tab bar as public views with no bindable variables. Static inflate and bind
 * factories return the subclass instance the data binding library maps to
 * R.layout.activity_market_orders.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.util.views.PaginationLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMarketOrdersBinding extends ViewDataBinding {
  @NonNull
  public final PaginationLayout plProducts;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the view arguments come
   * from its mapped bindings array.
   */
  protected ActivityMarketOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PaginationLayout plProducts, RecyclerView rvOrders, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plProducts = plProducts;
    this.rvOrders = rvOrders;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityMarketOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMarketOrdersBinding>inflateInternal(inflater, R.layout.activity_market_orders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ActivityMarketOrdersBinding>inflateInternal(inflater, R.layout.activity_market_orders, null, false, component);
  }

  public static ActivityMarketOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes that view came from activity_market_orders.
    return (ActivityMarketOrdersBinding)bind(component, view, R.layout.activity_market_orders);
  }
}
