/*
 * Declares the binding for the fragment_market_video layout: typed fields for a video view, three
 * buttons and two text views, with no binding variables. Static factories inflate the layout or
 * bind an existing view. Those without a component argument forward to their deprecated twins
 * using DataBindingUtil's default component, and the twins pass the layout id to ViewDataBinding,
 * which returns the binding. The constructor sets each view field once.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class FragmentMarketVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnReplay;

  @NonNull
  public final AppTextView feesTv;

  @NonNull
  public final AppTextView incentiveTv;

  @NonNull
  public final AppButton next;

  @NonNull
  public final AppButton videoLink;

  @NonNull
  public final VideoView videoView;

  /**
   * Subclasses pass views already cast from the layout; the argument order here must match the
   * order the subclass supplies them.
   */
  protected FragmentMarketVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnReplay, AppTextView feesTv, AppTextView incentiveTv, AppButton next,
      AppButton videoLink, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplay = btnReplay;
    this.feesTv = feesTv;
    this.incentiveTv = incentiveTv;
    this.next = next;
    this.videoLink = videoLink;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentMarketVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentMarketVideoBinding>inflateInternal(inflater, R.layout.fragment_market_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given container layout
    // parameters.
    return ViewDataBinding.<FragmentMarketVideoBinding>inflateInternal(inflater, R.layout.fragment_market_video, null, false, component);
  }

  public static FragmentMarketVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_market_video, since the cast depends on that
    // layout id.
    return (FragmentMarketVideoBinding)bind(component, view, R.layout.fragment_market_video);
  }
}
