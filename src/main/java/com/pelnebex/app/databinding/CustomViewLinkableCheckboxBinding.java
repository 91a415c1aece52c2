/*
 * Exposes the AppCheckBox and AppTextView of the custom_view_linkable_checkbox layout as final
 * fields, so a host can reach both views directly. The inflate overloads create the layout, and
 * the bind overloads wrap a view already inflated from it. Overloads without a component argument
 * forward DataBindingUtil's default component. The fields are assigned once in the protected
 * constructor, from views the subclass has already located.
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
import com.pelnebex.app.systemDesign.views.AppCheckBox;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class CustomViewLinkableCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckBox checkbox;

  @NonNull
  public final AppTextView textView;

  /**
   * checkbox comes before textView. The subclass's casts of slots 1 and 2 follow this order.
   */
  protected CustomViewLinkableCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCheckBox checkbox, AppTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.textView = textView;
  }

  @NonNull
  public static CustomViewLinkableCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewLinkableCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewLinkableCheckboxBinding>inflateInternal(inflater, R.layout.custom_view_linkable_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewLinkableCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomViewLinkableCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must attach the returned root view.
    return ViewDataBinding.<CustomViewLinkableCheckboxBinding>inflateInternal(inflater, R.layout.custom_view_linkable_checkbox, null, false, component);
  }

  public static CustomViewLinkableCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomViewLinkableCheckboxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view. The cast expects the layout id to resolve to this binding.
    return (CustomViewLinkableCheckboxBinding)bind(component, view, R.layout.custom_view_linkable_checkbox);
  }
}
