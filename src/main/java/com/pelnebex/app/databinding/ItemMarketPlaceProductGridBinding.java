/*
 * Exposes the views of the item_market_place_product_grid layout as typed final fields. It holds
 * the same two bound variables as the product row binding, a BazaarProductItem and a click
 * listener, with the setters left abstract for a subclass that writes them into the views. Its
 * text fields are AppCompatTextView rather than AppTextView, and it has no status view and no
 * layout groups. Each non-deprecated inflate and bind overload forwards, with the default binding
 * component, to a deprecated one that inflates R.layout.item_market_place_product_grid or wraps an
 * existing root. The getters return the last stored values.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;

public abstract class ItemMarketPlaceProductGridBinding extends ViewDataBinding {
  /**
   * A plain field with no binding expression of its own, so a favourite action has to be attached
   * by the caller through this reference.
   */
  @NonNull
  public final AppCompatImageButton btnFav;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView itemCat;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatTextView itemPrice;

  @NonNull
  public final AppCompatTextView itemPriceTitle;

  /**
   * Backing field for the product, read by getModel. It is written through the concrete setModel,
   * so the binding can record that the views need refreshing.
   */
  @Bindable
  protected BazaarProductItem mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the views the concrete binding has pulled from the inflated root. Each reference is
   * final, so it stays fixed for the binding's lifetime.
   */
  protected ItemMarketPlaceProductGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnFav, AppCompatImageView imageView,
      AppCompatTextView itemCat, AppCompatTextView itemDate, AppCompatTextView itemName,
      AppCompatTextView itemPrice, AppCompatTextView itemPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.imageView = imageView;
    this.itemCat = itemCat;
    this.itemDate = itemDate;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemPriceTitle = itemPriceTitle;
  }

  /**
   * Implemented by the concrete binding. The getter below returns whatever that implementation
   * stores in mModel.
   */
  public abstract void setModel(@Nullable BazaarProductItem model);

  @Nullable
  public BazaarProductItem getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemMarketPlaceProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is false, root only supplies layout params and
    // the caller adds the tile itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketPlaceProductGridBinding>inflateInternal(inflater, R.layout.item_market_place_product_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketPlaceProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the tile's root are not turned into
    // layout params.
    return ViewDataBinding.<ItemMarketPlaceProductGridBinding>inflateInternal(inflater, R.layout.item_market_place_product_grid, null, false, component);
  }

  public static ItemMarketPlaceProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceProductGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated item_market_place_product_grid layout, because the
    // result is cast to this type.
    return (ItemMarketPlaceProductGridBinding)bind(component, view, R.layout.item_market_place_product_grid);
  }
}
