/*
 * Exposes the done button and the fund text view of the card success layout. The inflate overloads
 * build views from R.layout.activity_success_generate_joy_card_plus, and the bind overloads wrap
 * an existing root. All of them route through ViewDataBinding to get the concrete subclass.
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
 * Binding for R.layout.activity_success_generate_joy_card_plus: the views its screen reads by id.
 */
public abstract class ActivitySuccessGenerateJoyCardPlusBinding extends ViewDataBinding {
  /**
   * Both view fields are final and filled once from the constructor arguments, the button first
   * and then the text view.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnDone;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvSuccessFund;

  protected ActivitySuccessGenerateJoyCardPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnDone,
      com.pelnebex.app.systemDesign.views.AppTextView tvSuccessFund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.tvSuccessFund = tvSuccessFund;
  }

  /**
   * Uses the default component. attachToRoot true adds the root to root at once; false only
   * borrows root's layout parameters.
   */
  @NonNull
  public static ActivitySuccessGenerateJoyCardPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessGenerateJoyCardPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessGenerateJoyCardPlusBinding>inflateInternal(inflater, R.layout.activity_success_generate_joy_card_plus, root, attachToRoot, component);
  }

  /**
   * Parentless form: forwards to the overload that passes a null parent and false.
   */
  @NonNull
  public static ActivitySuccessGenerateJoyCardPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessGenerateJoyCardPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySuccessGenerateJoyCardPlusBinding>inflateInternal(inflater, R.layout.activity_success_generate_joy_card_plus, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the result of the general bind is cast to this type.
   */
  public static ActivitySuccessGenerateJoyCardPlusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessGenerateJoyCardPlusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySuccessGenerateJoyCardPlusBinding)bind(component, view, R.layout.activity_success_generate_joy_card_plus);
  }
}
