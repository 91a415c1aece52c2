/*
 * Holds the retry button and reason text of the rejection screen and offers static ways to get an
 * instance. The inflate overloads build the view tree from the layout, and the bind overloads wrap
 * a root that is already inflated. Each path ends in ViewDataBinding, which picks the concrete
 * subclass for this layout.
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
 * Binding for R.layout.activity_rejection_reason: the views its screen reads by id.
 */
public abstract class ActivityRejectionReasonBinding extends ViewDataBinding {
  /**
   * Button found under the try-again id. It is final and set once in the constructor, so callers
   * may keep the reference for the binding's lifetime.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnTryAgain;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvRejectionReason;

  protected ActivityRejectionReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnTryAgain,
      com.pelnebex.app.systemDesign.views.AppTextView tvRejectionReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTryAgain = btnTryAgain;
    this.tvRejectionReason = tvRejectionReason;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters and the caller must add
   * the returned root to it; true adds the root to the parent at once.
   */
  @NonNull
  public static ActivityRejectionReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectionReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRejectionReasonBinding>inflateInternal(inflater, R.layout.activity_rejection_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRejectionReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRejectionReasonBinding>inflateInternal(inflater, R.layout.activity_rejection_reason, null, false, component);
  }

  /**
   * Expects the root view of this layout; the cast assumes the binding found for that view is of
   * this type.
   */
  public static ActivityRejectionReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRejectionReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRejectionReasonBinding)bind(component, view, R.layout.activity_rejection_reason);
  }
}
