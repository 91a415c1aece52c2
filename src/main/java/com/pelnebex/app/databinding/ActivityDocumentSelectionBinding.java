/*
 * Declares the typed binding for activity_document_selection. It exposes two radio options, the
 * FrameLayouts named after them and an upload button as final fields. The implementation resolves
 * these views and passes them to the protected constructor, which only stores them. The static
 * inflate and bind overloads go through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given. The included app bar has no
 * field here, so it is reachable only through the root view.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppRadioButton;

@SuppressWarnings("unchecked")
public abstract class ActivityDocumentSelectionBinding extends ViewDataBinding {
  /**
   * Each radio button and its matching _layout FrameLayout are separate views with separate
   * fields, so listeners or state can be set on either one.
   */
  @NonNull
  public final AppRadioButton nationalIdOption;

  @NonNull
  public final FrameLayout nationalIdOptionLayout;

  @NonNull
  public final AppRadioButton passportOption;

  @NonNull
  public final FrameLayout passportOptionLayout;

  @NonNull
  public final AppButton uploadDocs;

  /**
   * Parameter order matches the implementation's casts of bindings[3], [2], [5], [4] and [6]; if a
   * field is reordered, those casts must change with it.
   */
  protected ActivityDocumentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppRadioButton nationalIdOption, FrameLayout nationalIdOptionLayout,
      AppRadioButton passportOption, FrameLayout passportOptionLayout, AppButton uploadDocs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nationalIdOption = nationalIdOption;
    this.nationalIdOptionLayout = nationalIdOptionLayout;
    this.passportOption = passportOption;
    this.passportOptionLayout = passportOptionLayout;
    this.uploadDocs = uploadDocs;
  }

  @NonNull
  public static ActivityDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only shapes the layout params.
    return ViewDataBinding.<ActivityDocumentSelectionBinding>inflateInternal(inflater, R.layout.activity_document_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ActivityDocumentSelectionBinding>inflateInternal(inflater, R.layout.activity_document_selection, null, false, component);
  }

  public static ActivityDocumentSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_document_selection.
    return (ActivityDocumentSelectionBinding)bind(component, view, R.layout.activity_document_selection);
  }
}
