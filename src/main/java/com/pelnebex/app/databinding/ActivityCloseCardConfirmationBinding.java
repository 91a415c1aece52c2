/*
 * Holds typed references to the close-card confirmation layout's button and three text views,
 * filled in once by the generated subclass. The static inflate methods create the layout and its
 * binding together, while bind wraps a view that is already inflated. The overloads without a
 * component use DataBindingUtil's default one.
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
 * Binding for R.layout.activity_close_card_confirmation: the views its screen reads by id.
 */
public abstract class ActivityCloseCardConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnClose;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView txtCancel;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView txtFees;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView txtNote;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * come from the slots it mapped by id.
   */
  protected ActivityCloseCardConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnClose,
      com.pelnebex.app.systemDesign.views.AppTextView txtCancel,
      com.pelnebex.app.systemDesign.views.AppTextView txtFees,
      com.pelnebex.app.systemDesign.views.AppTextView txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.txtCancel = txtCancel;
    this.txtFees = txtFees;
    this.txtNote = txtNote;
  }

  @NonNull
  public static ActivityCloseCardConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseCardConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_close_card_confirmation and returns the binding
    // created for its root; with attachToRoot true the view is added to root.
    return ViewDataBinding.<ActivityCloseCardConfirmationBinding>inflateInternal(inflater, R.layout.activity_close_card_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloseCardConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloseCardConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add binding.getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityCloseCardConfirmationBinding>inflateInternal(inflater, R.layout.activity_close_card_confirmation, null, false, component);
  }

  public static ActivityCloseCardConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloseCardConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build for the view.
    return (ActivityCloseCardConfirmationBinding)bind(component, view, R.layout.activity_close_card_confirmation);
  }
}
