/*
 * Gives typed access to the start button of this layout and offers static factories that inflate
 * it or bind an existing view tree. The inflate overloads use the default binding component or one
 * passed in, and all end in ViewDataBinding.inflateInternal.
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
import com.pelnebex.app.systemDesign.views.AppButton;

public abstract class ActivityDapiInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnStart;

  /**
   * Stores the button located by the subclass in a final field.
   */
  protected ActivityDapiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
  }

  @NonNull
  public static ActivityDapiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDapiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityDapiInfoBinding>inflateInternal(inflater, R.layout.activity_dapi_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDapiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDapiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDapiInfoBinding>inflateInternal(inflater, R.layout.activity_dapi_info, null, false, component);
  }

  public static ActivityDapiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDapiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id.
    return (ActivityDapiInfoBinding)bind(component, view, R.layout.activity_dapi_info);
  }
}
