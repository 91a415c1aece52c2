/*
 * Gives typed access to the single PdfWebViewSwitcher in the merchant terms and conditions layout
 * and offers static ways to create or attach that binding. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.activity_merchant_terms_and_conditions, and each
 * bind overload reaches ViewDataBinding.bind with the same id.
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
 * Binding for R.layout.activity_merchant_terms_and_conditions: the views its screen reads by id.
 */
public abstract class ActivityMerchantTermsAndConditionsBinding extends ViewDataBinding {
  /**
   * The only view exposed; the constructor stores it once and it is never reassigned.
   */
  @NonNull
  public final com.pelnebex.app.ui.widgets.PdfWebViewSwitcher webview;

  /**
   * Passes the binding component, the root and the local field count to ViewDataBinding before
   * storing the view.
   */
  protected ActivityMerchantTermsAndConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.ui.widgets.PdfWebViewSwitcher webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  /**
   * Supplies DataBindingUtil's default component; with attachToRoot true the new view is added to
   * root, otherwise root only lends layout parameters.
   */
  @NonNull
  public static ActivityMerchantTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_merchant_terms_and_conditions, root, attachToRoot, component);
  }

  /**
   * Calls the overload below with a null parent and attachToRoot false, so the result is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMerchantTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_merchant_terms_and_conditions, null, false, component);
  }

  /**
   * The given view should be the root of this layout; the result is cast to this binding type.
   */
  public static ActivityMerchantTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantTermsAndConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMerchantTermsAndConditionsBinding)bind(component, view, R.layout.activity_merchant_terms_and_conditions);
  }
}
