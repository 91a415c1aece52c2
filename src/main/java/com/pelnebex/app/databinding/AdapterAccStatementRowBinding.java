/*
 * Exposes the five text views of the adapter_acc_statement_row layout (amount, date, description,
 * id and merchant) as final fields. Static factories inflate that layout or bind a view already
 * made from it. The short factories look up DataBindingUtil's default component and delegate to
 * the component-taking ones. Those give the layout id to ViewDataBinding, which builds the
 * concrete subclass, and the subclass then calls the protected constructor with the found views.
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
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class AdapterAccStatementRowBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView tvAdapterAccStatementTranAmount;

  @NonNull
  public final AppTextView tvAdapterAccStatementTranDate;

  @NonNull
  public final AppTextView tvAdapterAccStatementTranDesc;

  @NonNull
  public final AppTextView tvAdapterAccStatementTranId;

  @NonNull
  public final AppTextView tvAdapterAccStatementTranMerchant;

  /**
   * All five view parameters share the AppTextView type, so a swapped argument still compiles but
   * fills the wrong field; the subclass must keep this exact order.
   */
  protected AdapterAccStatementRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView tvAdapterAccStatementTranAmount,
      AppTextView tvAdapterAccStatementTranDate, AppTextView tvAdapterAccStatementTranDesc,
      AppTextView tvAdapterAccStatementTranId, AppTextView tvAdapterAccStatementTranMerchant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdapterAccStatementTranAmount = tvAdapterAccStatementTranAmount;
    this.tvAdapterAccStatementTranDate = tvAdapterAccStatementTranDate;
    this.tvAdapterAccStatementTranDesc = tvAdapterAccStatementTranDesc;
    this.tvAdapterAccStatementTranId = tvAdapterAccStatementTranId;
    this.tvAdapterAccStatementTranMerchant = tvAdapterAccStatementTranMerchant;
  }

  /**
   * The parent supplies layout params for the root; with attachToParent false the root comes back
   * without being added to it.
   */
  @NonNull
  public static AdapterAccStatementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAccStatementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.adapter_acc_statement_row and returns its binding typed through the
    // explicit type argument.
    return ViewDataBinding.<AdapterAccStatementRowBinding>inflateInternal(inflater, R.layout.adapter_acc_statement_row, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root is inflated without container layout params and left
   * unattached.
   */
  @NonNull
  public static AdapterAccStatementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAccStatementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterAccStatementRowBinding>inflateInternal(inflater, R.layout.adapter_acc_statement_row, null, false, component);
  }

  /**
   * Binds a view that was already inflated from adapter_acc_statement_row instead of inflating a
   * new one.
   */
  public static AdapterAccStatementRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAccStatementRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base helper returns a general binding.
    return (AdapterAccStatementRowBinding)bind(component, view, R.layout.adapter_acc_statement_row);
  }
}
