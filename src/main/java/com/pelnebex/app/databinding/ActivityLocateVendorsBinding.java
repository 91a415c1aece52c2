/*
 * Binds the locate-vendors layout, which exposes no views by id, so the class carries only static
 * factories. Four overloads inflate the layout and two wrap an existing view tree. The short
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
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
 * Binding for R.layout.activity_locate_vendors: the views its screen reads by id.
 */
public abstract class ActivityLocateVendorsBinding extends ViewDataBinding {
  /**
   * No view fields exist, so the constructor only hands its arguments to the base class.
   */
  protected ActivityLocateVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLocateVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocateVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the root comes back
    // detached.
    return ViewDataBinding.<ActivityLocateVendorsBinding>inflateInternal(inflater, R.layout.activity_locate_vendors, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocateVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocateVendorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach leave the root with no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityLocateVendorsBinding>inflateInternal(inflater, R.layout.activity_locate_vendors, null, false, component);
  }

  public static ActivityLocateVendorsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocateVendorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the base type, hence the cast to this binding.
    return (ActivityLocateVendorsBinding)bind(component, view, R.layout.activity_locate_vendors);
  }
}
