/*
 * Holds the five id'd views of activity_claim_order as final non-null fields and offers static
 * factories that inflate that layout or bind a view already inflated from it. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads, which pass R.layout.activity_claim_order to ViewDataBinding; the object returned is
 * the binding the runtime maps to that layout.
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
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityClaimOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnSendReport;

  @NonNull
  public final AppTextInput inputDesc;

  @NonNull
  public final AppTextInput inputSubject;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppTextView tvOrderAction;

  protected ActivityClaimOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnSendReport, AppTextInput inputDesc, AppTextInput inputSubject, RecyclerView rv,
      AppTextView tvOrderAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendReport = btnSendReport;
    this.inputDesc = inputDesc;
    this.inputSubject = inputSubject;
    this.rv = rv;
    this.tvOrderAction = tvOrderAction;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ActivityClaimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimOrderBinding>inflateInternal(inflater, R.layout.activity_claim_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params.
   */
  @NonNull
  public static ActivityClaimOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimOrderBinding>inflateInternal(inflater, R.layout.activity_claim_order, null, false, component);
  }

  /**
   * The view must come from activity_claim_order, since the overload below casts the result to
   * this type.
   */
  public static ActivityClaimOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClaimOrderBinding)bind(component, view, R.layout.activity_claim_order);
  }
}
