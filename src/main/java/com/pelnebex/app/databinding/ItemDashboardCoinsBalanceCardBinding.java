/*
 * Gives typed access to the statement button and balance text of the coins balance card layout.
 * Its static factories either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fills in DataBindingUtil's default component and
 * forwards to an overload marked deprecated, which calls into ViewDataBinding with this layout's
 * resource id.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ItemDashboardCoinsBalanceCardBinding extends ViewDataBinding {
  public final AppTextView btnStatement;

  public final AppTextView tvBalance;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass in this
   * package passes 0.
   */
  protected ItemDashboardCoinsBalanceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnStatement, AppTextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStatement = btnStatement;
    this.tvBalance = tvBalance;
  }

  public static ItemDashboardCoinsBalanceCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardCoinsBalanceCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated card is not
    // added to it.
    return ViewDataBinding.<ItemDashboardCoinsBalanceCardBinding>inflateInternal(inflater, R.layout.item_dashboard_coins_balance_card, root, attachToRoot, component);
  }

  public static ItemDashboardCoinsBalanceCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardCoinsBalanceCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root view comes back detached and without parent-made layout parameters.
    return ViewDataBinding.<ItemDashboardCoinsBalanceCardBinding>inflateInternal(inflater, R.layout.item_dashboard_coins_balance_card, null, false, component);
  }

  public static ItemDashboardCoinsBalanceCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardCoinsBalanceCardBinding bind(View view,
      Object component) {
    // The layout id selects the binding class for a view that was inflated from this layout.
    return (ItemDashboardCoinsBalanceCardBinding)bind(component, view, R.layout.item_dashboard_coins_balance_card);
  }
}
