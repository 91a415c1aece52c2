/*
 * Holds typed references to the Joy Plus card generation screen's views: an image view, a linear
 * layout, three text views, a text-input field and a button. It also offers static factories to
 * inflate the layout or bind an existing view tree. The short overloads supply the default binding
 * component to the deprecated ones, and those end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete subclass supplies each view to the
 * constructor.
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
 * Binding for R.layout.activity_joy_plus_card_generation: the views its screen reads by id.
 */
public abstract class ActivityJoyPlusCardGenerationBinding extends ViewDataBinding {
  /**
   * All fields are non-null and final and are set only in the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardShape;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat llGenerateCard;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView majedJoyPlusBalance;

  /**
   * The only text-input field in this binding, reached by the pin_number id.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText pinNumber;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView sdWeb;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton submit;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvGenerateJoyCardPlusFees;

  /**
   * Arguments are stored in declaration order. The three AppTextView arguments share a type, so
   * misordering them compiles but points fields at the wrong views.
   */
  protected ActivityJoyPlusCardGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivCardShape,
      androidx.appcompat.widget.LinearLayoutCompat llGenerateCard,
      com.pelnebex.app.systemDesign.views.AppTextView majedJoyPlusBalance,
      com.google.android.material.textfield.TextInputEditText pinNumber,
      com.pelnebex.app.systemDesign.views.AppTextView sdWeb,
      com.pelnebex.app.systemDesign.views.AppButton submit,
      com.pelnebex.app.systemDesign.views.AppTextView tvGenerateJoyCardPlusFees) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardShape = ivCardShape;
    this.llGenerateCard = llGenerateCard;
    this.majedJoyPlusBalance = majedJoyPlusBalance;
    this.pinNumber = pinNumber;
    this.sdWeb = sdWeb;
    this.submit = submit;
    this.tvGenerateJoyCardPlusFees = tvGenerateJoyCardPlusFees;
  }

  @NonNull
  public static ActivityJoyPlusCardGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoyPlusCardGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the root is returned
    // detached.
    return ViewDataBinding.<ActivityJoyPlusCardGenerationBinding>inflateInternal(inflater, R.layout.activity_joy_plus_card_generation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoyPlusCardGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoyPlusCardGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach yield a root with no parent layout params.
    return ViewDataBinding.<ActivityJoyPlusCardGenerationBinding>inflateInternal(inflater, R.layout.activity_joy_plus_card_generation, null, false, component);
  }

  public static ActivityJoyPlusCardGenerationBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoyPlusCardGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the base type, hence the cast.
    return (ActivityJoyPlusCardGenerationBinding)bind(component, view, R.layout.activity_joy_plus_card_generation);
  }
}
