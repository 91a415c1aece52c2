/*
 * Exposes the views of the item_market_place_product layout as typed final fields, including two
 * LinearLayoutCompat groups and a favourite button. It holds a BazaarProductItem model and a click
 * listener, whose setters a subclass implements to push the values into the views. Each
 * non-deprecated inflate and bind overload forwards, with the default binding component, to a
 * deprecated one. That overload inflates R.layout.item_market_place_product or wraps an existing
 * root. The getters return the last values stored, or null before any set.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ItemMarketPlaceProductBinding extends ViewDataBinding {
  /**
   * The subclass binds no listener, text or state to this button, so any behaviour must be
   * attached through this field.
   */
  @NonNull
  public final AppCompatImageButton btnFav;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppTextView itemCat;

  @NonNull
  public final AppTextView itemDate;

  @NonNull
  public final AppTextView itemName;

  /**
   * Shows the price with a currency placeholder, formatted by the subclass through UtilFunctions.
   */
  @NonNull
  public final AppTextView itemPrice;

  @NonNull
  public final AppTextView itemPriceTitle;

  @NonNull
  public final LinearLayoutCompat layoutAdditional;

  @NonNull
  public final LinearLayoutCompat layoutBasic;

  @NonNull
  public final AppTextView tvItemStatus;

  /**
   * Backing field for the product. The subclass's setModel writes it and sets the model dirty bit,
   * so assigning it directly would not refresh the texts.
   */
  @Bindable
  protected BazaarProductItem mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives the views already cast from their binding slots by the subclass. Keeping them final
   * fixes each reference for the life of the binding.
   */
  protected ItemMarketPlaceProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnFav, AppCompatImageView imageView,
      AppTextView itemCat, AppTextView itemDate, AppTextView itemName, AppTextView itemPrice,
      AppTextView itemPriceTitle, LinearLayoutCompat layoutAdditional, LinearLayoutCompat layoutBasic,
      AppTextView tvItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFav = btnFav;
    this.imageView = imageView;
    this.itemCat = itemCat;
    this.itemDate = itemDate;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemPriceTitle = itemPriceTitle;
    this.layoutAdditional = layoutAdditional;
    this.layoutBasic = layoutBasic;
    this.tvItemStatus = tvItemStatus;
  }

  /**
   * Accepts null. The subclass then fills every text view with null.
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
  public static ItemMarketPlaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is false, root only supplies layout params and
    // the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketPlaceProductBinding>inflateInternal(inflater, R.layout.item_market_place_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketPlaceProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketPlaceProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes on the row's root are not turned into
    // layout params.
    return ViewDataBinding.<ItemMarketPlaceProductBinding>inflateInternal(inflater, R.layout.item_market_place_product, null, false, component);
  }

  public static ItemMarketPlaceProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketPlaceProductBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_market_place_product layout, because the result is
    // cast to this type.
    return (ItemMarketPlaceProductBinding)bind(component, view, R.layout.item_market_place_product);
  }
}
