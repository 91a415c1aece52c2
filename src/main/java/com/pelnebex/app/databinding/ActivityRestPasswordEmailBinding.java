/*
 * Gives typed access to three views of the activity_rest_password_email layout: a continue button,
 * an email input and a text view. Callers obtain an instance through the static inflate or bind
 * methods. The overloads without a component argument fill in the default component from
 * DataBindingUtil and pass it on to the deprecated overloads, which do the real inflation or
 * binding against the same layout id. The subclass constructor supplies the three views, already
 * cast from the mapped slots.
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
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityRestPasswordEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnContinue;

  @NonNull
  public final AppTextInput etEmailAddress;

  @NonNull
  public final AppTextView tvHaveAcc;

  /**
   * Receives views already located in the inflated tree. The local field count is forwarded to the
   * superclass, which uses it to size its observable-field tracking.
   */
  protected ActivityRestPasswordEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnContinue, AppTextInput etEmailAddress, AppTextView tvHaveAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etEmailAddress = etEmailAddress;
    this.tvHaveAcc = tvHaveAcc;
  }

  @NonNull
  public static ActivityRestPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it behaves like the four-argument overload with
    // DataBindingUtil's global component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_rest_password_email into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityRestPasswordEmailBinding>inflateInternal(inflater, R.layout.activity_rest_password_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRestPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, so the returned tree is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<ActivityRestPasswordEmailBinding>inflateInternal(inflater, R.layout.activity_rest_password_email, null, false, component);
  }

  public static ActivityRestPasswordEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestPasswordEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast relies on the view having been inflated from
    // activity_rest_password_email.
    return (ActivityRestPasswordEmailBinding)bind(component, view, R.layout.activity_rest_password_email);
  }
}
