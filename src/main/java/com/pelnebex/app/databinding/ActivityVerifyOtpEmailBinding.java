/*
 * Gives typed access to the activity_verify_otp_email layout: a confirm button, a pin entry, a
 * resend text view and an email text view. The final fields are assigned once by the subclass
 * constructor. The static inflate and bind factories forward the layout id to ViewDataBinding.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and then delegate.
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
import com.pelnebex.app.systemDesign.views.AppPinView;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityVerifyOtpEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnConfirm;

  @NonNull
  public final AppPinView etP2pPincode;

  @NonNull
  public final AppTextView resendCodeAgain;

  @NonNull
  public final AppTextView tvEmail;

  /**
   * Parameter order is fixed. The subclass casts each view from a slot of its bindings array, so
   * types and order must match those casts.
   */
  protected ActivityVerifyOtpEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnConfirm, AppPinView etP2pPincode, AppTextView resendCodeAgain,
      AppTextView tvEmail) {
    // The observed-field count passes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etP2pPincode = etP2pPincode;
    this.resendCodeAgain = resendCodeAgain;
    this.tvEmail = tvEmail;
  }

  @NonNull
  public static ActivityVerifyOtpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_verify_otp_email and returns its binding, typed by the generic argument.
    return ViewDataBinding.<ActivityVerifyOtpEmailBinding>inflateInternal(inflater, R.layout.activity_verify_otp_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOtpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent: returns a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so nothing is attached and the caller places the view.
    return ViewDataBinding.<ActivityVerifyOtpEmailBinding>inflateInternal(inflater, R.layout.activity_verify_otp_email, null, false, component);
  }

  public static ActivityVerifyOtpEmailBinding bind(@NonNull View view) {
    // Wraps a view tree of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id.
    return (ActivityVerifyOtpEmailBinding)bind(component, view, R.layout.activity_verify_otp_email);
  }
}
