/*
 * Holds views of R.layout.activity_upload_residency_and_passport that callers use: four AppButtons
 * and three AppCompatImageViews. Three buttons and the three image views are numbered 1 to 3 in
 * their names, and there is one separate upload button. The constructor stores them once. Inflate
 * and bind overloads build or attach the binding; the short forms add DataBindingUtil's default
 * component and forward to deprecated ones that pass the layout id to the library.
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
 * Binding for R.layout.activity_upload_residency_and_passport: the views its screen reads by id.
 */
public abstract class ActivityUploadResidencyAndPassportBinding extends ViewDataBinding {
  /**
   * Final and non-null once constructed; the subclass sets it from bindings[1].
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnUploadDoc1;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnUploadDoc2;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnUploadDoc3;

  /**
   * Set from bindings[4]; the three image views follow the three numbered buttons in slot order.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShowDoc1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShowDoc2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShowDoc3;

  /**
   * The last view parameter, taken from bindings[7].
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton uploadDocs;

  /**
   * Seven views follow the three base arguments. Their order must match the subclass's casts,
   * because swapping two neighbours of the same type would still compile.
   */
  protected ActivityUploadResidencyAndPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnUploadDoc1,
      com.pelnebex.app.systemDesign.views.AppButton btnUploadDoc2,
      com.pelnebex.app.systemDesign.views.AppButton btnUploadDoc3,
      androidx.appcompat.widget.AppCompatImageView ivShowDoc1,
      androidx.appcompat.widget.AppCompatImageView ivShowDoc2,
      androidx.appcompat.widget.AppCompatImageView ivShowDoc3,
      com.pelnebex.app.systemDesign.views.AppButton uploadDocs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadDoc1 = btnUploadDoc1;
    this.btnUploadDoc2 = btnUploadDoc2;
    this.btnUploadDoc3 = btnUploadDoc3;
    this.ivShowDoc1 = ivShowDoc1;
    this.ivShowDoc2 = ivShowDoc2;
    this.ivShowDoc3 = ivShowDoc3;
    this.uploadDocs = uploadDocs;
  }

  @NonNull
  public static ActivityUploadResidencyAndPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadResidencyAndPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic call types the result as this binding for the given layout id.
    return ViewDataBinding.<ActivityUploadResidencyAndPassportBinding>inflateInternal(inflater, R.layout.activity_upload_residency_and_passport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadResidencyAndPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadResidencyAndPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller places the root view.
    return ViewDataBinding.<ActivityUploadResidencyAndPassportBinding>inflateInternal(inflater, R.layout.activity_upload_residency_and_passport, null, false, component);
  }

  public static ActivityUploadResidencyAndPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadResidencyAndPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the id selects which binding class the
    // library builds.
    return (ActivityUploadResidencyAndPassportBinding)bind(component, view, R.layout.activity_upload_residency_and_passport);
  }
}
