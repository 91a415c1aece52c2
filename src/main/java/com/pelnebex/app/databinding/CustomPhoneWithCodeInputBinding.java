/*
 * Holds direct references to the seven views of the custom_phone_with_code_input layout: the flag
 * icon, dial code text, arrow icon, code container, input layout, edit text and helper text.
 * Callers get an instance in one of two ways: an inflate overload creates the layout, or bind
 * attaches to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component and delegate to the component variants. The concrete
 * subclass finds the views and passes them to the protected constructor, which stores each one
 * once in a final field.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CustomPhoneWithCodeInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icArrowSpinner;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatImageView ivCountryFlag;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final AppTextView tvHelper;

  @NonNull
  public final AppTextView tvPhoneCode;

  /**
   * Each view argument is stored exactly as given. The subclass passes them from its index-mapped
   * array, so the parameter order here must match the order of the casts it performs.
   */
  protected CustomPhoneWithCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icArrowSpinner, TextInputEditText inputEditText,
      TextInputLayout inputLayout, AppCompatImageView ivCountryFlag, LinearLayout layoutCode,
      AppTextView tvHelper, AppTextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowSpinner = icArrowSpinner;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutCode = layoutCode;
    this.tvHelper = tvHelper;
    this.tvPhoneCode = tvPhoneCode;
  }

  @NonNull
  public static CustomPhoneWithCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated tree is
    // added to root; a non-null root still supplies layout parameters when it is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPhoneWithCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPhoneWithCodeInputBinding>inflateInternal(inflater, R.layout.custom_phone_with_code_input, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPhoneWithCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomPhoneWithCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<CustomPhoneWithCodeInputBinding>inflateInternal(inflater, R.layout.custom_phone_with_code_input, null, false, component);
  }

  public static CustomPhoneWithCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPhoneWithCodeInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout. The cast assumes the layout id
    // resolves to this binding type.
    return (CustomPhoneWithCodeInputBinding)bind(component, view, R.layout.custom_phone_with_code_input);
  }
}
