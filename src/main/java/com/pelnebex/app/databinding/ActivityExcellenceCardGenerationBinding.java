/*
 * Wraps activity_excellence_card_generation. Six views found by id are exposed as non-null final
 * fields: a cardholder name input, country and city pickers, a shipping address input, a card-type
 * list and a next button. Static inflate overloads build the layout, and the bind overloads adopt
 * an existing tree. The forms without a component substitute DataBindingUtil's default component
 * before reaching the ViewDataBinding helpers, which choose the concrete subclass.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppLegacyCountryPickerInput;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;

public abstract class ActivityExcellenceCardGenerationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final RecyclerView cardsTypeRecyclerView;

  @NonNull
  public final AppTextInput etCardHolderName;

  @NonNull
  public final AppSpinner spinnerCity;

  /**
   * The declared type is a country picker input, not AppSpinner, despite the spinner prefix in the
   * name.
   */
  @NonNull
  public final AppLegacyCountryPickerInput spinnerCountry;

  /**
   * Typed as AppTextInput, an input view, even though it is named with a tv prefix.
   */
  @NonNull
  public final AppTextInput tvShippingAddress;

  /**
   * Stores the views once. Their order here fixes the order of the casts the subclass performs,
   * not the order of their slots.
   */
  protected ActivityExcellenceCardGenerationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, RecyclerView cardsTypeRecyclerView,
      AppTextInput etCardHolderName, AppSpinner spinnerCity,
      AppLegacyCountryPickerInput spinnerCountry, AppTextInput tvShippingAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardsTypeRecyclerView = cardsTypeRecyclerView;
    this.etCardHolderName = etCardHolderName;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.tvShippingAddress = tvShippingAddress;
  }

  @NonNull
  public static ActivityExcellenceCardGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExcellenceCardGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExcellenceCardGenerationBinding>inflateInternal(inflater, R.layout.activity_excellence_card_generation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExcellenceCardGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExcellenceCardGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // attachToRoot is false because there is no parent to attach to.
    return ViewDataBinding.<ActivityExcellenceCardGenerationBinding>inflateInternal(inflater, R.layout.activity_excellence_card_generation, null, false, component);
  }

  public static ActivityExcellenceCardGenerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExcellenceCardGenerationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; this relies on view belonging to activity_excellence_card_generation.
    return (ActivityExcellenceCardGenerationBinding)bind(component, view, R.layout.activity_excellence_card_generation);
  }
}
