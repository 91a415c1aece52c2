/*
 * Declares the transaction item binding for item_dapi_transaction. It exposes the arrow icon, the
 * details layout and nine text views as public final fields, and holds a transaction model and a
 * click listener that a subclass applies. The fields are filled once in the constructor from views
 * the subclass has already located, in the order of the constructor's parameters. The static
 * inflate and bind methods create or attach to that layout, using DataBindingUtil's default
 * component unless one is given, and the getters read back what the subclass setters stored.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ItemDapiTransactionBinding extends ViewDataBinding {
  /**
   * ivArrow, layoutDetails and tvToggle get no binding expression in the subclass, so the binding
   * only hands them out and any change to them is up to callers.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final AppTextView tvAmount;

  @NonNull
  public final AppTextView tvBankName;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvFeesAmount;

  @NonNull
  public final AppTextView tvStatus;

  @NonNull
  public final AppTextView tvToggle;

  @NonNull
  public final AppTextView tvTotalEquivalent;

  @NonNull
  public final AppTextView tvTotalPayment;

  @NonNull
  public final AppTextView tvTransactionNumber;

  @Bindable
  protected DapiTransactionItem mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments must arrive in parameter order: a swapped pair of AppTextView arguments still
   * compiles but puts text into the wrong view.
   */
  protected ItemDapiTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, LinearLayout layoutDetails, AppTextView tvAmount,
      AppTextView tvBankName, AppTextView tvDate, AppTextView tvFeesAmount, AppTextView tvStatus,
      AppTextView tvToggle, AppTextView tvTotalEquivalent, AppTextView tvTotalPayment,
      AppTextView tvTransactionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutDetails = layoutDetails;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvDate = tvDate;
    this.tvFeesAmount = tvFeesAmount;
    this.tvStatus = tvStatus;
    this.tvToggle = tvToggle;
    this.tvTotalEquivalent = tvTotalEquivalent;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTransactionNumber = tvTransactionNumber;
  }

  /**
   * The subclass stores the item, flags it dirty and requests a rebind, so the views update on the
   * next binding pass.
   */
  public abstract void setModel(@Nullable DapiTransactionItem model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public DapiTransactionItem getModel() {
    return mModel;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDapiTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDapiTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dapi_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDapiTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDapiTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dapi_transaction, null, false, component);
  }

  public static ItemDapiTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_dapi_transaction.
   */
  @Deprecated
  public static ItemDapiTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDapiTransactionBinding)bind(component, view, R.layout.item_dapi_transaction);
  }
}
