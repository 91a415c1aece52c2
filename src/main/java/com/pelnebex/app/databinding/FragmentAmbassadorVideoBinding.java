/*
 * Declares the view fields and factory methods for the fragment_ambassador_video layout, exposing
 * a video view, three buttons and two text views for callers to use directly. Every inflate
 * overload ends in inflateInternal with that layout, and bind wraps a view inflated elsewhere;
 * overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class FragmentAmbassadorVideoBinding extends ViewDataBinding {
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
   * Views arrive already located by the subclass; the observed-field count is passed to the base
   * class unchanged.
   */
  protected FragmentAmbassadorVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentAmbassadorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbassadorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmbassadorVideoBinding>inflateInternal(inflater, R.layout.fragment_ambassador_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmbassadorVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAmbassadorVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add the
    // root to a hierarchy itself.
    return ViewDataBinding.<FragmentAmbassadorVideoBinding>inflateInternal(inflater, R.layout.fragment_ambassador_video, null, false, component);
  }

  public static FragmentAmbassadorVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmbassadorVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the cast relies
    // on it being this layout's binding.
    return (FragmentAmbassadorVideoBinding)bind(component, view, R.layout.fragment_ambassador_video);
  }
}
