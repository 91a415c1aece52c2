/*
 * Gives typed access to the activity_verify_otp layout through six final view references. These
 * are the verify and resend buttons, the pin entry, and text views for the number hint, the resend
 * timer and the account prompt. The subclass constructor sets each one once. The static inflate
 * and bind factories pass the layout id to ViewDataBinding. When no binding component is given,
 * they use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnVerifyMobileNumber;

  @NonNull
  public final AppPinView etP2pPincode;

  @NonNull
  public final AppButton resendCodeAgain;

  @NonNull
  public final AppTextView tvHaveAcc;

  @NonNull
  public final AppTextView tvMobileNumberHint;

  @NonNull
  public final AppTextView tvResendTimer;

  /**
   * Takes the views in this fixed order. The subclass casts each one from a slot of its bindings
   * array, so the order and types of these parameters must stay in step with those casts.
   */
  protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnVerifyMobileNumber, AppPinView etP2pPincode, AppButton resendCodeAgain,
      AppTextView tvHaveAcc, AppTextView tvMobileNumberHint, AppTextView tvResendTimer) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyMobileNumber = btnVerifyMobileNumber;
    this.etP2pPincode = etP2pPincode;
    this.resendCodeAgain = resendCodeAgain;
    this.tvHaveAcc = tvHaveAcc;
    this.tvMobileNumberHint = tvMobileNumberHint;
    this.tvResendTimer = tvResendTimer;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_verify_otp and returns its binding, typed through the generic argument.
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller is responsible for placing the returned root view.
    return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, component);
  }

  public static ActivityVerifyOtpBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (ActivityVerifyOtpBinding)bind(component, view, R.layout.activity_verify_otp);
  }
}
