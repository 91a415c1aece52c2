/*
 * Declares the typed binding for activity_documents_options and exposes six child views as final
 * fields: two radio buttons, a RecyclerView, two text views and a next button. The implementation
 * resolves the views and passes them to the protected constructor, which stores them. The static
 * inflate and bind overloads go through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The included app bar has no
 * field here and is reachable only through the root view.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppRadioButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityDocumentsOptionsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppRadioButton rbNewDocs;

  @NonNull
  public final AppRadioButton rbOldDocs;

  @NonNull
  public final RecyclerView rvOldDocs;

  @NonNull
  public final AppTextView tvDocumentExpireDate;

  @NonNull
  public final AppTextView tvDocumentType;

  /**
   * Parameters are ordered by field name; the implementation supplies them as bindings[7], [6],
   * [2], [3], [5] and [4], so any change to this order must be matched there.
   */
  protected ActivityDocumentsOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppRadioButton rbNewDocs,
      AppRadioButton rbOldDocs, RecyclerView rvOldDocs, AppTextView tvDocumentExpireDate,
      AppTextView tvDocumentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.rbNewDocs = rbNewDocs;
    this.rbOldDocs = rbOldDocs;
    this.rvOldDocs = rvOldDocs;
    this.tvDocumentExpireDate = tvDocumentExpireDate;
    this.tvDocumentType = tvDocumentType;
  }

  @NonNull
  public static ActivityDocumentsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout params.
    return ViewDataBinding.<ActivityDocumentsOptionsBinding>inflateInternal(inflater, R.layout.activity_documents_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityDocumentsOptionsBinding>inflateInternal(inflater, R.layout.activity_documents_options, null, false, component);
  }

  public static ActivityDocumentsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_documents_options.
    return (ActivityDocumentsOptionsBinding)bind(component, view, R.layout.activity_documents_options);
  }
}
