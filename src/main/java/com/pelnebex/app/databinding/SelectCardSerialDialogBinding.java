/*
 * Abstract binding for the select_card_serial_dialog layout. It exposes no view fields, so users
 * of the dialog work from the root view that ViewDataBinding provides. Both inflate paths call
 * inflateInternal with this layout id, either with the given parent and attach flag or with no
 * parent at all. The bind paths turn an already inflated root into this type through a cast. The
 * overloads without a component delegate with DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.select_card_serial_dialog: the views its screen reads by id.
 */
public abstract class SelectCardSerialDialogBinding extends ViewDataBinding {
  /**
   * Called by the generated subclass with the count of observable local fields it tracks.
   */
  protected SelectCardSerialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectCardSerialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCardSerialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to build layout parameters, and the caller adds
    // the view itself.
    return ViewDataBinding.<SelectCardSerialDialogBinding>inflateInternal(inflater, R.layout.select_card_serial_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCardSerialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCardSerialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so a dialog that holds this view must supply its own layout parameters.
    return ViewDataBinding.<SelectCardSerialDialogBinding>inflateInternal(inflater, R.layout.select_card_serial_dialog, null, false, component);
  }

  public static SelectCardSerialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCardSerialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a select_card_serial_dialog layout.
    return (SelectCardSerialDialogBinding)bind(component, view, R.layout.select_card_serial_dialog);
  }
}
