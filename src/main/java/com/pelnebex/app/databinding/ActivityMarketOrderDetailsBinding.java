/*
 * Holds typed references to the sixteen views of the market order details layout and an order
 * details view model, and offers static entry points that create or attach such a binding. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_market_order_details, and every bind overload ends in ViewDataBinding.bind
 * with the same layout id, so callers never pass the layout id themselves. The view fields are
 * fixed once by the constructor, while the view model can be replaced at any time through
 * setViewModel and read back through getViewModel.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

/**
 * Binding for R.layout.activity_market_order_details: the views its screen reads by id.
 */
public abstract class ActivityMarketOrderDetailsBinding extends ViewDataBinding {
  /**
   * Like every view field here, this button is final and marked non-null: the constructor stores
   * whatever it is given, so the subclass has to pass the real views from the inflated layout.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnAction1;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnAction2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton btnImages;

  @NonNull
  public final android.widget.LinearLayout feesLL;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView image;

  @NonNull
  public final com.pelnebex.app.newArch.util.SliderIndicator indicator;

  @NonNull
  public final android.widget.LinearLayout layoutBuyer;

  @NonNull
  public final android.widget.LinearLayout layoutSeller;

  @NonNull
  public final com.google.android.material.card.MaterialCardView mainCardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView noPreview;

  /**
   * The slider and the indicator are separate fields and nothing in this class links them, so
   * keeping the indicator in step with the slider is left to the code that uses the binding.
   */
  @NonNull
  public final com.potyvideo.slider.library.SliderLayout slider;

  @NonNull
  public final com.pelnebex.app.newArch.util.SocialView socialView;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvDate;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvPrice;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvStatusDescription;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvStoreName;

  @Bindable
  protected com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel mViewModel;

  /**
   * The view parameters come in the same order as the view fields and are assigned only after the
   * super call; _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking
   * of observed fields.
   */
  protected ActivityMarketOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnAction1,
      com.pelnebex.app.systemDesign.views.AppButton btnAction2,
      androidx.appcompat.widget.AppCompatImageButton btnImages,
      android.widget.LinearLayout feesLL,
      androidx.appcompat.widget.AppCompatImageView image,
      com.pelnebex.app.newArch.util.SliderIndicator indicator,
      android.widget.LinearLayout layoutBuyer,
      android.widget.LinearLayout layoutSeller,
      com.google.android.material.card.MaterialCardView mainCardView,
      androidx.appcompat.widget.AppCompatImageView noPreview,
      com.potyvideo.slider.library.SliderLayout slider,
      com.pelnebex.app.newArch.util.SocialView socialView,
      com.pelnebex.app.systemDesign.views.AppTextView tvDate,
      com.pelnebex.app.systemDesign.views.AppTextView tvPrice,
      com.pelnebex.app.systemDesign.views.AppTextView tvStatusDescription,
      com.pelnebex.app.systemDesign.views.AppTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.btnImages = btnImages;
    this.feesLL = feesLL;
    this.image = image;
    this.indicator = indicator;
    this.layoutBuyer = layoutBuyer;
    this.layoutSeller = layoutSeller;
    this.mainCardView = mainCardView;
    this.noPreview = noPreview;
    this.slider = slider;
    this.socialView = socialView;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStatusDescription = tvStatusDescription;
    this.tvStoreName = tvStoreName;
  }

  /**
   * The concrete subclass supplies the body and stores the value in mViewModel; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel viewModel);

  /**
   * Returns whatever was last stored in mViewModel, so it is null before the first setViewModel
   * call.
   */
  @Nullable
  public com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the new view is
   * added to root; otherwise root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityMarketOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_market_order_details, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view gets no layout parameters
   * from a parent until it is added to one.
   */
  @NonNull
  public static ActivityMarketOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_market_order_details, null, false, component);
  }

  /**
   * The view should be the root of a view inflated from the order details layout; the result of
   * ViewDataBinding.bind is cast to this type.
   */
  public static ActivityMarketOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketOrderDetailsBinding)bind(component, view, R.layout.activity_market_order_details);
  }
}
