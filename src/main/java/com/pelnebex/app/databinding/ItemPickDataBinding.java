/*
 * Typed binding for the item_pick_data layout. It exposes the layout's single text view and static
 * factories that inflate the layout or bind an existing view. Each overload without a component
 * delegates to the one taking DataBindingUtil's default component. That overload calls the
 * ViewDataBinding inflate or bind routine with this layout's resource id.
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
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ItemPickDataBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView textView;

  protected ItemPickDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the subclass constructor sets it once and it is never replaced.
    this.textView = textView;
  }

  @NonNull
  public static ItemPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickDataBinding>inflateInternal(inflater, R.layout.item_pick_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPickDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ItemPickDataBinding>inflateInternal(inflater, R.layout.item_pick_data, null, false, component);
  }

  @NonNull
  public static ItemPickDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPickDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against item_pick_data, so the view passed in must come from that
    // layout.
    return (ItemPickDataBinding)bind(component, view, R.layout.item_pick_data);
  }
}
