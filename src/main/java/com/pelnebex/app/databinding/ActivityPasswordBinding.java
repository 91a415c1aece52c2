/*
 * Gives typed access to seven views of the activity_password layout, including one text input, and
 * offers static factories that inflate the layout or bind to a view already inflated from it. Each
 * factory passes R.layout.activity_password to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The library then returns a concrete subclass whose constructor has filled
 * the final fields. Only the deprecated overloads accept an explicit component; the others supply
 * DataBindingUtil's default.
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
 * Binding for R.layout.activity_password: the views its screen reads by id.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
  /**
   * The fields are public and final: the constructor sets them once, the screen reads them, and
   * nothing here reassigns them.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnContinue;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextInput inputPassword;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvHaveAcc;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPasswordLength;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPasswordLowerCase;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPasswordNumber;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPasswordUpperCase;

  /**
   * The subclass supplies the seven views by position, so reordering these parameters would pair
   * each field with the wrong view.
   */
  protected ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnContinue,
      com.pelnebex.app.systemDesign.views.AppTextInput inputPassword,
      com.pelnebex.app.systemDesign.views.AppTextView tvHaveAcc,
      com.pelnebex.app.systemDesign.views.AppTextView tvPasswordLength,
      com.pelnebex.app.systemDesign.views.AppTextView tvPasswordLowerCase,
      com.pelnebex.app.systemDesign.views.AppTextView tvPasswordNumber,
      com.pelnebex.app.systemDesign.views.AppTextView tvPasswordUpperCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.inputPassword = inputPassword;
    this.tvHaveAcc = tvHaveAcc;
    this.tvPasswordLength = tvPasswordLength;
    this.tvPasswordLowerCase = tvPasswordLowerCase;
    this.tvPasswordNumber = tvPasswordNumber;
    this.tvPasswordUpperCase = tvPasswordUpperCase;
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to root; passing false uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and the caller must attach it.
    return ViewDataBinding.<ActivityPasswordBinding>inflateInternal(inflater, R.layout.activity_password, null, false, component);
  }

  public static ActivityPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build over the view, and the result is
    // narrowed to this type.
    return (ActivityPasswordBinding)bind(component, view, R.layout.activity_password);
  }
}
