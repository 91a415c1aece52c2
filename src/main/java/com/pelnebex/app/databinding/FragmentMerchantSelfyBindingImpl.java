/*
 * Binds a MerchantTourViewModel to the selfie screen. It watches two observables on the view
 * model, the front image text and the terms flag, and keeps the image, its placeholder, the terms
 * checkbox and the send button in step with them. setViewModel, invalidateAll and onFieldChange
 * only set bits in mDirtyFlags and request a rebind; executeBindings then takes those bits and
 * redoes only the view updates whose bits are set. Clicks on three views come back through
 * _internalCallbackOnClick by id, and checkbox toggles flow back into conditionRemember through
 * the inverse listener.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMerchantSelfyBindingImpl extends FragmentMerchantSelfyBinding implements com.pelnebex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no id-only views, so the bindings array
     * holds only the seven views unpacked in the private constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Placeholder area. Its visibility is always the opposite of ivSelfi: visible while the image
     * text is empty, gone once it has content.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Clicking it opens the terms and conditions through callback id 2.
     */
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppTextView mboundView5;
    // listeners
    private OnCheckedChangeListenerImpl mViewModelOnGenderChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on: 1 for the image
     * area, 2 for the terms text and 3 for the send button. The digits in the field names do not
     * match those ids.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    @NonNull
    private androidx.databinding.InverseBindingListener checkboxTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox's checked state into conditionRemember when the user toggles it.
        // Setting the ObservableBoolean reaches onFieldChange with local id 1, which raises flag
        // 0x2 and schedules a rebind. Nothing is written when the view model or its field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.conditionRemember.get()
            //         is viewModel.conditionRemember.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxTerms.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.conditionRemember
            androidx.databinding.ObservableBoolean viewModelConditionRemember = null;
            // viewModel
            com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelConditionRemember = viewModel.getConditionRemember();

                viewModelJavaLangObjectNull = (viewModelConditionRemember) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelConditionRemember.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The 7 is the number of bound views, indices 0 to 6 of the bindings array that the private
     * constructor unpacks.
     */
    public FragmentMerchantSelfyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantSelfyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can register: index 0 for
        // frontImageBase64 and index 1 for conditionRemember. These are the same ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelnebex.app.systemDesign.views.AppCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            );
        this.checkboxTerms.setTag(null);
        this.ivSelfi.setTag(null);
        this.layoutSelfiImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.selfSendRequest.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.pelnebex.app.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.pelnebex.app.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.pelnebex.app.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass sets every view, including the click listeners,
        // which only flag 0x8 installs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask that executeBindings tests includes 0x8, except the 0x800 check, so
                // this single bit forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit has not yet been taken by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 5, the view model, is accepted. Any other id returns false so the
        // caller can tell the value was ignored. A value of the wrong type for id 5 fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 5: viewModel
        if (5 == variableId) {
            setViewModel((com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel ViewModel) {
        // The reference is stored before flag 0x4 is raised, so the rebind reads the new view
        // model. notifyPropertyChanged(5) then tells observers of this binding that the variable
        // changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration: 0 is the image field
        // and 1 is the terms flag. The return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontImageBase64((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConditionRemember((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrontImageBase64(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontImageBase64, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // fieldId 0 means the whole observable changed, which is how ObservableField
                    // and ObservableBoolean report a set call. Any other id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConditionRemember(androidx.databinding.ObservableBoolean ViewModelConditionRemember, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrontImageBase64 = null;
        java.lang.String viewModelFrontImageBase64Get = null;
        androidx.databinding.ObservableBoolean viewModelConditionRemember = null;
        boolean viewModelConditionRememberGet = false;
        boolean frontImageEmpty = false;
        boolean frontImageNotEmpty = false;
        boolean sendRequestEnabled = false;
        int ivSelfiVisibility = 0;
        int mboundView2Visibility = 0;
        OnCheckedChangeListenerImpl viewModelOnGenderChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;

        // This block only works out values. The setters further down test the same masks, so a
        // view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the image field, a new view model or a full invalidate. For example, a
            // null or empty image string makes frontImageEmpty true, so ivSelfi is GONE and
            // mboundView2 is VISIBLE. Any non-empty string swaps the two.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontImageBase64
                        viewModelFrontImageBase64 = viewModel.getFrontImageBase64();
                    }
                    // Registering a null field drops the listener from any earlier image field, so
                    // the observable of a replaced view model no longer triggers rebinds.
                    updateRegistration(0, viewModelFrontImageBase64);


                    if (viewModelFrontImageBase64 != null) {
                        // read viewModel.frontImageBase64.get()
                        viewModelFrontImageBase64Get = viewModelFrontImageBase64.get();
                    }


                    // read TextUtils.isEmpty(viewModel.frontImageBase64.get())
                    frontImageEmpty = android.text.TextUtils.isEmpty(viewModelFrontImageBase64Get);
                    if (frontImageEmpty) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    ivSelfiVisibility = ((frontImageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    mboundView2Visibility = ((frontImageEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The checked-change listener object is reused across passes and only retargeted. With
            // no view model the local stays null, and setListeners then installs no checked-change
            // listener.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onGenderChanged
                        viewModelOnGenderChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnGenderChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnGenderChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mViewModelOnGenderChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    }
            }

                // The terms flag is read on every pass through this block, not only when 0x2 is
                // set, because sendRequestEnabled below depends on it whenever anything changed.
                if (viewModel != null) {
                    // read viewModel.conditionRemember
                    viewModelConditionRemember = viewModel.getConditionRemember();
                }
                updateRegistration(1, viewModelConditionRemember);


                if (viewModelConditionRemember != null) {
                    // read viewModel.conditionRemember.get()
                    viewModelConditionRememberGet = viewModelConditionRemember.get();
                }

                    // Flag 0x800 records a checked box, the only case in which the image is read
                    // again below to compute frontImageNotEmpty.
                    if (viewModelConditionRememberGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
        }

        // the image is only read here when the conditions checkbox is checked
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.frontImageBase64
                    viewModelFrontImageBase64 = viewModel.getFrontImageBase64();
                }
                updateRegistration(0, viewModelFrontImageBase64);


                if (viewModelFrontImageBase64 != null) {
                    // read viewModel.frontImageBase64.get()
                    viewModelFrontImageBase64Get = viewModelFrontImageBase64.get();
                }


                // read !TextUtils.isEmpty(viewModel.frontImageBase64.get())
                frontImageNotEmpty = !android.text.TextUtils.isEmpty(viewModelFrontImageBase64Get);
        }

        // Checked with image text present gives true. Checked with an empty image gives false.
        // Unchecked gives false without looking at the image, and frontImageNotEmpty keeps its
        // default of false.
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.conditionRemember.get() ? !TextUtils.isEmpty(viewModel.frontImageBase64.get()) : false
                sendRequestEnabled = ((viewModelConditionRememberGet) ? (frontImageNotEmpty) : (false));
                if (sendRequestEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }

        // 0xe: the box state is pushed when the terms flag, the view model or a full invalidate
        // changes, but not for image-only changes.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTerms, viewModelConditionRememberGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The inverse listener is passed with the plain listener so that one toggle reaches
            // both. Both are reinstalled only when the view model changes or on a full invalidate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTerms, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelOnGenderChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (androidx.databinding.InverseBindingListener)checkboxTermsandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivSelfi.setVisibility(ivSelfiVisibility);
            // setImageBase64 receives the raw string, which is null or empty while no picture is
            // set.
            com.pelnebex.app.bindingAdapter.BindingAdaptersKt.setImageBase64(this.ivSelfi, viewModelFrontImageBase64Get);
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // These listeners are fixed objects that read mViewModel at click time, so they are set
        // once and need no update when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutSelfiImage.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
            this.selfSendRequest.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.selfSendRequest.setEnabled(sendRequestEnabled);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with. Each case reads mViewModel into
        // a local once and does nothing if no view model is bound.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openFrontCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openLinlTermsAndCondition();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.sendSelfiImage();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Target of onCheckedChanged. The instance is installed on the checkbox only while this is
         * non-null, which is why onCheckedChanged does not check it.
         */
        private com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel value;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setListeners, which then installs no checked-change listener.
         */
        public OnCheckedChangeListenerImpl setValue(com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Forwards the button and its new checked state to onGenderChanged unchanged.
            this.value.onGenderChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.frontImageBase64
        flag 1 (0x2L): viewModel.conditionRemember
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 5 (0x20L): TextUtils.isEmpty(viewModel.frontImageBase64.get()) ? View.GONE : View.VISIBLE
        flag 6 (0x40L), flag 7 (0x80L): TextUtils.isEmpty(viewModel.frontImageBase64.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L), flag 9 (0x200L): viewModel.conditionRemember.get() ? !TextUtils.isEmpty(viewModel.frontImageBase64.get()) : false
        flag 10 (0x400L), flag 11 (0x800L): viewModel.conditionRemember.get()
    flag mapping end*/
}
