/*
 * Typed holder for layout activity_dapi_transaction_success, whose only exposed view is the
 * btnDone button, set once in the constructor. The static inflate overloads create the layout and
 * the bind overloads attach to an existing tree from it; all of them reach ViewDataBinding, and
 * the forms without a component use DataBindingUtil's default.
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
import com.pelnebex.app.systemDesign.views.AppButton;

public abstract class ActivityDapiTransactionSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDone;

  /**
   * _localFieldCount is forwarded so ViewDataBinding can size its table of observed fields.
   */
  protected ActivityDapiTransactionSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }

  @NonNull
  public static ActivityDapiTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only takes layout
   * parameters from it.
   */
  @NonNull
  @Deprecated
  public static ActivityDapiTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDapiTransactionSuccessBinding>inflateInternal(inflater, R.layout.activity_dapi_transaction_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDapiTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDapiTransactionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDapiTransactionSuccessBinding>inflateInternal(inflater, R.layout.activity_dapi_transaction_success, null, false, component);
  }

  public static ActivityDapiTransactionSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view tree already inflated from this layout and casts the result to this type.
   */
  @Deprecated
  public static ActivityDapiTransactionSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDapiTransactionSuccessBinding)bind(component, view, R.layout.activity_dapi_transaction_success);
  }
}
