/*
 * Binding for the image-pick item layout, whose one exposed view is the add-photo button. Static
 * factories inflate the layout or attach to an existing view; those without a component argument
 * use DataBindingUtil's default component and forward to the deprecated overloads.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public abstract class ItemImagePickBinding extends ViewDataBinding {
  /**
   * Holds the layout's root view itself, since the implementation fills this field from slot 0.
   */
  public final LinearLayout btnAddPhoto;

  protected ItemImagePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPhoto = btnAddPhoto;
  }

  public static ItemImagePickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePickBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemImagePickBinding>inflateInternal(inflater, R.layout.item_image_pick, root, attachToRoot, component);
  }

  public static ItemImagePickBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePickBinding inflate(LayoutInflater inflater,
      Object component) {
    // Skips any parent, so the returned button is detached and has no parent-made layout
    // parameters.
    return ViewDataBinding.<ItemImagePickBinding>inflateInternal(inflater, R.layout.item_image_pick, null, false, component);
  }

  public static ItemImagePickBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePickBinding bind(View view, Object component) {
    // The layout id selects the binding class for view.
    return (ItemImagePickBinding)bind(component, view, R.layout.item_image_pick);
  }
}
