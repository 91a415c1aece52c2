/*
 * Holds typed references to the clear button, the text field and its surrounding input layout of
 * the custom_view_search layout, and provides static factories to get them. A caller either
 * inflates the layout or attaches to a view that is already inflated. The public overloads that
 * take no component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads hand the layout resource to ViewDataBinding. A concrete subclass
 * supplies the three views through the protected constructor.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CustomViewSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClearInput;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding as the number of observable fields the
   * subclass watches. The view references are final, so they stay fixed for the life of the
   * binding.
   */
  protected CustomViewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClearInput, TextInputEditText inputEditText,
      TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearInput = btnClearInput;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static CustomViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view stays detached. With true, the inflated view is added to root.
    return CustomViewSearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewSearchBinding>inflateInternal(inflater, R.layout.custom_view_search, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root have nothing to
    // resolve against.
    return CustomViewSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomViewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewSearchBinding>inflateInternal(inflater, R.layout.custom_view_search, null, false, component);
  }

  public static CustomViewSearchBinding bind(@NonNull View view) {
    return CustomViewSearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_view_search layout, because the result is
    // cast to this type.
    return (CustomViewSearchBinding)bind(component, view, R.layout.custom_view_search);
  }
}
