/*
 * Typed binding for the layout_app_bar_normal layout, exposing its toolbar and title text view to
 * callers that configure them directly. The static inflate and bind overloads all lead to the
 * ViewDataBinding routines with this layout's resource id. Where no component is given, they fill
 * in DataBindingUtil's default component. The subclass constructor supplies the two views.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class LayoutAppBarNormalBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppTextView toolbarTitle;

  protected LayoutAppBarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, AppTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and set only here, from the views the subclass collected from the
    // layout.
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutAppBarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAppBarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAppBarNormalBinding>inflateInternal(inflater, R.layout.layout_app_bar_normal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAppBarNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAppBarNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutAppBarNormalBinding>inflateInternal(inflater, R.layout.layout_app_bar_normal, null, false, component);
  }

  @NonNull
  public static LayoutAppBarNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutAppBarNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against layout_app_bar_normal, so the view must come from that
    // layout.
    return (LayoutAppBarNormalBinding)bind(component, view, R.layout.layout_app_bar_normal);
  }
}
