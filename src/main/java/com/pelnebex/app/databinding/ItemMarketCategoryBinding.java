/*
 * Binding for a marketplace category item: it exposes the card, image and title views and holds a
 * BazaarCategoryItem model and a click listener as bindable variables. Static factories inflate
 * the layout or attach to an existing view. The setters are abstract so the implementation can
 * record which variable changed and schedule a rebind; the getters only return the stored fields.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemMarketCategoryBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatImageView ivMarketCategory;

  public final AppCompatTextView tvTitle;

  /**
   * Read by the subclass when it rebinds; null until setModel is called.
   */
  @Bindable
  protected BazaarCategoryItem mModel;

  /**
   * Null until setOnClickListener is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemMarketCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView ivMarketCategory, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivMarketCategory = ivMarketCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation marks the model dirty so the title is refreshed on the next pass.
   */
  public abstract void setModel(BazaarCategoryItem model);

  public BazaarCategoryItem getModel() {
    return mModel;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  /**
   * Returns the last value passed in, not anything read back from the views.
   */
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static ItemMarketCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<ItemMarketCategoryBinding>inflateInternal(inflater, R.layout.item_market_category, root, attachToRoot, component);
  }

  public static ItemMarketCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemMarketCategoryBinding>inflateInternal(inflater, R.layout.item_market_category, null, false, component);
  }

  public static ItemMarketCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketCategoryBinding bind(View view, Object component) {
    return (ItemMarketCategoryBinding)bind(component, view, R.layout.item_market_category);
  }
}
