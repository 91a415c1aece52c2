/*
 * A typed handle to the layout for adding balance to a card. It has five public view fields, set
 * once by the constructor. Its static inflate and bind helpers all resolve to
 * R.layout.activity_master_card_add_balance. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, which inflate or bind
 * through ViewDataBinding.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.ui.widgets.CustomTextView;

public abstract class ActivityMasterCardAddBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView accountBalance;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AppButton btnCharge;

  @NonNull
  public final AppAmountInput inputAmount;

  @NonNull
  public final CustomTextView tvHintFeeMsg;

  /**
   * Only subclasses call this, with views already located in the inflated tree. Each field is
   * final and assigned exactly once here.
   */
  protected ActivityMasterCardAddBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView accountBalance, LinearLayout amountLayout,
      AppButton btnCharge, AppAmountInput inputAmount, CustomTextView tvHintFeeMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalance = accountBalance;
    this.amountLayout = amountLayout;
    this.btnCharge = btnCharge;
    this.inputAmount = inputAmount;
    this.tvHintFeeMsg = tvHintFeeMsg;
  }

  @NonNull
  public static ActivityMasterCardAddBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterCardAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the binding created for the inflated layout, cast to this type.
    return ViewDataBinding.<ActivityMasterCardAddBalanceBinding>inflateInternal(inflater, R.layout.activity_master_card_add_balance, null, false, component);
  }

  @NonNull
  public static ActivityMasterCardAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterCardAddBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root through, so the layout can take its layout params from that parent.
    return ViewDataBinding.<ActivityMasterCardAddBalanceBinding>inflateInternal(inflater, R.layout.activity_master_card_add_balance, root, attachToRoot, component);
  }

  public static ActivityMasterCardAddBalanceBinding bind(@NonNull View view) {
    // Binds an existing view from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterCardAddBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_master_card_add_balance.
    return (ActivityMasterCardAddBalanceBinding)bind(component, view, R.layout.activity_master_card_add_balance);
  }
}
