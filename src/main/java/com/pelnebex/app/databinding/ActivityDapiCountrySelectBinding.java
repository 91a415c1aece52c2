/*
 * Gives typed access to the single RecyclerView of this layout and provides static factories that
 * inflate or bind it. The inflate overloads use the default binding component or one passed in,
 * and all end in ViewDataBinding.inflateInternal. bind wraps a view tree that is already inflated.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;

public abstract class ActivityDapiCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  /**
   * Stores the list view supplied by the subclass in a final field.
   */
  protected ActivityDapiCountrySelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  @NonNull
  public static ActivityDapiCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDapiCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityDapiCountrySelectBinding>inflateInternal(inflater, R.layout.activity_dapi_country_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDapiCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDapiCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing root null and attachToRoot false.
    return ViewDataBinding.<ActivityDapiCountrySelectBinding>inflateInternal(inflater, R.layout.activity_dapi_country_select, null, false, component);
  }

  public static ActivityDapiCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDapiCountrySelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id.
    return (ActivityDapiCountrySelectBinding)bind(component, view, R.layout.activity_dapi_country_select);
  }
}
