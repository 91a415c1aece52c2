/*
 * Gives typed access to the activity_waiting_response layout: a done button and a waiting-message
 * text view, both final and set once by the subclass constructor. The static inflate and bind
 * factories forward the layout id to ViewDataBinding. When no component is given, they pass
 * DataBindingUtil.getDefaultComponent().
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
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityWaitingResponseBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDone;

  @NonNull
  public final AppTextView tvWaitingMsg;

  /**
   * The subclass supplies btnDone and tvWaitingMsg from its bindings array in this order.
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected ActivityWaitingResponseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnDone, AppTextView tvWaitingMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.tvWaitingMsg = tvWaitingMsg;
  }

  @NonNull
  public static ActivityWaitingResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_waiting_response and returns its binding, typed by the generic argument.
    return ViewDataBinding.<ActivityWaitingResponseBinding>inflateInternal(inflater, R.layout.activity_waiting_response, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitingResponseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and the default component, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitingResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the caller must add the root view itself.
    return ViewDataBinding.<ActivityWaitingResponseBinding>inflateInternal(inflater, R.layout.activity_waiting_response, null, false, component);
  }

  public static ActivityWaitingResponseBinding bind(@NonNull View view) {
    // Binds a view tree of this layout that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitingResponseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the returned binding to this layout's type.
    return (ActivityWaitingResponseBinding)bind(component, view, R.layout.activity_waiting_response);
  }
}
