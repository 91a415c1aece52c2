/*
 * Binds a marketplace product model to a grid cell, filling the name, category, date and price
 * text views and passing a click listener to the root layout. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a copy of those bits, clears them
 * under the lock, and rewrites only the views whose inputs changed. Bit 0x4 marks a full
 * invalidation, so the first pass after construction writes every view.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ItemMarketPlaceProductGridBindingImpl extends ItemMarketPlaceProductGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag. The numbers are their
        // slots in the bindings array, so they must match the indexes cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 5);
        sViewsWithIds.put(R.id.item_price_title, 6);
        sViewsWithIds.put(R.id.btn_fav, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ItemMarketPlaceProductGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's eight views into slots 0 to 7 of an array, then hands that array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMarketPlaceProductGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags on the tag-located views once they are collected, leaving the views with
        // no tag.
        this.itemCat.setTag(null);
        this.itemDate.setTag(null);
        this.itemName.setTag(null);
        this.itemPrice.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it again.
        setRootTag(root);
        // Starts with everything pending, so the first executeBindings pass fills all four texts
        // and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because both masks tested in
                // executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: model, 3: onClickListener
        if (2 == variableId) {
            setModel((com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem) variable);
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
    public void setModel(@Nullable com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 selects only the text rebind. For example, after setModel alone dirtyFlags
            // is 0x1. Since 0x1 & 0x5 is non-zero, the four texts are rewritten. Since 0x1 & 0x6
            // is zero, the click listener is not reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 reaches only the listener branch, because 0x2 & 0x5 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the same lock the setters use. A setter that runs
        // during this pass then sets fresh bits and schedules another rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem model = mModel;
        java.lang.String modelPriceCurrencyPlaceHolderModelPrice = null;
        java.lang.String modelPrice = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelCreatedAtAndroidDateTimeUtilFromApiDateToProductDateModelCreatedAt = null;
        java.lang.String modelLocalized = null;
        java.lang.String modelCategoryLocalized = null;
        com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem modelCategory = null;
        java.lang.String modelCreatedAt = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // With a null model every read stays null, but the price and date helpers below
                // are still called, with null arguments.
                if (model != null) {
                    // read model
                    modelPrice = model.getPrice();
                    modelLocalized = model.localized();
                    modelCategory = model.getCategory();
                    // read model.createdAt
                    modelCreatedAt = model.getCreatedAt();
                }
                    // read UtilFunctions.getPriceWithShortCurrencyPlaceholder(model.price)
                    modelPriceCurrencyPlaceHolderModelPrice = com.pelnebex.app.newArch.util.UtilFunctions.getPriceWithShortCurrencyPlaceholder(modelPrice);
                    // read (DateTimeUtil.fromApiDateToProductDate(model.createdAt))
                    modelCreatedAtAndroidDateTimeUtilFromApiDateToProductDateModelCreatedAt = com.pelnebex.app.newArch.util.DateTimeUtil.fromApiDateToProductDate(modelCreatedAt);
                // The category's localized text is read only when a category is present; otherwise
                // itemCat is given null text.
                if (modelCategory != null) {
                        // read ((model.category) == null) ? (null) : (model.category.localized())
                        modelCategoryLocalized = modelCategory.localized();
                }
            }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCat, modelCategoryLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDate, modelCreatedAtAndroidDateTimeUtilFromApiDateToProductDateModelCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, modelLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, modelPriceCurrencyPlaceHolderModelPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener, null included, is passed to the root view as it stands.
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
