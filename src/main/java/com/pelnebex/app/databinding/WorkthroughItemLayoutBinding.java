/*
 * Gives typed access to the three views of workthrough_item_layout: one image view and two
 * AppTextView texts, held in final fields. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated
 * from that layout. Each overload without a component passes DataBindingUtil.getDefaultComponent()
 * on to its deprecated counterpart.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class WorkthroughItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWorkThroughImg;

  @NonNull
  public final AppTextView tvWorkThroughDesc;

  @NonNull
  public final AppTextView tvWorkThroughTitle;

  /**
   * Only a subclass can build this, passing views it has already located; the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected WorkthroughItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivWorkThroughImg, AppTextView tvWorkThroughDesc,
      AppTextView tvWorkThroughTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWorkThroughImg = ivWorkThroughImg;
    this.tvWorkThroughDesc = tvWorkThroughDesc;
    this.tvWorkThroughTitle = tvWorkThroughTitle;
  }

  @NonNull
  public static WorkthroughItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkthroughItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; when false, parent only
    // supplies the layout parameters for the root.
    return ViewDataBinding.<WorkthroughItemLayoutBinding>inflateInternal(inflater, R.layout.workthrough_item_layout, parent, attachToParent, component);
  }

  @NonNull
  public static WorkthroughItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkthroughItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater does not apply the root's layout_ attributes, so the caller
    // must add the view and give it layout parameters.
    return ViewDataBinding.<WorkthroughItemLayoutBinding>inflateInternal(inflater, R.layout.workthrough_item_layout, null, false, component);
  }

  public static WorkthroughItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkthroughItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the workthrough_item_layout id and casts the result to this type.
    return (WorkthroughItemLayoutBinding)bind(component, view, R.layout.workthrough_item_layout);
  }
}
