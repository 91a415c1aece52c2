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
import com.pelnebex.app.systemDesign.views.AppMaskInput;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Typed handle for R.layout.activity_add_premium_balance. It exposes the coupon input, the tour
 * scroll view and the submit button as non-null fields that are set once in the constructor.
 */
public abstract class ActivityAddPremiumBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppMaskInput inputCouponNumber;

  @NonNull
  public final DiscreteScrollView rvTour;

  @NonNull
  public final AppButton submit;

  /**
   * _localFieldCount is the number of observable fields this binding watches. The concrete class
   * passes 0 because the layout has no variables.
   */
  protected ActivityAddPremiumBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppMaskInput inputCouponNumber, DiscreteScrollView rvTour,
      AppButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputCouponNumber = inputCouponNumber;
    this.rvTour = rvTour;
    this.submit = submit;
  }

  @NonNull
  public static ActivityAddPremiumBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for internal use only.  End users should only use the
   * {@link #inflate( LayoutInflater, ViewGroup, boolean)} method, without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPremiumBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAddPremiumBalanceBinding>inflateInternal(inflater, R.layout.activity_add_premium_balance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddPremiumBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for internal use only.  End users should only use the
   * {@link #inflate( LayoutInflater)} method, without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPremiumBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached anywhere.
    return ViewDataBinding.<ActivityAddPremiumBalanceBinding>inflateInternal(inflater, R.layout.activity_add_premium_balance, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddPremiumBalanceBinding bind(@NonNull android.view.View view) {
    // view must be the root of an inflated activity_add_premium_balance layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for internal use only.  End users should only use the
   * {@link #bind(android.view.View)}  method, without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddPremiumBalanceBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching this class.
    return (ActivityAddPremiumBalanceBinding)bind(bindingComponent, view, R.layout.activity_add_premium_balance);
  }
}
