/*
 * Holds typed references to the views of the marketplace profile layout and offers the factory
 * methods that create its binding. It declares no bindable variables, so the class carries no data
 * beyond the view fields. The concrete binding for the layout resolves the views once and passes
 * them to the protected constructor, which stores each one in a public final field. Callers get an
 * instance from an inflate overload, which inflates activity_market_profile, or from bind, which
 * wraps a view already inflated from that layout. The Object-typed overloads take a
 * DataBindingComponent, and the others use the default one.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityMarketProfileBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only by the constructor, so each one keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final AppTextView TvMsgHint;

  @NonNull
  public final AppTextView TvRejectionReason;

  @NonNull
  public final AppButton btnAddProduct;

  @NonNull
  public final AppButton btnBeSeller;

  @NonNull
  public final AppButton btnDeactivate;

  @NonNull
  public final AppButton btnFavourites;

  @NonNull
  public final AppButton btnOrders;

  @NonNull
  public final AppButton btnReApply;

  @NonNull
  public final AppButton btnSellerOrders;

  @NonNull
  public final AppButton btnSellerProducts;

  @NonNull
  public final LinearLayout btnSellerStore;

  @NonNull
  public final AppButton btnStoreInfo;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final AppButton tvMyStore;

  @NonNull
  public final AppTextView tvOrdersCount;

  @NonNull
  public final AppTextView tvSalesAmount;

  @NonNull
  public final AppTextView tvSalesItems;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable values. Every other
   * argument is stored unchanged in the field of the same name.
   */
  protected ActivityMarketProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView TvMsgHint, AppTextView TvRejectionReason,
      AppButton btnAddProduct, AppButton btnBeSeller, AppButton btnDeactivate,
      AppButton btnFavourites, AppButton btnOrders, AppButton btnReApply, AppButton btnSellerOrders,
      AppButton btnSellerProducts, LinearLayout btnSellerStore, AppButton btnStoreInfo,
      LinearLayout layoutBeSeller, LinearLayoutCompat layoutNotSeller,
      LinearLayout layoutRejectedRequest, LinearLayout layoutRequestPending,
      LinearLayoutCompat layoutSellerInfo, LinearLayout layoutSellerSection,
      NestedScrollView scrollView, AppButton tvMyStore, AppTextView tvOrdersCount,
      AppTextView tvSalesAmount, AppTextView tvSalesItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvMsgHint = TvMsgHint;
    this.TvRejectionReason = TvRejectionReason;
    this.btnAddProduct = btnAddProduct;
    this.btnBeSeller = btnBeSeller;
    this.btnDeactivate = btnDeactivate;
    this.btnFavourites = btnFavourites;
    this.btnOrders = btnOrders;
    this.btnReApply = btnReApply;
    this.btnSellerOrders = btnSellerOrders;
    this.btnSellerProducts = btnSellerProducts;
    this.btnSellerStore = btnSellerStore;
    this.btnStoreInfo = btnStoreInfo;
    this.layoutBeSeller = layoutBeSeller;
    this.layoutNotSeller = layoutNotSeller;
    this.layoutRejectedRequest = layoutRejectedRequest;
    this.layoutRequestPending = layoutRequestPending;
    this.layoutSellerInfo = layoutSellerInfo;
    this.layoutSellerSection = layoutSellerSection;
    this.scrollView = scrollView;
    this.tvMyStore = tvMyStore;
    this.tvOrdersCount = tvOrdersCount;
    this.tvSalesAmount = tvSalesAmount;
    this.tvSalesItems = tvSalesItems;
  }

  @NonNull
  public static ActivityMarketProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout parameters; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with ViewDataBinding.inflate
   */
  @NonNull
  @Deprecated
  public static ActivityMarketProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id, so the result is the binding registered for
    // activity_market_profile.
    return ViewDataBinding.<ActivityMarketProfileBinding>inflateInternal(inflater, R.layout.activity_market_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the two-argument overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with ViewDataBinding.inflate
   */
  @NonNull
  @Deprecated
  public static ActivityMarketProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketProfileBinding>inflateInternal(inflater, R.layout.activity_market_profile, null, false, component);
  }

  @NonNull
  public static ActivityMarketProfileBinding bind(@NonNull View view) {
    // Wraps an existing view tree, which should be the root of an activity_market_profile layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * compatibility with ViewDataBinding.bind
   */
  @Deprecated
  public static ActivityMarketProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id and casts it to this type.
    return (ActivityMarketProfileBinding)bind(component, view, R.layout.activity_market_profile);
  }
}
