/*
 * Gives typed access to five views of the activity_p2p_transaction_summary layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The concrete instance that comes back has already filled the final fields through the
 * protected constructor. The undeprecated overloads differ from the deprecated ones only in
 * passing DataBindingUtil's default component.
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
 * Binding for R.layout.activity_p2p_transaction_summary: the views its screen reads by id.
 */
public abstract class ActivityP2pTransactionSummaryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the non-null mark holds only while the layout keeps a view with
   * this id.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnConfirm;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvFeesAmount;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvReceiverNumber;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvTotalFees;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvTransferAmount;

  /**
   * The subclass passes the views by position, so this parameter order must match the order in
   * which it casts its mapped views.
   */
  protected ActivityP2pTransactionSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnConfirm,
      com.pelnebex.app.systemDesign.views.AppTextView tvFeesAmount,
      com.pelnebex.app.systemDesign.views.AppTextView tvReceiverNumber,
      com.pelnebex.app.systemDesign.views.AppTextView tvTotalFees,
      com.pelnebex.app.systemDesign.views.AppTextView tvTransferAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvFeesAmount = tvFeesAmount;
    this.tvReceiverNumber = tvReceiverNumber;
    this.tvTotalFees = tvTotalFees;
    this.tvTransferAmount = tvTransferAmount;
  }

  @NonNull
  public static ActivityP2pTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2pTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityP2pTransactionSummaryBinding>inflateInternal(inflater, R.layout.activity_p2p_transaction_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2pTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2pTransactionSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityP2pTransactionSummaryBinding>inflateInternal(inflater, R.layout.activity_p2p_transaction_summary, null, false, component);
  }

  public static ActivityP2pTransactionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2pTransactionSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library to build the binding registered for this layout id over the given view,
    // then narrows the result to this type.
    return (ActivityP2pTransactionSummaryBinding)bind(component, view, R.layout.activity_p2p_transaction_summary);
  }
}
