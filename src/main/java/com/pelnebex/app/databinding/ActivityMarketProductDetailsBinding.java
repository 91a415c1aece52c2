/*
 * Declares typed references to the product details screen's views, two bindable variables (the
 * view model and the product item), and the factory methods that create the binding. Callers get
 * an instance through an inflate overload, which inflates activity_market_product_details, or
 * through bind, which attaches to a view already inflated from that layout. Both routes go through
 * ViewDataBinding, which returns the concrete binding registered for that layout. That concrete
 * class fills the view fields once through the constructor, and its setters write mViewModel and
 * mItem, which the getters here only read back.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.productDetails.viewModel.ProductDetailsViewModel;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.newArch.util.SliderIndicator;
import com.pelnebex.app.newArch.util.SocialView;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.card.MaterialCardView;
import com.potyvideo.slider.library.SliderLayout;

public abstract class ActivityMarketProductDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: it is assigned once in the constructor and keeps
   * pointing at the same view for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageButton btnFav;

  @NonNull
  public final AppCompatImageButton btnImages;

  @NonNull
  public final AppButton btnMakeOrder;

  @NonNull
  public final AppButton btnNavOrders;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final SliderIndicator indicator;

  @NonNull
  public final AppTextView itemEditProduct;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutOrderSuccess;

  @NonNull
  public final LinearLayout layoutStoreSeller;

  @NonNull
  public final MaterialCardView mainCardView;

  @NonNull
  public final AppCompatImageView noPreview;

  @NonNull
  public final SliderLayout slider;

  @NonNull
  public final SocialView socialView;

  @NonNull
  public final AppTextView tvDate;

  @NonNull
  public final AppTextView tvPrice;

  @NonNull
  public final AppTextView tvStoreName;

  /**
   * Written only through the concrete class's setViewModel; protected so that class's binding pass
   * can read it.
   */
  @Bindable
  protected ProductDetailsViewModel mViewModel;

  /**
   * Follows the same pattern as mViewModel, but holds the product item set through setItem.
   */
  @Bindable
  protected BazaarProductItem mItem;

  /**
   * _localFieldCount is the number of observable values the concrete binding can watch. Every
   * other argument is stored unchanged in the field of the same name.
   */
  protected ActivityMarketProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnFav, AppCompatImageButton btnImages,
      AppButton btnMakeOrder, AppButton btnNavOrders, AppCompatImageView image,
      SliderIndicator indicator, AppTextView itemEditProduct, LinearLayout layoutContent,
      LinearLayout layoutOrderSuccess, LinearLayout layoutStoreSeller, MaterialCardView mainCardView,
      AppCompatImageView noPreview, SliderLayout slider, SocialView socialView, AppTextView tvDate,
      AppTextView tvPrice, AppTextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.btnImages = btnImages;
    this.btnMakeOrder = btnMakeOrder;
    this.btnNavOrders = btnNavOrders;
    this.image = image;
    this.indicator = indicator;
    this.itemEditProduct = itemEditProduct;
    this.layoutContent = layoutContent;
    this.layoutOrderSuccess = layoutOrderSuccess;
    this.layoutStoreSeller = layoutStoreSeller;
    this.mainCardView = mainCardView;
    this.noPreview = noPreview;
    this.slider = slider;
    this.socialView = socialView;
    this.tvDate = tvDate;
    this.tvPrice = tvPrice;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Abstract, so the concrete class decides whether setting the view model marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductDetailsViewModel viewModel);

  @Nullable
  public ProductDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the concrete class decides what setting the item triggers.
   */
  public abstract void setItem(@Nullable BazaarProductItem item);

  @Nullable
  public BazaarProductItem getItem() {
    return mItem;
  }

  @NonNull
  public static ActivityMarketProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. With attachToRoot true, the inflated
    // view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with ViewDataBinding.inflate
   */
  @NonNull
  @Deprecated
  public static ActivityMarketProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id, so the returned object is the binding registered for
    // activity_market_product_details.
    return ViewDataBinding.<ActivityMarketProductDetailsBinding>inflateInternal(inflater, R.layout.activity_market_product_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with ViewDataBinding.inflate
   */
  @NonNull
  @Deprecated
  public static ActivityMarketProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketProductDetailsBinding>inflateInternal(inflater, R.layout.activity_market_product_details, null, false, component);
  }

  @NonNull
  public static ActivityMarketProductDetailsBinding bind(@NonNull View view) {
    // Wraps an existing view tree, which should be the root of an activity_market_product_details
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with ViewDataBinding.bind
   */
  @Deprecated
  public static ActivityMarketProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ActivityMarketProductDetailsBinding)bind(component, view, R.layout.activity_market_product_details);
  }
}
