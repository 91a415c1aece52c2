/*
 * Exposes the views of the activity_waitting_market layout as public final fields and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to its component-taking twin. That twin hands the layout id to the ViewDataBinding
 * helpers, which create the concrete subclass. The subclass passes the located views into the
 * protected constructor, which stores each one once and never reassigns it.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;

public abstract class ActivityWaittingMarketBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvMsgHint;

  @NonNull
  public final TextView TvRejectionReason;

  @NonNull
  public final CustomButton btnBeSeller;

  @NonNull
  public final CustomButton btnReApply;

  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView hour1;

  @NonNull
  public final TextView hour2;

  @NonNull
  public final LinearLayout layoutBeSeller;

  @NonNull
  public final LinearLayoutCompat layoutNotSeller;

  @NonNull
  public final LinearLayout layoutRejectedRequest;

  @NonNull
  public final LinearLayout layoutRequestPending;

  @NonNull
  public final LinearLayoutCompat layoutSellerInfo;

  @NonNull
  public final LinearLayout layoutSellerSection;

  @NonNull
  public final TextView minutes1;

  @NonNull
  public final TextView minutes2;

  /**
   * Many parameters share a type (ten TextView-like, four LinearLayout, two LinearLayoutCompat,
   * two CustomButton), so a swapped argument would still compile but bind the wrong view; the
   * subclass must pass views in exactly this order.
   */
  protected ActivityWaittingMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvMsgHint, TextView TvRejectionReason, CustomButton btnBeSeller,
      CustomButton btnReApply, TextView day1, TextView day2, TextView hour1, TextView hour2,
      LinearLayout layoutBeSeller, LinearLayoutCompat layoutNotSeller,
      LinearLayout layoutRejectedRequest, LinearLayout layoutRequestPending,
      LinearLayoutCompat layoutSellerInfo, LinearLayout layoutSellerSection, TextView minutes1,
      TextView minutes2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvMsgHint = TvMsgHint;
    this.TvRejectionReason = TvRejectionReason;
    this.btnBeSeller = btnBeSeller;
    this.btnReApply = btnReApply;
    this.day1 = day1;
    this.day2 = day2;
    this.hour1 = hour1;
    this.hour2 = hour2;
    this.layoutBeSeller = layoutBeSeller;
    this.layoutNotSeller = layoutNotSeller;
    this.layoutRejectedRequest = layoutRejectedRequest;
    this.layoutRequestPending = layoutRequestPending;
    this.layoutSellerInfo = layoutSellerInfo;
    this.layoutSellerSection = layoutSellerSection;
    this.minutes1 = minutes1;
    this.minutes2 = minutes2;
  }

  /**
   * The parent supplies layout params for the inflated root; with attachToParent false the root is
   * returned without being added to it.
   */
  @NonNull
  public static ActivityWaittingMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaittingMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_waitting_market and returns the binding for its
    // root; the explicit type argument gives the result this class's type without a cast.
    return ViewDataBinding.<ActivityWaittingMarketBinding>inflateInternal(inflater, R.layout.activity_waitting_market, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached; the
   * caller places the returned root itself.
   */
  @NonNull
  public static ActivityWaittingMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWaittingMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaittingMarketBinding>inflateInternal(inflater, R.layout.activity_waitting_market, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_waitting_market instead of inflating a
   * new one.
   */
  public static ActivityWaittingMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaittingMarketBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general binding, hence the narrowing cast.
    return (ActivityWaittingMarketBinding)bind(component, view, R.layout.activity_waitting_market);
  }
}
