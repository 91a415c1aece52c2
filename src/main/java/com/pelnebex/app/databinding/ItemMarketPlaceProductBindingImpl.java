/*
 * Turns a BazaarProductItem into five texts: category name, formatted creation date, localized
 * description used as the name, price with a short currency placeholder, and localized item
 * status. It also attaches the click listener to the root layout. Setters store a value, set a
 * dirty bit under the object lock and request a rebind; executeBindings takes and clears the bits
 * and refreshes only what depends on them. Bit 0x1 is the model, 0x2 the listener and 0x4 the full
 * refresh from invalidateAll, so the texts test mask 0x5 and the listener mask 0x6.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.newArch.util.DateTimeUtil;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.systemDesign.views.AppTextView;

public class ItemMarketPlaceProductBindingImpl extends ItemMarketPlaceProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 6 to 10 hold views exposed as fields but fed by no expression. Slots 0 to 5 are the
    // root and the five text views written in executeBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 6);
    sViewsWithIds.put(R.id.layout_basic, 7);
    sViewsWithIds.put(R.id.layout_additional, 8);
    sViewsWithIds.put(R.id.item_price_title, 9);
    sViewsWithIds.put(R.id.btn_fav, 10);
  }
  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public ItemMarketPlaceProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots cover indices 0 through 10, the highest being the favourite button at 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemMarketPlaceProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each view is cast from its slot: name 1, category 2, date 3, price 4, status 5. A layout
    // whose view at one of these slots has another type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatImageButton) bindings[10]
        , (AppCompatImageView) bindings[6]
        , (AppTextView) bindings[2]
        , (AppTextView) bindings[3]
        , (AppTextView) bindings[1]
        , (AppTextView) bindings[4]
        , (AppTextView) bindings[9]
        , (LinearLayoutCompat) bindings[8]
        , (LinearLayoutCompat) bindings[7]
        , (AppTextView) bindings[5]
        );
    // The tags were needed only to find these views during mapBindings, so they are cleared once
    // the views are held in fields. setRootTag then links the root to this binding.
    this.itemCat.setTag(null);
    this.itemDate.setTag(null);
    this.itemName.setTag(null);
    this.itemPrice.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItemStatus.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the texts and the listener are applied even if no setter is
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of ORing it passes both masks, since 0x4 & 0x5 and 0x4 & 0x6 are
        // non-zero. This forces every view to refresh.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings, and after any setter
        // until the next pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 3 match the ids passed to notifyPropertyChanged in the two setters. A wrongly
    // typed value throws ClassCastException, and an unknown id returns false.
    if (2 == variableId) {
      setModel((BazaarProductItem) variable);
    }
    else if (3 == variableId) {
      setOnClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BazaarProductItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set before requestRebind so the scheduled pass sees it. There is no equality
      // check, so re-setting the same item still rebinds all five texts.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // No observable fields are registered, so every call returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags in one locked step means a setter that runs during this
      // pass sets a new bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BazaarProductItem model = mModel;
    BazaarCategoryItem modelCategory = null;
    java.lang.String modelItemStatusLocalized = null;
    java.lang.String modelPrice = null;
    java.lang.String modelCategoryLocalized = null;
    java.lang.String modelCreatedAt = null;
    java.lang.String modelPriceWithShortCurrencyPlaceholder = null;
    java.lang.String modelLocalizedDescription = null;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    java.lang.String modelLocalizedModelFromApiDateToProductDateModelCreatedAt = null;

    // Example: after only setModel the flags are 0x1, and 0x1 & 0x5 is non-zero, so all texts are
    // recomputed. Because 0x1 & 0x6 is zero, the listener is left alone.
    if ((dirtyFlags & 0x5L) != 0) {



      // With a null model every field stays null, yet the price and date helpers below are still
      // called with null arguments.
      if (model != null) {
        // read model.price
        modelPrice = model.getPrice();
        // read model.itemStatusLocalized
        modelItemStatusLocalized = model.getItemStatusLocalized();
        // read model.localized()
        modelLocalizedDescription = model.localized();
        // read model.category
        modelCategory = model.getCategory();
        // read model.createdAt
        modelCreatedAt = model.getCreatedAt();
      }


      // read UtilFunctions.getPriceWithShortCurrencyPlaceholder(model.price)
      modelPriceWithShortCurrencyPlaceholder = UtilFunctions.getPriceWithShortCurrencyPlaceholder(modelPrice);
      // read DateTimeUtil.fromApiDateToProductDate(model.createdAt)
      modelLocalizedModelFromApiDateToProductDateModelCreatedAt = DateTimeUtil.fromApiDateToProductDate(modelCreatedAt);


      // Without a category the category text stays null.
      if (modelCategory != null) {
        // read model.category.localized()
        modelCategoryLocalized = modelCategory.localized();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // All five texts are reset together whenever the model or full-refresh bit is set, because
      // the whole item is tracked as one variable, not field by field.
      TextViewBindingAdapter.setText(this.itemCat, modelCategoryLocalized);
      TextViewBindingAdapter.setText(this.itemDate, modelLocalizedModelFromApiDateToProductDateModelCreatedAt);
      TextViewBindingAdapter.setText(this.itemName, modelLocalizedDescription);
      TextViewBindingAdapter.setText(this.itemPrice, modelPriceWithShortCurrencyPlaceholder);
      TextViewBindingAdapter.setText(this.tvItemStatus, modelItemStatusLocalized);
    }
    // Example: after only setOnClickListener the flags are 0x2, and 0x2 & 0x6 is non-zero, so only
    // the root's listener is replaced.
    if ((dirtyFlags & 0x6L) != 0) {

      // The listener goes on the root layout. btnFav gets none from this binding.
      this.mboundView0.setOnClickListener(onClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): onClickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
