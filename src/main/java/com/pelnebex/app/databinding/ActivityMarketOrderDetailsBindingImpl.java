/*
 * Binds an order-details screen to the view model's observed order. It reads a LiveData of
 * DataResult<BazzarOrdersItem> from OrderDetailsViewModel and writes the product, store, category,
 * buyer contact, order id, price, fees and creation date into sixteen text views, keeping an
 * included app-bar binding in step. All state is one dirty-flag word guarded by synchronizing on
 * the binding. setViewModel, the LiveData change callback and invalidateAll set bits and request a
 * rebind; executeBindings later takes and clears those bits, walks the data chain with a null
 * check at each step, and pushes text only when one of the three source bits is set. A lifecycle
 * owner must be set for the LiveData to be observed, and setLifecycleOwner forwards it to the
 * include.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.data.DataResult;
import com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarUser;
import com.pelnebex.app.newArch.util.DateTimeUtil;
import com.pelnebex.app.newArch.util.UtilFunctions;

public class ActivityMarketOrderDetailsBindingImpl extends ActivityMarketOrderDetailsBinding {

    /**
     * Static layout maps shared by every instance and handed to mapBindings when the bindings
     * array is built.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has 31 slots: 0 is the root, 1 to 16 are the views that receive bound text, 17
        // holds the included app-bar binding, and 18 to 30 are the id-only views mapped below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"layout_app_bar_normal"}, new int[]{17}, new int[]{R.layout.layout_app_bar_normal});
        // Views with ids but no bound expressions; each id maps to the slot the super constructor
        // reads it from, for example btn_action_1 to slot 30.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.slider, 19);
        sViewsWithIds.put(R.id.no_preview, 20);
        sViewsWithIds.put(R.id.btn_images, 21);
        sViewsWithIds.put(R.id.indicator, 22);
        sViewsWithIds.put(R.id.main_card_view, 23);
        sViewsWithIds.put(R.id.layout_seller, 24);
        sViewsWithIds.put(R.id.fees_LL, 25);
        sViewsWithIds.put(R.id.layout_buyer, 26);
        sViewsWithIds.put(R.id.social_view, 27);
        sViewsWithIds.put(R.id.tv_status_description, 28);
        sViewsWithIds.put(R.id.btn_action_2, 29);
        sViewsWithIds.put(R.id.btn_action_1, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView1;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView10;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView11;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView14;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView15;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView2;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView3;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView4;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView5;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView6;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView7;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView8;
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView9;
    // include
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView0;

    /**
     * Holds pending-change bits. The constructor's invalidateAll replaces the initial all-ones
     * value with 0x4 before any bind runs. Bits 0 to 2 mark the LiveData, the view model and a
     * full invalidation, and bits 3 to 8 are only ever set on the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMarketOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 31-slot array using the two static maps
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityMarketOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields: only the details LiveData, which
        // executeBindings registers under id 0. The positional arguments pass the id-only views
        // and slots 12, 13 and 16 to the base class.
        super(bindingComponent, root, 1
                , (com.pelnebex.app.systemDesign.views.AppButton) bindings[30]
                , (com.pelnebex.app.systemDesign.views.AppButton) bindings[29]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (com.pelnebex.app.newArch.util.SliderIndicator) bindings[22]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[24]
                , (com.google.android.material.card.MaterialCardView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (com.potyvideo.slider.library.SliderLayout) bindings[19]
                , (com.pelnebex.app.newArch.util.SocialView) bindings[27]
                , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[13]
                , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[12]
                , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[28]
                , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[16]
        );
        // The include's binding sits in slot 17 and is marked as contained so it stays tied to
        // this parent binding.
        this.mboundView0 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[17];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate each bound view are cleared once the view is
        // held in a field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvDate, tvPrice and tvStoreName are held by the base class but bound here, so their tags
        // are cleared the same way.
        this.tvDate.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStoreName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // Schedules the first executeBindings. Until a view model is set, that pass runs with no
        // order, so price, fees and date are set to empty strings and the other texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 alone is enough: the 0x7 mask in
            // executeBindings treats any of the three source bits as a full recompute.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters use; any set bit here, or pending work in the
            // include, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the generated id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel) variable);
        } else {
            // Any other id is left unset and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.orderDetails.viewModel.OrderDetailsViewModel ViewModel) {
        // Stored before the flag is raised, so the bind that the flag triggers already sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Raises property id 5, the same id setVariable accepts, for listeners on this binding.
        notifyPropertyChanged(5);
        // A null view model is accepted; on the next pass the LiveData registration for slot 0 is
        // dropped.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData observation needs this owner; forwarding it keeps any LiveData inside the
        // app-bar include observed too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMediatorDetailsLiveData((androidx.lifecycle.MediatorLiveData<com.pelnebex.app.newArch.data.DataResult<com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMediatorDetailsLiveData(androidx.lifecycle.MediatorLiveData<com.pelnebex.app.newArch.data.DataResult<com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem>> ViewModelMediatorDetailsLiveData, int fieldId) {
        // 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized (this) {
                // Raises the LiveData bit; returning true makes the library schedule a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that arrive during the bind set fresh bits
        // and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works with a single model throughout.
        OrderDetailsViewModel viewModel = mViewModel;
        // Declared outside the block because the amount, fee and date steps below read it after
        // the block ends.
        BazzarOrdersItem viewModelMediatorDetailsDataItem = null;
        java.lang.String orderIdText = null;
        java.lang.String orderIdSpacedText = null;
        java.lang.String viewModelMediatorDetailsDataItemProductDetailsDescriptionLocalized = null;
        java.lang.String viewModelMediatorDetailsDataItemUserDetailsContactEmail = null;
        java.lang.String viewModelMediatorDetailsDataItemProductDetailsStoreLocalized = null;
        java.lang.String viewModelMediatorDetailsDataItemProductDetailsLocalized = null;
        java.lang.String viewModelMediatorDetailsDataItemUserDetailsLastName = null;
        java.lang.String viewModelMediatorDetailsDataItemProductDetailsCategoryLocalized = null;
        java.lang.String userPhoneText = null;
        java.lang.String userFullNameText = null;
        boolean viewModelMediatorDetailsDataItemIsNull = false;

        // 0x7 covers the LiveData, view-model and invalidate bits; any one of them forces the
        // whole chain to be read again.
        if ((dirtyFlags & 0x7L) != 0) {
            MediatorLiveData<DataResult<BazzarOrdersItem>> viewModelMediatorDetailsLiveData = null;
            DataResult<BazzarOrdersItem> viewModelMediatorDetailsValue = null;
            BazaarProductItem viewModelMediatorDetailsDataItemProductDetails = null;
            BazzarUser viewModelMediatorDetailsDataItemUserDetails = null;
            java.lang.Integer viewModelMediatorDetailsDataItemId = null;
            BazaarCategoryItem viewModelMediatorDetailsDataItemProductDetailsCategory = null;
            BazaarStore viewModelMediatorDetailsDataItemProductDetailsStore = null;
            java.lang.String viewModelMediatorDetailsDataItemUserDetailsFirstName = null;
            java.lang.String viewModelMediatorDetailsDataItemUserDetailsCountryCode = null;
            java.lang.String viewModelMediatorDetailsDataItemUserDetailsMobilePhone = null;

            if (viewModel != null) {
                // read viewModel.mediatorDetailsLiveData
                viewModelMediatorDetailsLiveData = viewModel.getMediatorDetailsLiveData();
            }
            // Re-registers slot 0 on every pass. A new LiveData replaces the old observer and null
            // drops it, so onFieldChange fires only for the current model's data.
            updateLiveDataRegistration(0, viewModelMediatorDetailsLiveData);

            if (viewModelMediatorDetailsLiveData != null) {
                // read viewModel.mediatorDetailsLiveData.getValue()
                viewModelMediatorDetailsValue = viewModelMediatorDetailsLiveData.getValue();
            }

            // A DataResult with no data yields null here, and the order is then treated as absent.
            if (viewModelMediatorDetailsValue != null) {
                // read viewModel.mediatorDetailsLiveData.getValue().getData()
                viewModelMediatorDetailsDataItem = viewModelMediatorDetailsValue.getData();
            }

            if (viewModelMediatorDetailsDataItem != null) {
                // read viewModel.mediatorDetailsLiveData.getValue().getData().productDetails
                viewModelMediatorDetailsDataItemProductDetails = viewModelMediatorDetailsDataItem.getProductDetails();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().userDetails
                viewModelMediatorDetailsDataItemUserDetails = viewModelMediatorDetailsDataItem.getUserDetails();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().id
                viewModelMediatorDetailsDataItemId = viewModelMediatorDetailsDataItem.getId();
            }
            // Whether the order is absent decides, through the extra bits below, whether price,
            // fees and date are formatted or blanked.
            viewModelMediatorDetailsDataItemIsNull = viewModelMediatorDetailsDataItem == null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelMediatorDetailsDataItemIsNull) {
                    // No order: bits 4, 6 and 8 are set, so none of the formatters run. Example: a
                    // LiveData change with null data turns 0x1 into 0x151, and the 0x20, 0x80 and
                    // 0x8 tests all fail.
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                } else {
                    // Order present: bits 3, 5 and 7 enable fee, amount and date formatting.
                    // Example: a view-model change turns 0x2 into 0xAA.
                    dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }

            // Missing product details leave the product name, description, category and store text
            // null.
            if (viewModelMediatorDetailsDataItemProductDetails != null) {
                // read viewModel.mediatorDetailsLiveData.getValue().getData().productDetails.category
                viewModelMediatorDetailsDataItemProductDetailsCategory = viewModelMediatorDetailsDataItemProductDetails.getCategory();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().productDetails.store
                viewModelMediatorDetailsDataItemProductDetailsStore = viewModelMediatorDetailsDataItemProductDetails.getStore();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().productDetails.localized()
                viewModelMediatorDetailsDataItemProductDetailsLocalized = viewModelMediatorDetailsDataItemProductDetails.localized();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().productDetails.descriptionLocalized()
                viewModelMediatorDetailsDataItemProductDetailsDescriptionLocalized = viewModelMediatorDetailsDataItemProductDetails.descriptionLocalized();
            }

            // Missing user details leave the name parts, phone and email null.
            if (viewModelMediatorDetailsDataItemUserDetails != null) {
                // read viewModel.mediatorDetailsLiveData.getValue().getData().userDetails.lastName
                viewModelMediatorDetailsDataItemUserDetailsLastName = viewModelMediatorDetailsDataItemUserDetails.getLastName();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().userDetails.firstName
                viewModelMediatorDetailsDataItemUserDetailsFirstName = viewModelMediatorDetailsDataItemUserDetails.getFirstName();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().userDetails.countryCode
                viewModelMediatorDetailsDataItemUserDetailsCountryCode = viewModelMediatorDetailsDataItemUserDetails.getCountryCode();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().userDetails.mobilePhone
                viewModelMediatorDetailsDataItemUserDetailsMobilePhone = viewModelMediatorDetailsDataItemUserDetails.getMobilePhone();
                // read viewModel.mediatorDetailsLiveData.getValue().getData().userDetails.contactEmail
                viewModelMediatorDetailsDataItemUserDetailsContactEmail = viewModelMediatorDetailsDataItemUserDetails.getContactEmail();
            }

            // read ("#" + id)
            orderIdText = "#" + viewModelMediatorDetailsDataItemId;
            // read ("# " + id)
            orderIdSpacedText = "# " + viewModelMediatorDetailsDataItemId;
            // Category and store are checked independently, so a missing one nulls only its own
            // text.
            viewModelMediatorDetailsDataItemProductDetailsCategoryLocalized = viewModelMediatorDetailsDataItemProductDetailsCategory != null
                    ? viewModelMediatorDetailsDataItemProductDetailsCategory.localized() : null;
            viewModelMediatorDetailsDataItemProductDetailsStoreLocalized = viewModelMediatorDetailsDataItemProductDetailsStore != null
                    ? viewModelMediatorDetailsDataItemProductDetailsStore.localized() : null;
            // The full name is the first name, one space, then the last name. The phone joins
            // country code and number with no separator, so country code 1 and number 234 read
            // 1234.
            java.lang.String firstNameWithSpace = viewModelMediatorDetailsDataItemUserDetailsFirstName + " ";
            // read (countryCode + mobilePhone)
            userPhoneText = viewModelMediatorDetailsDataItemUserDetailsCountryCode + viewModelMediatorDetailsDataItemUserDetailsMobilePhone;
            // read ((firstName + " ") + lastName)
            userFullNameText = firstNameWithSpace + viewModelMediatorDetailsDataItemUserDetailsLastName;
        }

        // Formatted only when bit 5 is set, which happens only for a present order.
        java.lang.String amountText = null;
        if ((dirtyFlags & 0x20L) != 0) {
            amountText = UtilFunctions.getPriceWithShortCurrencyPlaceholder(viewModelMediatorDetailsDataItem != null
                    ? viewModelMediatorDetailsDataItem.getAmount() : null);
        }
        java.lang.String createdAtText = null;
        // The date goes through DateTimeUtil only under bit 7, the present-order case.
        if ((dirtyFlags & 0x80L) != 0) {
            createdAtText = DateTimeUtil.fromApiDateToProductDate(viewModelMediatorDetailsDataItem != null
                    ? viewModelMediatorDetailsDataItem.getCreatedAt() : null);
        }
        java.lang.String feesAmountText = null;
        // Fees go through the same price formatter as the amount, under bit 3.
        if ((dirtyFlags & 0x8L) != 0) {
            feesAmountText = UtilFunctions.getPriceWithShortCurrencyPlaceholder(viewModelMediatorDetailsDataItem != null
                    ? viewModelMediatorDetailsDataItem.getFeesAmount() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // with no order loaded the price, fees and date are shown empty
            if (viewModelMediatorDetailsDataItemIsNull) {
                feesAmountText = "";
                amountText = "";
                createdAtText = "";
            }
        } else {
            // With no source bit set these are reset to null, but the setText block below is then
            // skipped, so the views keep their current text.
            feesAmountText = null;
            amountText = null;
            createdAtText = null;
        }

        // Every text view is rewritten on any source change, not just those whose value moved.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMediatorDetailsDataItemProductDetailsLocalized);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelMediatorDetailsDataItemUserDetailsLastName);
            TextViewBindingAdapter.setText(this.mboundView11, orderIdSpacedText);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelMediatorDetailsDataItemProductDetailsDescriptionLocalized);
            // Category text fills two views, 15 and 5; the date likewise fills 9 and tvDate, and
            // the amount fills 3 and tvPrice.
            TextViewBindingAdapter.setText(this.mboundView15, viewModelMediatorDetailsDataItemProductDetailsCategoryLocalized);
            TextViewBindingAdapter.setText(this.mboundView2, orderIdText);
            TextViewBindingAdapter.setText(this.mboundView3, amountText);
            TextViewBindingAdapter.setText(this.mboundView4, feesAmountText);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMediatorDetailsDataItemProductDetailsCategoryLocalized);
            TextViewBindingAdapter.setText(this.mboundView6, userPhoneText);
            TextViewBindingAdapter.setText(this.mboundView7, userFullNameText);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelMediatorDetailsDataItemUserDetailsContactEmail);
            TextViewBindingAdapter.setText(this.mboundView9, createdAtText);
            TextViewBindingAdapter.setText(this.tvDate, createdAtText);
            TextViewBindingAdapter.setText(this.tvPrice, amountText);
            TextViewBindingAdapter.setText(this.tvStoreName, viewModelMediatorDetailsDataItemProductDetailsStoreLocalized);
        }
        // Runs the include's own pending bindings after this one, whether or not any bit was set
        // here.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mediatorDetailsLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): order data present, fees amount is formatted
        flag 4 (0x10L): order data missing
        flag 5 (0x20L): order data present, amount is formatted
        flag 6 (0x40L): order data missing
        flag 7 (0x80L): order data present, creation date is formatted
        flag 8 (0x100L): order data missing
    flag mapping end*/
}
