/*
 * Binding type for the not active product layout, which exposes no views of its own. It supplies
 * static helpers that inflate or bind R.layout.activity_not_active_product through
 * ViewDataBinding, and in every overload the cast decides the returned type.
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
 * Binding for R.layout.activity_not_active_product: the views its screen reads by id.
 */
public abstract class ActivityNotActiveProductBinding extends ViewDataBinding {
  /**
   * Takes no view parameters, because the layout exposes no views by id; it only sets up
   * ViewDataBinding.
   */
  protected ActivityNotActiveProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true the view is added to
   * root, otherwise root only gives layout parameters.
   */
  @NonNull
  public static ActivityNotActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotActiveProductBinding>inflateInternal(inflater, R.layout.activity_not_active_product, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, leaving placement of the view to the caller.
   */
  @NonNull
  public static ActivityNotActiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotActiveProductBinding>inflateInternal(inflater, R.layout.activity_not_active_product, null, false, component);
  }

  /**
   * The view should be the root of the not active product layout; the result is cast to this type.
   */
  public static ActivityNotActiveProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotActiveProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNotActiveProductBinding)bind(component, view, R.layout.activity_not_active_product);
  }
}
