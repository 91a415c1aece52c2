/*
 * Holds the confirm button and agreement checkbox of the terms layout and offers static factories.
 * The inflate overloads create the views from the layout resource, and the bind overloads wrap an
 * existing root. Both go through ViewDataBinding, which returns the concrete subclass.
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
 * Binding for R.layout.activity_terms_an_condition_my_fatoorh: the views its screen reads by id.
 */
public abstract class ActivityTermsAnConditionMyFatoorhBinding extends ViewDataBinding {
  /**
   * Both fields are final and non-null and are assigned once in the constructor, the button first
   * and the checkbox second.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnConfirm;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppCheckBox cbAgreement;

  protected ActivityTermsAnConditionMyFatoorhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnConfirm,
      com.pelnebex.app.systemDesign.views.AppCheckBox cbAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbAgreement = cbAgreement;
  }

  /**
   * Uses the default component. attachToRoot true adds the root to root; false leaves it detached
   * but with root's layout parameters.
   */
  @NonNull
  public static ActivityTermsAnConditionMyFatoorhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAnConditionMyFatoorhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAnConditionMyFatoorhBinding>inflateInternal(inflater, R.layout.activity_terms_an_condition_my_fatoorh, root, attachToRoot, component);
  }

  /**
   * Forwards to the two-argument form, which inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityTermsAnConditionMyFatoorhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAnConditionMyFatoorhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAnConditionMyFatoorhBinding>inflateInternal(inflater, R.layout.activity_terms_an_condition_my_fatoorh, null, false, component);
  }

  /**
   * Takes a view inflated from this layout. The result of the general bind is cast to this type,
   * which assumes the view's binding belongs to this layout.
   */
  public static ActivityTermsAnConditionMyFatoorhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAnConditionMyFatoorhBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsAnConditionMyFatoorhBinding)bind(component, view, R.layout.activity_terms_an_condition_my_fatoorh);
  }
}
