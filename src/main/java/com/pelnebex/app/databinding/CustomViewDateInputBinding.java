/*
 * Exposes the two views of the custom_view_date_input layout, a TextInputLayout and its
 * TextInputEditText, as final fields. The inflate overloads create the layout, and bind wraps a
 * view already inflated from it. Overloads that lack a component argument pass DataBindingUtil's
 * default component to the component variants. The protected constructor is the only place the
 * fields are assigned, using views the subclass has already located.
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

public abstract class CustomViewDateInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The edit text comes before the layout in this parameter list, while the subclass reads them
   * from slots 1 and 0 respectively.
   */
  protected CustomViewDateInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText inputEditText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static CustomViewDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot controls whether the inflated views are added to
    // root or root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewDateInputBinding>inflateInternal(inflater, R.layout.custom_view_date_input, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewDateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewDateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the result's root view to a container
    // itself.
    return ViewDataBinding.<CustomViewDateInputBinding>inflateInternal(inflater, R.layout.custom_view_date_input, null, false, component);
  }

  public static CustomViewDateInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewDateInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view. The cast assumes the layout id maps to this binding type.
    return (CustomViewDateInputBinding)bind(component, view, R.layout.custom_view_date_input);
  }
}
