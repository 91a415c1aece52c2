/*
 * Copies fields of a BazzarOrdersItem into four text views and attaches a click listener to the
 * card root. Each setter stores its value, sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Bit 0x1 stands for the model, 0x2 for the listener and 0x4 for the
 * full refresh that invalidateAll sets, so the texts depend on mask 0x5 and the listener on mask
 * 0x6.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.card.MaterialCardView;

public class ItemMarketPlaceOrderBindingImpl extends ItemMarketPlaceOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to binding slots 5 through 9, for views exposed as fields but written by no
    // expression here. Slots 0 to 4 hold the root and the views that executeBindings writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_images, 5);
    sViewsWithIds.put(R.id.item_price_title, 6);
    sViewsWithIds.put(R.id.tv_status, 7);
    sViewsWithIds.put(R.id.btn_action_1, 8);
    sViewsWithIds.put(R.id.btn_action_2, 9);
  }
  // views
  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final AppTextView mboundView2;

  @NonNull
  private final AppCompatTextView mboundView3;

  public ItemMarketPlaceOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover indices 0 through 9, matching the highest index in sViewsWithIds, which is
    // 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemMarketPlaceOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local observable fields are registered. Each cast picks a view out of its slot: the
    // item name is at 1 and the price at 4, and both are filled by executeBindings.
    super(bindingComponent, root, 0
        , (AppButton) bindings[8]
        , (AppButton) bindings[9]
        , (AppCompatImageView) bindings[5]
        , (AppTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (AppTextView) bindings[7]
        );
    // The layout tags served only to locate these views during mapBindings, so they are cleared
    // once the views are held in fields. setRootTag then links the root to this binding.
    this.itemName.setTag(null);
    this.itemPrice.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (AppTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules a first pass so the views are filled even if no setter is ever called. With no
    // model set, they receive the null-model text described in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing them. 0x4 alone passes both masks in
        // executeBindings (0x4 & 0x5 and 0x4 & 0x6 are both non-zero), so every view is refreshed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings, and again after any
        // setter, until the next pass clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 matches the id that setModel passes to notifyPropertyChanged, and 3 matches the
    // listener's. A value of the wrong type throws ClassCastException. Any other id returns false,
    // which tells the caller this layout does not use that variable.
    if (2 == variableId) {
      setModel((BazzarOrdersItem) variable);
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
  public void setModel(@Nullable BazzarOrdersItem Model) {
    this.mModel = Model;
    synchronized(this) {
      // The bit is set before requestRebind so the scheduled pass sees it. Setting the same model
      // twice still marks it dirty, because no equality check is made.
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
      // Flags are read and cleared in one locked step. A setter that runs during this pass
      // therefore sets a fresh bit and triggers another pass, instead of its change being wiped
      // out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BazzarOrdersItem model = mModel;
    java.lang.String modelQuantityAppLogoAmount = null;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    BazaarProductItem modelProductDetails = null;
    java.lang.String modelQuantityAppLocalized = null;
    java.lang.String modelAmount = null;
    java.lang.Integer modelQuantity = null;
    java.lang.String modelQuantityString = null;
    java.lang.String modelQuantityPrefixModel = null;
    java.lang.Integer modelId = null;

    // Example: after only setOnClickListener the flags are 0x2, and 0x2 & 0x5 is zero, so the
    // model is not re-read and the texts keep their current values.
    if ((dirtyFlags & 0x5L) != 0) {



      // Java string concatenation turns null into the text "null". Amount "25", id 7 and quantity
      // 3 give "$25", "#7" and "3", while a null model gives "$null", "#null" and "null".
      if (model != null) {
        // read model.amount
        modelAmount = model.getAmount();
        // read model.id
        modelId = model.getId();
        // read model.quantity
        modelQuantity = model.getQuantity();
        // read model.productDetails
        modelProductDetails = model.getProductDetails();
      }


      // read ("$") + (model.amount)
      modelQuantityAppLogoAmount = ("$") + (modelAmount);


      // read ("#") + (model.id)
      modelQuantityPrefixModel = ("#") + (modelId);


      // read ("") + (model.quantity)
      modelQuantityString = ("") + (modelQuantity);


      // With no product details the name text stays null, and itemName is set to null.
      if (modelProductDetails != null) {
        // read model.productDetails.localized()
        modelQuantityAppLocalized = modelProductDetails.localized();
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // mboundView2 and mboundView3 have no id and are reachable only through these private
      // fields. They show the order number with its # prefix and the quantity.
      TextViewBindingAdapter.setText(this.itemName, modelQuantityAppLocalized);
      TextViewBindingAdapter.setText(this.itemPrice, modelQuantityAppLogoAmount);
      TextViewBindingAdapter.setText(this.mboundView2, modelQuantityPrefixModel);
      TextViewBindingAdapter.setText(this.mboundView3, modelQuantityString);
    }
    // Example: after only setModel the flags are 0x1, and 0x1 & 0x6 is zero, so the card's
    // listener is left untouched.
    if ((dirtyFlags & 0x6L) != 0) {

      // The listener goes on the card root. The two action buttons receive no listener from this
      // binding.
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
