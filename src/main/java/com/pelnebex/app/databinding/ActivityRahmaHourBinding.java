/*
 * Binding type for the activity_rahma_hour layout that exposes no view fields, only static
 * factories that inflate the layout or bind to a view already inflated from it. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
 * Binding for R.layout.activity_rahma_hour: the views its screen reads by id.
 */
public abstract class ActivityRahmaHourBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because the layout has no id-mapped views to hand over.
   */
  protected ActivityRahmaHourBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRahmaHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRahmaHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRahmaHourBinding>inflateInternal(inflater, R.layout.activity_rahma_hour, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRahmaHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRahmaHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivityRahmaHourBinding>inflateInternal(inflater, R.layout.activity_rahma_hour, null, false, component);
  }

  public static ActivityRahmaHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRahmaHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast narrows it to this type.
    return (ActivityRahmaHourBinding)bind(component, view, R.layout.activity_rahma_hour);
  }
}
