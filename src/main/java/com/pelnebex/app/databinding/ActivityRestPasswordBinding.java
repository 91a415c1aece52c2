/*
 * Gives the reset-password screen typed access to its continue button, two password inputs, and
 * four text views named for length, lower case, number and upper case. Instances are created
 * either by inflating R.layout.activity_rest_password or by binding a root already inflated from
 * it. Every path goes through ViewDataBinding, which returns the concrete subclass for this
 * layout.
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
 * Binding for R.layout.activity_rest_password: the views its screen reads by id.
 */
public abstract class ActivityRestPasswordBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and non-null, filled once by the constructor in the order of
   * its parameters.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnContinue;

  /**
   * Confirmation field, separate from inputPassword below; the two share a type, so only argument
   * position tells them apart.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextInput inputConfirmPassword;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextInput inputPassword;

  /**
   * The length, lower-case, number and upper-case text views; their arguments come after the two
   * inputs in the constructor.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPasswordLength;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPasswordLowerCase;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPasswordNumber;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPasswordUpperCase;

  /**
   * The views arrive in alphabetical order of field name. A swapped pair of same-typed arguments
   * (the two inputs, or any two of the four text views) compiles but binds the wrong view.
   */
  protected ActivityRestPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnContinue,
      com.pelnebex.app.systemDesign.views.AppTextInput inputConfirmPassword,
      com.pelnebex.app.systemDesign.views.AppTextInput inputPassword,
      com.pelnebex.app.systemDesign.views.AppTextView tvPasswordLength,
      com.pelnebex.app.systemDesign.views.AppTextView tvPasswordLowerCase,
      com.pelnebex.app.systemDesign.views.AppTextView tvPasswordNumber,
      com.pelnebex.app.systemDesign.views.AppTextView tvPasswordUpperCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputPassword = inputPassword;
    this.tvPasswordLength = tvPasswordLength;
    this.tvPasswordLowerCase = tvPasswordLowerCase;
    this.tvPasswordNumber = tvPasswordNumber;
    this.tvPasswordUpperCase = tvPasswordUpperCase;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated root is added to root or
   * root only provides layout parameters.
   */
  @NonNull
  public static ActivityRestPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestPasswordBinding>inflateInternal(inflater, R.layout.activity_rest_password, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: delegates to the overload that uses a null parent and no attachment.
   */
  @NonNull
  public static ActivityRestPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestPasswordBinding>inflateInternal(inflater, R.layout.activity_rest_password, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the result of the general bind is cast to this
   * type.
   */
  public static ActivityRestPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRestPasswordBinding)bind(component, view, R.layout.activity_rest_password);
  }
}
