/*
 * Constructs or recovers the balance card binding from a LayoutInflater or an existing view,
 * always resolving the layout through its resource id. Each overload without a component argument
 * reads DataBindingUtil's default component on every call and forwards it. Every path ends in
 * ViewDataBinding's inflateInternal or its static bind.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;

/**
 * Binding for item_dashboard_pelnebex_balance_card. It exposes the fund and statement buttons and the
 * balance text, and declares no layout variables, so it has no setters.
 */
public abstract class ItemDashboardPelnebexBalanceCardBinding extends ViewDataBinding {
  public final LinearLayout btnFund;

  public final LinearLayout btnStatement;

  public final AppTextView tvBalance;

  /**
   * Subclasses pass the views already cast from their mapped slots; this constructor only stores
   * them.
   */
  protected ItemDashboardPelnebexBalanceCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFund, LinearLayout btnStatement,
      AppTextView tvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFund = btnFund;
    this.btnStatement = btnStatement;
    this.tvBalance = tvBalance;
  }

  public static ItemDashboardPelnebexBalanceCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root is still handed on when attachToRoot is false, since the inflater uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardPelnebexBalanceCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDashboardPelnebexBalanceCardBinding>inflateInternal(inflater, R.layout.item_dashboard_pelnebex_balance_card, root, attachToRoot, component);
  }

  public static ItemDashboardPelnebexBalanceCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardPelnebexBalanceCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and false: the card comes back as a detached view for the caller to place.
    return ViewDataBinding.<ItemDashboardPelnebexBalanceCardBinding>inflateInternal(inflater, R.layout.item_dashboard_pelnebex_balance_card, null, false, component);
  }

  public static ItemDashboardPelnebexBalanceCardBinding bind(View view) {
    // The default component is read at call time, not cached, so a change to the default applies
    // to the next bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardPelnebexBalanceCardBinding bind(View view,
      Object component) {
    // The cast holds only if the view was inflated from item_dashboard_pelnebex_balance_card.
    return (ItemDashboardPelnebexBalanceCardBinding)bind(component, view, R.layout.item_dashboard_pelnebex_balance_card);
  }
}
