/*
 * Exposes the text field and its input layout from the custom_view_spinner layout. A caller gets
 * an instance by inflating that layout or by attaching to a view built from it. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which name the layout resource for ViewDataBinding. The concrete subclass passes both
 * views in through the protected constructor, and they stay fixed afterwards.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CustomViewSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The local field count is forwarded as is. The subclass decides which array slot feeds each
   * view.
   */
  protected CustomViewSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEditText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static CustomViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is consulted for layout parameters in every case, but the inflated tree is added to it
    // only when attachToRoot is true.
    return CustomViewSpinnerBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewSpinnerBinding>inflateInternal(inflater, R.layout.custom_view_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached and the root's layout_ attributes are
    // not applied.
    return CustomViewSpinnerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both null and false are fixed here. Any attaching is left to the caller.
    return ViewDataBinding.<CustomViewSpinnerBinding>inflateInternal(inflater, R.layout.custom_view_spinner, null, false, component);
  }

  public static CustomViewSpinnerBinding bind(@NonNull View view) {
    return CustomViewSpinnerBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view has to be the root of a custom_view_spinner layout.
    return (CustomViewSpinnerBinding)bind(component, view, R.layout.custom_view_spinner);
  }
}
