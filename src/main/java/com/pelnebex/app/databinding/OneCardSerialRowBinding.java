/*
 * Abstract data-binding type for the one_card_serial_row layout; it declares no view fields, so
 * callers reach only the root through the ViewDataBinding base. Each inflate overload ends in
 * inflateInternal with this layout id, and each bind overload casts the base bind result for an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one.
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
 * Binding for R.layout.one_card_serial_row: the views its screen reads by id.
 */
public abstract class OneCardSerialRowBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; the local field count says how many observable slots the base class
   * tracks.
   */
  protected OneCardSerialRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OneCardSerialRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneCardSerialRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and with attachToRoot true the inflated root is also
    // added to it.
    return ViewDataBinding.<OneCardSerialRowBinding>inflateInternal(inflater, R.layout.one_card_serial_row, root, attachToRoot, component);
  }

  @NonNull
  public static OneCardSerialRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneCardSerialRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the root is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<OneCardSerialRowBinding>inflateInternal(inflater, R.layout.one_card_serial_row, null, false, component);
  }

  public static OneCardSerialRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OneCardSerialRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a one_card_serial_row layout, or the binding found for that
    // layout id will not be of this type.
    return (OneCardSerialRowBinding)bind(component, view, R.layout.one_card_serial_row);
  }
}
