/*
 * Abstract binding for the side_menu_row layout that gives callers direct, final references to the
 * row's divider and its label. The subclass constructor receives both views already located by id
 * and the base constructor stores them. The inflate overloads then build the whole row through
 * inflateInternal with R.layout.side_menu_row. The bind overloads cast the base bind result for a
 * row that already exists. The component-free overloads pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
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
 * Binding for R.layout.side_menu_row: the views its screen reads by id.
 */
public abstract class SideMenuRowBinding extends ViewDataBinding {
  /**
   * The view with id divider, set once by the constructor from bindings slot 1.
   */
  @NonNull
  public final android.view.View divider;

  /**
   * The label with id tv_side_menu_label, set from bindings slot 2; callers write the row text
   * through it.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvSideMenuLabel;

  /**
   * The parameter order must match the casts in SideMenuRowBindingImpl, divider first and then the
   * label.
   */
  protected SideMenuRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      com.pelnebex.app.systemDesign.views.AppTextView tvSideMenuLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvSideMenuLabel = tvSideMenuLabel;
  }

  @NonNull
  public static SideMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot false returns a detached row that uses root's layout parameters, the
    // pattern adapter rows need.
    return ViewDataBinding.<SideMenuRowBinding>inflateInternal(inflater, R.layout.side_menu_row, root, attachToRoot, component);
  }

  @NonNull
  public static SideMenuRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row is built without parent layout parameters.
    return ViewDataBinding.<SideMenuRowBinding>inflateInternal(inflater, R.layout.side_menu_row, null, false, component);
  }

  public static SideMenuRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a side_menu_row root so that the binding looked up by layout id can be cast
    // to this type.
    return (SideMenuRowBinding)bind(component, view, R.layout.side_menu_row);
  }
}
