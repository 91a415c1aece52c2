/*
 * Exposes the stepper view of the merchant tour layout and a merchant tour view model, and
 * provides static helpers to inflate or bind that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads end in ViewDataBinding.bind, both with
 * R.layout.activity_merchant_tour. The view is fixed at construction, while the view model can be
 * set later through setViewModel and read through getViewModel.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

/**
 * Binding for R.layout.activity_merchant_tour: the views its screen reads by id.
 */
public abstract class ActivityMerchantTourBinding extends ViewDataBinding {
  /**
   * The only view reference; the constructor assigns it and it never changes after that.
   */
  @NonNull
  public final com.stepstone.stepper.StepperLayout stepperLayout;

  /**
   * Protected so that the concrete setViewModel can write it; it is null until a view model is
   * supplied.
   */
  @Bindable
  protected com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel mViewModel;

  protected ActivityMerchantTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.stepstone.stepper.StepperLayout stepperLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stepperLayout = stepperLayout;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel viewModel);

  /**
   * Returns the value last stored in mViewModel, or null if nothing has been set yet.
   */
  @Nullable
  public com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Adds DataBindingUtil's default component. When attachToRoot is false, root, which may be null,
   * is used only for layout parameters.
   */
  @NonNull
  public static ActivityMerchantTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantTourBinding>inflateInternal(inflater, R.layout.activity_merchant_tour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantTourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and never attaches, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityMerchantTourBinding>inflateInternal(inflater, R.layout.activity_merchant_tour, null, false, component);
  }

  public static ActivityMerchantTourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the given view, which should be the root of the
   * merchant tour layout.
   */
  @Deprecated
  public static ActivityMerchantTourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMerchantTourBinding)bind(component, view, R.layout.activity_merchant_tour);
  }
}
