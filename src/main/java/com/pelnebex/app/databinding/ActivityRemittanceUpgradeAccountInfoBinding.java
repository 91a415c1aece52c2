/*
 * Exposes the upgrade-info text and the upload-documents button of its layout and gives static
 * factories. The inflate overloads create the views from
 * R.layout.activity_remittance_upgrade_account_info, and the bind overloads attach to a root that
 * already exists. Both route through ViewDataBinding to obtain the concrete class.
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
 * Binding for R.layout.activity_remittance_upgrade_account_info: the views its screen reads by id.
 */
public abstract class ActivityRemittanceUpgradeAccountInfoBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor, from views that the subclass
   * located by id.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvUpgradeAccountText;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton uploadDocs;

  protected ActivityRemittanceUpgradeAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppTextView tvUpgradeAccountText,
      com.pelnebex.app.systemDesign.views.AppButton uploadDocs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUpgradeAccountText = tvUpgradeAccountText;
    this.uploadDocs = uploadDocs;
  }

  /**
   * Passes DataBindingUtil's default component. When attachToRoot is true, the new root is added
   * to root; otherwise root only lends layout parameters.
   */
  @NonNull
  public static ActivityRemittanceUpgradeAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceUpgradeAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemittanceUpgradeAccountInfoBinding>inflateInternal(inflater, R.layout.activity_remittance_upgrade_account_info, root, attachToRoot, component);
  }

  /**
   * Delegates to the two-argument form, which inflates with a null parent and does not attach.
   */
  @NonNull
  public static ActivityRemittanceUpgradeAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemittanceUpgradeAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemittanceUpgradeAccountInfoBinding>inflateInternal(inflater, R.layout.activity_remittance_upgrade_account_info, null, false, component);
  }

  /**
   * The view must be this layout's root; the result of the general bind is cast to this type.
   */
  public static ActivityRemittanceUpgradeAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemittanceUpgradeAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemittanceUpgradeAccountInfoBinding)bind(component, view, R.layout.activity_remittance_upgrade_account_info);
  }
}
