/*
 * Connects the product details layout to a ProductDetailsViewModel and keeps five text views in
 * step with the product data that the view model publishes through a MediatorLiveData. The
 * constructor resolves views once into a 23-slot array, hands most of them to the parent's fields,
 * keeps the rest in private fields and schedules a first pass. setViewModel and a change of that
 * LiveData both set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits, re-registers the observer on the current LiveData, walks the product data
 * through a null-guarded chain and writes the resulting strings to the text views. The included
 * app bar binding is invalidated, bound and given the lifecycle owner together with this one.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityMarketProductDetailsBindingImpl extends ActivityMarketProductDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included app bar sits inside slot 1 (layoutContent), and its binding occupies slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_bar_normal"},
            new int[] {7},
            new int[] {R.layout.layout_app_bar_normal});
        // These id-based views fill slots 8 to 22. Slots 2 to 6 are the text views that
        // expressions write to, so they have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slider, 8);
        sViewsWithIds.put(R.id.no_preview, 9);
        sViewsWithIds.put(R.id.image, 10);
        sViewsWithIds.put(R.id.btn_fav, 11);
        sViewsWithIds.put(R.id.btn_images, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.main_card_view, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_date, 16);
        sViewsWithIds.put(R.id.layout_store_seller, 17);
        sViewsWithIds.put(R.id.social_view, 18);
        sViewsWithIds.put(R.id.btn_make_order, 19);
        sViewsWithIds.put(R.id.layout_order_success, 20);
        sViewsWithIds.put(R.id.btn_nav_orders, 21);
        sViewsWithIds.put(R.id.item_edit_product, 22);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView1;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView2;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView3;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView4;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView5;

    public ActivityMarketProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover the indexes 0 to 22 used below; a smaller count would leave the later
        // slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMarketProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings and onFieldChange use
        // for the view model's MediatorLiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[19]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.pelnebex.app.newArch.util.SliderIndicator) bindings[13]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.potyvideo.slider.library.SliderLayout) bindings[8]
            , (com.pelnebex.app.newArch.util.SocialView) bindings[18]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[16]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[15]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[6]
            );
        // The bound views' tags are only needed to locate them during mapping, so they are cleared
        // once the fields hold the references.
        this.layoutContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[7];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        // tvStoreName is both a public field and a bound text view, so its tag is cleared like
        // those of the private ones.
        this.tvStoreName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with flag 3 only. Because 0x8 & 0xd = 0x8, the
                // next pass rereads the view model chain and writes all five text views, which
                // stay empty while no view model is set.
                mDirtyFlags = 0x8L;
        }
        // The included app bar is invalidated as well, because its pass runs from this binding's
        // executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included app bar also counts as pending here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1: item variable id, 5: viewModel variable id
        if (1 == variableId) {
            setItem((com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem) variable);
        }
        else if (5 == variableId) {
            setViewModel((com.pelnebex.app.newArch.features.marketPlace.productDetails.viewModel.ProductDetailsViewModel) variable);
        }
        else {
            // Ids other than 1 and 5 return false, telling the caller that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem Item) {
        // Only stores the item. Flag 1 (0x2) is never set, and 0x2 lies outside the 0xd mask that
        // gates the text updates, so setting the item alone changes nothing on screen.
        this.mItem = Item;
    }
    @Override
    public void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.productDetails.viewModel.ProductDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 is ORed in, so bits that are already pending, such as a LiveData change, are
            // kept.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners that viewModel changed; per the setVariable mapping, 5 is
        // viewModel's id.
        notifyPropertyChanged(5);
        // Schedules executeBindings, where the new view model's LiveData is read and observed.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered in executeBindings delivers updates only once a lifecycle owner is
        // set; the included binding gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot id returns false, which requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMediatorDetailsLiveData((androidx.lifecycle.MediatorLiveData<com.pelnebex.app.newArch.data.DataResult<com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMediatorDetailsLiveData(androidx.lifecycle.MediatorLiveData<com.pelnebex.app.newArch.data.DataResult<com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem>> ViewModelMediatorDetailsLiveData, int fieldId) {
        // 0: change of the whole object
        if (fieldId == 0) {
            // A whole-object change marks flag 0; returning true makes the framework schedule a
            // rebind. Other field ids are ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMediatorDetailsLiveDataItemDescriptionLocalized = null;
        java.lang.String viewModelMediatorDetailsLiveDataItemStoreSellerInfoProfileInfoCountry = null;
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.pelnebex.app.newArch.features.marketPlace.productDetails.viewModel.ProductDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelMediatorDetailsLiveDataItemLocalized = null;
        androidx.lifecycle.MediatorLiveData<com.pelnebex.app.newArch.data.DataResult<com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem>> viewModelMediatorDetailsLiveData = null;
        com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore viewModelMediatorDetailsLiveDataItemStore = null;
        com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfo viewModelMediatorDetailsLiveDataItemStoreSellerInfo = null;
        com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem viewModelMediatorDetailsLiveDataItemCategory = null;
        java.lang.String viewModelMediatorDetailsLiveDataItemStoreLocalized = null;
        com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem viewModelMediatorDetailsLiveDataItem = null;
        com.pelnebex.app.newArch.model.apiResponse.marketplace.ProfileInfo viewModelMediatorDetailsLiveDataItemStoreSellerInfoProfileInfo = null;
        java.lang.String viewModelMediatorDetailsLiveDataItemCategoryLocalized = null;
        com.pelnebex.app.newArch.data.DataResult<com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem> viewModelMediatorDetailsLiveDataValue = null;

        // 0xd is flags 0, 2 and 3 (0x1 | 0x4 | 0x8): a LiveData change, a new view model or a full
        // invalidate. For example, after invalidateAll, 0x8 & 0xd = 0x8, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.Mediator Details Live Data
                    viewModelMediatorDetailsLiveData = viewModel.getMediatorDetailsLiveData();
                }
            // Runs even when viewModelMediatorDetailsLiveData is null. Swapping or clearing the
            // view model therefore drops the observer on the previous LiveData and observes the
            // current one in slot 0.
            updateLiveDataRegistration(0, viewModelMediatorDetailsLiveData);


            // The value can be null before the LiveData has been given one, which leaves every
            // derived string null.
            if (viewModelMediatorDetailsLiveData != null) {
                // read viewModel.Mediator Details Live Data.value
                viewModelMediatorDetailsLiveDataValue = viewModelMediatorDetailsLiveData.getValue();
            }


            // Each step is guarded, so a null anywhere leaves every string below it null. For
            // example, data with no store still fills the name, description and category, but the
            // store name and country stay null.
            if (viewModelMediatorDetailsLiveDataValue != null) {
                // read viewModel.Mediator Details Live Data.value.data
                viewModelMediatorDetailsLiveDataItem = viewModelMediatorDetailsLiveDataValue.getData();
            }


            if (viewModelMediatorDetailsLiveDataItem != null) {
                // read viewModel.Mediator Details Live Data.value.data.descriptionLocalized()
                viewModelMediatorDetailsLiveDataItemDescriptionLocalized = viewModelMediatorDetailsLiveDataItem.descriptionLocalized();
                // read viewModel.Mediator Details Live Data.value.data.localized()
                viewModelMediatorDetailsLiveDataItemLocalized = viewModelMediatorDetailsLiveDataItem.localized();
                // read viewModel.Mediator Details Live Data.value.data.category
                viewModelMediatorDetailsLiveDataItemCategory = viewModelMediatorDetailsLiveDataItem.getCategory();
                // read viewModel.Mediator Details Live Data.value.data.store
                viewModelMediatorDetailsLiveDataItemStore = viewModelMediatorDetailsLiveDataItem.getStore();
            }


            // A null category only blanks the category text; the other fields are unaffected.
            if (viewModelMediatorDetailsLiveDataItemCategory != null) {
                // read viewModel.Mediator Details Live Data.value.data.category.localized()
                viewModelMediatorDetailsLiveDataItemCategoryLocalized = viewModelMediatorDetailsLiveDataItemCategory.localized();
            }


            // The store supplies both the store name and, through its seller info, the path to the
            // country.
            if (viewModelMediatorDetailsLiveDataItemStore != null) {
                // read viewModel.Mediator Details Live Data.value.data.store.localized()
                viewModelMediatorDetailsLiveDataItemStoreLocalized = viewModelMediatorDetailsLiveDataItemStore.localized();
                // read viewModel.Mediator Details Live Data.value.data.store.sellerInfo
                viewModelMediatorDetailsLiveDataItemStoreSellerInfo = viewModelMediatorDetailsLiveDataItemStore.getSellerInfo();
            }


            // The country sits four levels below the product: store, seller info, profile info,
            // then country.
            if (viewModelMediatorDetailsLiveDataItemStoreSellerInfo != null) {
                // read viewModel.Mediator Details Live Data.value.data.store.sellerInfo.profileInfo
                viewModelMediatorDetailsLiveDataItemStoreSellerInfoProfileInfo = viewModelMediatorDetailsLiveDataItemStoreSellerInfo.getProfileInfo();
            }


            if (viewModelMediatorDetailsLiveDataItemStoreSellerInfoProfileInfo != null) {
                // read viewModel.Mediator Details Live Data.value.data.store.sellerInfo.profileInfo.country
                viewModelMediatorDetailsLiveDataItemStoreSellerInfoProfileInfoCountry = viewModelMediatorDetailsLiveDataItemStoreSellerInfoProfileInfo.getCountry();
            }
        }
        // Same mask as above, so the text views are written only in passes where their values were
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            // A null string leaves the view empty, so a missing value clears what an earlier pass
            // wrote.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMediatorDetailsLiveDataItemLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMediatorDetailsLiveDataItemDescriptionLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMediatorDetailsLiveDataItemCategoryLocalized);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMediatorDetailsLiveDataItemStoreSellerInfoProfileInfoCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelMediatorDetailsLiveDataItemStoreLocalized);
        }
        // The included app bar binds after this binding's own views, within the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mediatorDetailsLiveData
        flag 1 (0x2L): item
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
