/*
 * Gives typed access to the seven views of the activity_filter_products layout: two spinners, two
 * date inputs, two radio buttons and a submit button. It also offers static entry points that
 * either inflate that layout or attach to a tree that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_filter_products, and every bind
 * overload ends in ViewDataBinding.bind. The binding class registered for that layout then builds
 * the instance and fills these final fields through the protected constructor.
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
import com.pelnebex.app.systemDesign.views.AppDateInput;
import com.pelnebex.app.systemDesign.views.AppRadioButton;
import com.pelnebex.app.systemDesign.views.AppSpinner;

public abstract class ActivityFilterProductsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSubmit;

  @NonNull
  public final AppDateInput inputDateFrom;

  @NonNull
  public final AppDateInput inputDateTo;

  @NonNull
  public final AppRadioButton rbHighToLow;

  @NonNull
  public final AppRadioButton rbLowToHigh;

  @NonNull
  public final AppSpinner spinnerCategoryFilter;

  @NonNull
  public final AppSpinner spinnerCountry;

  /**
   * Receives views that the subclass has already located and cast; _localFieldCount is handed to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ActivityFilterProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnSubmit, AppDateInput inputDateFrom, AppDateInput inputDateTo,
      AppRadioButton rbHighToLow, AppRadioButton rbLowToHigh, AppSpinner spinnerCategoryFilter,
      AppSpinner spinnerCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.inputDateFrom = inputDateFrom;
    this.inputDateTo = inputDateTo;
    this.rbHighToLow = rbHighToLow;
    this.rbLowToHigh = rbLowToHigh;
    this.spinnerCategoryFilter = spinnerCategoryFilter;
    this.spinnerCountry = spinnerCountry;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated tree is added to
   * root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityFilterProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument overload, but the caller supplies the binding component instead of
   * the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityFilterProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterProductsBinding>inflateInternal(inflater, R.layout.activity_filter_products, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityFilterProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterProductsBinding>inflateInternal(inflater, R.layout.activity_filter_products, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityFilterProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an activity_filter_products tree; the library's result is
    // cast to this type.
    return (ActivityFilterProductsBinding)bind(component, view, R.layout.activity_filter_products);
  }
}
