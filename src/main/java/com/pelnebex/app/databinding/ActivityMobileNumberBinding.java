/*
 * Gives typed access to the register button, the phone input with code and the have-account text
 * of the mobile number layout. Static helpers inflate or bind that layout through ViewDataBinding
 * with R.layout.activity_mobile_number. All three references are set once by the constructor.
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
 * Binding for R.layout.activity_mobile_number: the views its screen reads by id.
 */
public abstract class ActivityMobileNumberBinding extends ViewDataBinding {
  /**
   * Final and marked non-null; the constructor stores exactly the view it is handed.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnRegisterCreateAccount;

  /**
   * A phone input with a code part, exposed as the app's own view type.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput phoneNumberInput;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvHaveAcc;

  /**
   * The three view parameters match the field order, and they are stored only after
   * ViewDataBinding has been set up by the super call.
   */
  protected ActivityMobileNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnRegisterCreateAccount,
      com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput phoneNumberInput,
      com.pelnebex.app.systemDesign.views.AppTextView tvHaveAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegisterCreateAccount = btnRegisterCreateAccount;
    this.phoneNumberInput = phoneNumberInput;
    this.tvHaveAcc = tvHaveAcc;
  }

  /**
   * Passes on the default component. attachToRoot decides whether the view is added to root or
   * root only lends layout parameters.
   */
  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileNumberBinding>inflateInternal(inflater, R.layout.activity_mobile_number, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileNumberBinding>inflateInternal(inflater, R.layout.activity_mobile_number, null, false, component);
  }

  /**
   * Adds the default component and casts the result for a view that should be the root of the
   * mobile number layout.
   */
  public static ActivityMobileNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated but still used by the one-argument bind above; it reaches
   * ViewDataBinding.bind with this layout id.
   */
  @Deprecated
  public static ActivityMobileNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMobileNumberBinding)bind(component, view, R.layout.activity_mobile_number);
  }
}
