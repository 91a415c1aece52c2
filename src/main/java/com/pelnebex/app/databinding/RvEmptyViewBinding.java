/*
 * Abstract binding for the rv_empty_view layout, with no view fields; the root is the only view it
 * gives access to. Each inflate overload ends in inflateInternal with R.layout.rv_empty_view. The
 * bind overloads cast the base bind result for a view that already exists. The overloads without a
 * component pass the default component to the deprecated ones that take a component explicitly.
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
 * Binding for R.layout.rv_empty_view: the views its screen reads by id.
 */
public abstract class RvEmptyViewBinding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable local fields through to ViewDataBinding.
   */
  protected RvEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RvEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RvEmptyViewBinding>inflateInternal(inflater, R.layout.rv_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static RvEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return ViewDataBinding.<RvEmptyViewBinding>inflateInternal(inflater, R.layout.rv_empty_view, null, false, component);
  }

  public static RvEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from rv_empty_view gives back a binding that this cast accepts.
    return (RvEmptyViewBinding)bind(component, view, R.layout.rv_empty_view);
  }
}
