/*
 * Exposes the fund and statement buttons and the title and balance text of the other-wallet card
 * layout. Instances come either from inflating that layout or from attaching to a view already
 * inflated from it. Each short factory supplies DataBindingUtil's default component and delegates
 * to the deprecated overload that names the layout resource.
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

public abstract class ItemDashboardOtherWalletCardBinding extends ViewDataBinding {
  public final LinearLayout btnFund;

  public final LinearLayout btnStatement;

  public final AppTextView tvBalance;

  public final AppTextView tvTitle;

  /**
   * The four views arrive from the subclass in this order, already cast from the slots it mapped,
   * so the argument order decides which view each field holds.
   */
  protected ItemDashboardOtherWalletCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFund, LinearLayout btnStatement, AppTextView tvBalance,
      AppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFund = btnFund;
    this.btnStatement = btnStatement;
    this.tvBalance = tvBalance;
    this.tvTitle = tvTitle;
  }

  public static ItemDashboardOtherWalletCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardOtherWalletCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated card becomes a child of root; root may be null, as
    // the overload below passes.
    return ViewDataBinding.<ItemDashboardOtherWalletCardBinding>inflateInternal(inflater, R.layout.item_dashboard_other_wallet_card, root, attachToRoot, component);
  }

  public static ItemDashboardOtherWalletCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardOtherWalletCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so adding the returned root view to a container is left to the
    // caller.
    return ViewDataBinding.<ItemDashboardOtherWalletCardBinding>inflateInternal(inflater, R.layout.item_dashboard_other_wallet_card, null, false, component);
  }

  public static ItemDashboardOtherWalletCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDashboardOtherWalletCardBinding bind(View view,
      Object component) {
    return (ItemDashboardOtherWalletCardBinding)bind(component, view, R.layout.item_dashboard_other_wallet_card);
  }
}
