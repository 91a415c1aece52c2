/*
 * Typed binding for layout_mask_input. It exposes a maskara MaskEditText and a Material
 * TextInputLayout so callers can read input and show hints or errors on them directly. The static
 * inflate and bind overloads lead to the ViewDataBinding routines with this layout's resource id.
 * Where no component is given, they use DataBindingUtil's default component.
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
import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskara.widget.MaskEditText;

public abstract class LayoutMaskInputBinding extends ViewDataBinding {
  @NonNull
  public final MaskEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  protected LayoutMaskInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaskEditText inputEditText, TextInputLayout inputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    // Both fields are final and are set once from the views the subclass collected.
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static LayoutMaskInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMaskInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMaskInputBinding>inflateInternal(inflater, R.layout.layout_mask_input, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaskInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMaskInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutMaskInputBinding>inflateInternal(inflater, R.layout.layout_mask_input, null, false, component);
  }

  @NonNull
  public static LayoutMaskInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutMaskInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against layout_mask_input, so the view must come from that layout.
    return (LayoutMaskInputBinding)bind(component, view, R.layout.layout_mask_input);
  }
}
