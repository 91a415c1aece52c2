/*
 * Typed holder for layout activity_data_picker, exposing the EmptyRecyclerView and the AppTextView
 * with id rv_empty_view as final fields set once in the constructor. The static inflate overloads
 * create the layout and the bind overloads attach to an existing tree. All of them end in
 * ViewDataBinding, passing DataBindingUtil's default component when none is given.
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
import com.pelnebex.app.newArch.util.EmptyRecyclerView;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityDataPickerBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final AppTextView rvEmptyView;

  /**
   * Subclasses pass in the views they located; _localFieldCount sizes ViewDataBinding's table of
   * observed fields.
   */
  protected ActivityDataPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyRecyclerView recyclerView, AppTextView rvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rvEmptyView = rvEmptyView;
  }

  @NonNull
  public static ActivityDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot chooses between adding the view to root and only borrowing root's layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataPickerBinding>inflateInternal(inflater, R.layout.activity_data_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDataPickerBinding>inflateInternal(inflater, R.layout.activity_data_picker, null, false, component);
  }

  public static ActivityDataPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a tree inflated from this layout and casts the returned binding to this type.
   */
  @Deprecated
  public static ActivityDataPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDataPickerBinding)bind(component, view, R.layout.activity_data_picker);
  }
}
