/*
 * Holds views of R.layout.activity_upload_passport that code reads: two AppButtons and one
 * AppCompatImageView, assigned once in the constructor. The static inflate and bind helpers either
 * create the binding from a LayoutInflater or attach it to an existing view. The short forms
 * supply DataBindingUtil's default component and delegate to the deprecated forms, which carry the
 * layout id.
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
 * Binding for R.layout.activity_upload_passport: the views its screen reads by id.
 */
public abstract class ActivityUploadPassportBinding extends ViewDataBinding {
  /**
   * Public and final, so callers use it directly but cannot replace it after construction.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnSelectImages;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivShow;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton uploadDocs;

  /**
   * Parameters arrive in the subclass's slot order: bindings[1], bindings[2] and bindings[3].
   */
  protected ActivityUploadPassportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnSelectImages,
      androidx.appcompat.widget.AppCompatImageView ivShow,
      com.pelnebex.app.systemDesign.views.AppButton uploadDocs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectImages = btnSelectImages;
    this.ivShow = ivShow;
    this.uploadDocs = uploadDocs;
  }

  @NonNull
  public static ActivityUploadPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Root is the optional parent, and attachToRoot chooses whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type to this binding.
    return ViewDataBinding.<ActivityUploadPassportBinding>inflateInternal(inflater, R.layout.activity_upload_passport, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadPassportBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form that uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadPassportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root view comes back detached.
    return ViewDataBinding.<ActivityUploadPassportBinding>inflateInternal(inflater, R.layout.activity_upload_passport, null, false, component);
  }

  public static ActivityUploadPassportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadPassportBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; the layout id selects the binding class that
    // is then cast.
    return (ActivityUploadPassportBinding)bind(component, view, R.layout.activity_upload_passport);
  }
}
