/*
 * Exposes views of R.layout.activity_upload_national_id as final fields: three AppButtons and two
 * AppCompatImageViews, set once by the constructor from the subclass's mapped slots. Static
 * inflate and bind overloads either create the binding or attach it to an existing view. The short
 * forms add DataBindingUtil's default component and forward to deprecated overloads, which pass
 * the layout id to the library.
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
 * Binding for R.layout.activity_upload_national_id: the views its screen reads by id.
 */
public abstract class ActivityUploadNationalIdBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass always fills it from a slot mapped by view id, here bindings[1].
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnUploadBackImgID;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnUploadFrontImgID;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShowBackImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShowFrontImg;

  /**
   * A separate button from the two per-side upload buttons, filled from bindings[5].
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton uploadDocs;

  /**
   * Argument order must match the order in which the subclass casts its slots, bindings[1] through
   * bindings[5]. Swapping two arguments of the same type would still compile but would bind the
   * wrong view.
   */
  protected ActivityUploadNationalIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnUploadBackImgID,
      com.pelnebex.app.systemDesign.views.AppButton btnUploadFrontImgID,
      androidx.appcompat.widget.AppCompatImageView ivShowBackImg,
      androidx.appcompat.widget.AppCompatImageView ivShowFrontImg,
      com.pelnebex.app.systemDesign.views.AppButton uploadDocs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUploadBackImgID = btnUploadBackImgID;
    this.btnUploadFrontImgID = btnUploadFrontImgID;
    this.ivShowBackImg = ivShowBackImg;
    this.ivShowFrontImg = ivShowFrontImg;
    this.uploadDocs = uploadDocs;
  }

  @NonNull
  public static ActivityUploadNationalIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadNationalIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic call types the result as this binding for the given layout id.
    return ViewDataBinding.<ActivityUploadNationalIdBinding>inflateInternal(inflater, R.layout.activity_upload_national_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadNationalIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadNationalIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityUploadNationalIdBinding>inflateInternal(inflater, R.layout.activity_upload_national_id, null, false, component);
  }

  public static ActivityUploadNationalIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadNationalIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout; the id lets the library pick the
    // matching binding class.
    return (ActivityUploadNationalIdBinding)bind(component, view, R.layout.activity_upload_national_id);
  }
}
