/*
 * Exposes the views of custom_amoumt_input as final fields: two TextInputLayouts with their
 * TextInputEditTexts (one named for currency, one for the main input) and two MaterialTextViews
 * named for min and max. Static factories inflate the layout or bind an existing view. Factories
 * without a component use DataBindingUtil's default and forward to the component-taking versions.
 * Those give the layout id to ViewDataBinding helpers, which construct the concrete subclass.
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
import com.google.android.material.textview.MaterialTextView;

public abstract class CustomAmoumtInputBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText edCurrency;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputLayout inputLayoutCode;

  @NonNull
  public final MaterialTextView tvMax;

  @NonNull
  public final MaterialTextView tvMin;

  /**
   * The views come in three same-typed pairs, so swapping within a pair would still compile; the
   * subclass must keep this parameter order.
   */
  protected CustomAmoumtInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText edCurrency, TextInputEditText inputEditText, TextInputLayout inputLayout,
      TextInputLayout inputLayoutCode, MaterialTextView tvMax, MaterialTextView tvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCurrency = edCurrency;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.inputLayoutCode = inputLayoutCode;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
  }

  /**
   * The parent lends layout params to the root; with attachToParent false the root is not added to
   * it.
   */
  @NonNull
  public static CustomAmoumtInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAmoumtInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.custom_amoumt_input and returns its binding typed through the explicit
    // type argument.
    return ViewDataBinding.<CustomAmoumtInputBinding>inflateInternal(inflater, R.layout.custom_amoumt_input, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root.
   */
  @NonNull
  public static CustomAmoumtInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomAmoumtInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomAmoumtInputBinding>inflateInternal(inflater, R.layout.custom_amoumt_input, null, false, component);
  }

  /**
   * For a view already inflated from custom_amoumt_input.
   */
  public static CustomAmoumtInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAmoumtInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base helper's general binding to this type.
    return (CustomAmoumtInputBinding)bind(component, view, R.layout.custom_amoumt_input);
  }
}
