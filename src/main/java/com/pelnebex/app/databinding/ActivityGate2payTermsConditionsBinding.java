/*
 * Exposes the acceptance checkbox, the next button and the PdfWebViewSwitcher of the
 * activity_gate2pay_terms_conditions layout as final, non-null fields. Its static methods inflate
 * that layout or wrap an existing root. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_gate2pay_terms_conditions, so the registered
 * concrete subclass creates the instance.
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
import com.pelnebex.app.systemDesign.views.AppCheckBox;
import com.pelnebex.app.ui.widgets.PdfWebViewSwitcher;

public abstract class ActivityGate2payTermsConditionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckBox acceptContinue;

  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final PdfWebViewSwitcher webview;

  /**
   * Stores the three views that the subclass located; _localFieldCount sizes the parent's table of
   * observed fields.
   */
  protected ActivityGate2payTermsConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCheckBox acceptContinue, AppButton btnNext,
      PdfWebViewSwitcher webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptContinue = acceptContinue;
    this.btnNext = btnNext;
    this.webview = webview;
  }

  /**
   * Applies the default DataBindingComponent. attachToRoot decides whether the result is added to
   * root or root only provides layout parameters.
   */
  @NonNull
  public static ActivityGate2payTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; it is passed straight to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityGate2payTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGate2payTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_gate2pay_terms_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller adds the root view where needed.
   */
  @NonNull
  public static ActivityGate2payTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGate2payTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGate2payTermsConditionsBinding>inflateInternal(inflater, R.layout.activity_gate2pay_terms_conditions, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityGate2payTermsConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGate2payTermsConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an activity_gate2pay_terms_conditions tree; the generic result is
    // cast to this type.
    return (ActivityGate2payTermsConditionsBinding)bind(component, view, R.layout.activity_gate2pay_terms_conditions);
  }
}
