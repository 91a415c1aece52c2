/*
 * Typed binding for layout_pagination. It exposes seven views: a custom empty view, two loading
 * indicators, and an error container with its image, text and retry button. Callers show or hide
 * these directly to reflect a list's loading, empty and error states. The static inflate and bind
 * overloads lead to the ViewDataBinding routines with this layout's resource id. Where no
 * component is given, they fill in DataBindingUtil's default component. The subclass constructor
 * passes every view in.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.util.views.CustomEmptyView;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.jcodecraeer.xrecyclerview.progressindicator.AVLoadingIndicatorView;

public abstract class LayoutPaginationBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnRetry;

  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final AVLoadingIndicatorView loadingViewBottom;

  @NonNull
  public final AppTextView tvError;

  protected LayoutPaginationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnRetry, CustomEmptyView emptyView, LinearLayout errorView,
      AppCompatImageView ivError, AVLoadingIndicatorView loadingView,
      AVLoadingIndicatorView loadingViewBottom, AppTextView tvError) {
    // The local field count passed on is how many observable fields the binding tracks; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.ivError = ivError;
    this.loadingView = loadingView;
    this.loadingViewBottom = loadingViewBottom;
    // Each view field is final and set only here, so the same view instances are kept for the
    // binding's lifetime.
    this.tvError = tvError;
  }

  @NonNull
  public static LayoutPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaginationBinding>inflateInternal(inflater, R.layout.layout_pagination, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaginationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutPaginationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<LayoutPaginationBinding>inflateInternal(inflater, R.layout.layout_pagination, null, false, component);
  }

  @NonNull
  public static LayoutPaginationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutPaginationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved against layout_pagination, so the view must come from that layout.
    return (LayoutPaginationBinding)bind(component, view, R.layout.layout_pagination);
  }
}
