/*
 * Gives typed access to the activity_upload_video layout: the record button, preview image,
 * compressing label and upload button. The four final fields are filled once by the subclass
 * constructor and never reassigned. The static inflate and bind factories hand the layout resource
 * to ViewDataBinding. Overloads without a component argument take
 * DataBindingUtil.getDefaultComponent() and pass it to the overload that does the work.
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
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnRecordVideo;

  @NonNull
  public final AppCompatImageView ivShow;

  @NonNull
  public final AppTextView tvVideoCompressing;

  @NonNull
  public final AppButton uploadVideo;

  /**
   * The subclass passes in views it has already located. _localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  protected ActivityUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnRecordVideo, AppCompatImageView ivShow, AppTextView tvVideoCompressing,
      AppButton uploadVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecordVideo = btnRecordVideo;
    this.ivShow = ivShow;
    this.tvVideoCompressing = tvVideoCompressing;
    this.uploadVideo = uploadVideo;
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_upload_video and returns its binding, typed through the generic argument.
    return ViewDataBinding.<ActivityUploadVideoBinding>inflateInternal(inflater, R.layout.activity_upload_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is returned detached and the caller must add it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadVideoBinding>inflateInternal(inflater, R.layout.activity_upload_video, null, false, component);
  }

  public static ActivityUploadVideoBinding bind(@NonNull View view) {
    // Wraps a view tree of this layout that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (ActivityUploadVideoBinding)bind(component, view, R.layout.activity_upload_video);
  }
}
