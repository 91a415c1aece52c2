/*
 * Typed holder for the views of layout activity_dapi_paymemnt_confirmation. It exposes one button,
 * the scroll container and six text views as final public fields, set once in the constructor. The
 * static inflate and bind overloads either inflate that layout or attach to a view tree already
 * built from it. Each overload ends in ViewDataBinding, and the ones without a component argument
 * pass DataBindingUtil's default component.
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
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityDapiPaymemntConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppTextView tvAmount;

  @NonNull
  public final AppTextView tvBankName;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvFeesAmount;

  @NonNull
  public final AppTextView tvTotalEquivalent;

  @NonNull
  public final AppTextView tvTotalPayment;

  /**
   * Subclasses pass in views they have already located; _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed fields from it.
   */
  protected ActivityDapiPaymemntConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, NestedScrollView nestedScrollView,
      AppTextView tvAmount, AppTextView tvBankName, AppTextView tvDate, AppTextView tvFeesAmount,
      AppTextView tvTotalEquivalent, AppTextView tvTotalPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.nestedScrollView = nestedScrollView;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvDate = tvDate;
    this.tvFeesAmount = tvFeesAmount;
    this.tvTotalEquivalent = tvTotalEquivalent;
    this.tvTotalPayment = tvTotalPayment;
  }

  @NonNull
  public static ActivityDapiPaymemntConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the returned root view stays
   * detached; with true the view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityDapiPaymemntConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDapiPaymemntConfirmationBinding>inflateInternal(inflater, R.layout.activity_dapi_paymemnt_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDapiPaymemntConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view gets no container layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityDapiPaymemntConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDapiPaymemntConfirmationBinding>inflateInternal(inflater, R.layout.activity_dapi_paymemnt_confirmation, null, false, component);
  }

  public static ActivityDapiPaymemntConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding over an existing hierarchy from this layout instead of inflating a new one,
   * then casts the generic result to this type.
   */
  @Deprecated
  public static ActivityDapiPaymemntConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDapiPaymemntConfirmationBinding)bind(component, view, R.layout.activity_dapi_paymemnt_confirmation);
  }
}
