/*
 * Gives typed access to the five views of the dialog_cancel_order layout: two buttons, an edit
 * text, a top image and an action label. Instances come from the static inflate and bind
 * factories. The non-deprecated overloads supply DataBindingUtil's default component and delegate
 * to the deprecated ones, which pass the layout resource to ViewDataBinding. A concrete subclass
 * fills the final view fields through the protected constructor, so callers read them but cannot
 * replace them.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public abstract class DialogCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnConfirm;

  @NonNull
  public final CustomButton btnDismiss;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final AppCompatImageView ivCancelTop;

  @NonNull
  public final TextView tvOrderAction;

  /**
   * Arguments arrive in alphabetical field order: btnConfirm, btnDismiss, editText, ivCancelTop,
   * tvOrderAction. The subclass must cast its binding slots to match that order.
   */
  protected DialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnConfirm, CustomButton btnDismiss, AppCompatEditText editText,
      AppCompatImageView ivCancelTop, TextView tvOrderAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.editText = editText;
    this.ivCancelTop = ivCancelTop;
    this.tvOrderAction = tvOrderAction;
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the returned binding's root is already a child of root. Otherwise
    // root only shapes the layout parameters.
    return DialogCancelOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters go
    // unresolved.
    return DialogCancelOrderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed through untouched. null and false fix the no-parent case.
    return ViewDataBinding.<DialogCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, null, false, component);
  }

  public static DialogCancelOrderBinding bind(@NonNull View view) {
    // Uses the default component, so it behaves the same as the deprecated overload given that
    // component.
    return DialogCancelOrderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_cancel_order, because the returned binding is cast to this
    // type.
    return (DialogCancelOrderBinding)bind(component, view, R.layout.dialog_cancel_order);
  }
}
