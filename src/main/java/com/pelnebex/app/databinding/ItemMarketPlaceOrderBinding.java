/*
 * Exposes the views of the item_market_place_order layout as typed final fields and holds two
 * bound variables, an order item and a click listener. Their setters are left abstract for a
 * subclass that pushes the values into the views. Each non-deprecated inflate and bind overload
 * forwards, with the default binding component, to a deprecated one. That overload inflates
 * R.layout.item_market_place_order or wraps an already inflated root. The getters return whatever
 * the last setter stored, or null before any set.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ItemMarketPlaceOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAction1;

  @NonNull
  public final AppButton btnAction2;

  @NonNull
  public final AppCompatImageView itemImages;

  @NonNull
  public final AppTextView itemName;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView itemPriceTitle;

  @NonNull
  public final AppTextView tvStatus;

  /**
   * Backing field for the order shown in the row. The subclass's setModel writes it and flags a
   * rebind, so assigning it directly would leave the views showing stale text.
   */
  @Bindable
  protected BazzarOrdersItem mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views that the subclass has already located in the inflated root, each cast from
   * its binding slot. They are kept final, so the view references stay the same for the life of
   * the binding.
   */
  protected ItemMarketPlaceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnAction1, AppButton btnAction2, AppCompatImageView itemImages, AppTextView itemName,
      AppCompatTextView itemPrice, AppCompatTextView itemPriceTitle, AppTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction1 = btnAction1;
    this.btnAction2 = btnAction2;
    this.itemImages = itemImages;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemPriceTitle = itemPriceTitle;
    this.tvStatus = tvStatus;
  }

  public abstract void setModel(@Nullable BazzarOrdersItem model);

  @Nullable
  public BazzarOrdersItem getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemMarketPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the row is added to root; when false,
    // root only supplies layout params and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketPlaceOrderBinding>inflateInternal(inflater, R.layout.item_market_place_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the row's root are not turned into
    // layout params.
    return ViewDataBinding.<ItemMarketPlaceOrderBinding>inflateInternal(inflater, R.layout.item_market_place_order, null, false, component);
  }

  /**
   * view must be the root of an inflated item_market_place_order layout, because the result is
   * cast to this type.
   */
  public static ItemMarketPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMarketPlaceOrderBinding)bind(component, view, R.layout.item_market_place_order);
  }
}
