/*
 * Keeps the ambassador selfie screen in step with an AmbassadorTourViewModel. A placeholder or the
 * captured image is shown depending on whether the view model's frontImageBase64 string is empty.
 * The conditionRemember flag is mirrored into the terms checkbox and written back from it, and the
 * send button is enabled only when both conditions hold. Changes arrive through setViewModel or
 * through the two observed fields; each ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose mask they touch, while clicks go through two numbered callbacks into
 * _internalCallbackOnClick.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.BR;

/**
 * Implements the callback Listener so the two click callbacks built in the constructor, created
 * with ids 1 and 2, are handled by _internalCallbackOnClick.
 */
public class FragmentAmbassadorSelfyBindingImpl extends FragmentAmbassadorSelfyBinding implements com.pelnebex.app.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null because this layout has no included layouts and no views found
     * by id, so every held view is located through the tags the constructor later clears.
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
    private final android.widget.ScrollView mboundView0;
    /**
     * Its visibility is always the opposite of mboundView3's; both are set in the same 0xd branch.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // variables
    private OnLinkableCheckedChangeListenerImpl onGenderChangedListener;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Both callbacks are created once and attached only on the initial bind (0x8); they read
     * mViewModel when clicked, so a new view model needs no reattach.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public FragmentAmbassadorSelfyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six binding slots; the private constructor casts index 0 to the scroll root, 1 to the
        // selfie layout, 2 to the placeholder, 3 to the image view, 4 to the terms checkbox and 5
        // to the send button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAmbassadorSelfyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching local ids 0 (frontImageBase64) and 1
        // (conditionRemember) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.pelnebex.app.systemDesign.views.AppLinkableCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[5]
            );
        // Clearing each tag drops the marker mapBindings used to find the view.
        this.checkboxTerms.setTag(null);
        this.layoutSelfiImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.selfSendRequest.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.pelnebex.app.generated.callback.OnClickListener(this, 2);
        // Id 1 reaches case 1, which calls openFrontCamera.
        mCallback5 = new com.pelnebex.app.generated.callback.OnClickListener(this, 1);
        // Starts with the initial-bind bit so the first pass sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is part of every mask executeBindings tests (0xc,
                // 0xd, 0xe, 0xf and 0x8), so this one bit forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one added by a change made after the last pass
        // took the flags.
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
        // 5 is the same variable id setViewModel passes to notifyPropertyChanged; any other id
        // returns false so the caller learns the variable is not part of this layout.
        if (5 == variableId) {
            setViewModel((com.pelnebex.app.viewmodel.AmbassadorTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnebex.app.viewmodel.AmbassadorTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside the 0xc, 0xd, 0xe and 0xf masks, so a new view model refreshes
            // every view but does not reattach the one-time listeners guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the image string and 1 for
        // the checkbox flag; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFrontImageBase64((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConditionRemember((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFrontImageBase64(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontImageBase64, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField reports on set) marks 0x1;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConditionRemember(androidx.databinding.ObservableBoolean ViewModelConditionRemember, int fieldId) {
        // Same rule as the image field, marking 0x2 for the terms flag.
        if (fieldId == BR._all) {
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
        // Copying and resetting under the lock means a change arriving while views are updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFrontImageBase64GetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrontImageBase64 = null;
        boolean viewModelFrontImageBase64IsEmpty = false;
        int mboundView2Visibility = 0;
        boolean conditionRemember = false;
        androidx.databinding.ObservableBoolean conditionRemember1 = null;
        int mboundView3Visibility = 0;
        com.pelnebex.app.viewmodel.AmbassadorTourViewModel viewModel = mViewModel;
        OnLinkableCheckedChangeListenerImpl viewModelOnGenderChangedListener = null;
        boolean viewModelFrontImageBase64IsNotEmpty = false;
        boolean sendRequestEnabled = false;
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs for a new image string, a new view model or the initial bind. A null view model
            // or null field leaves the string null, which TextUtils.isEmpty treats as empty, so
            // the placeholder is shown.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFrontImageBase64()
                        viewModelFrontImageBase64 = viewModel.getFrontImageBase64();
                    }
                    // Points slot 0 at the current field, or unregisters it when null, so later
                    // sets on that field reach onFieldChange.
                    updateRegistration(0, viewModelFrontImageBase64);


                    if (viewModelFrontImageBase64 != null) {
                        // read viewModel.getFrontImageBase64().get()
                        viewModelFrontImageBase64GetValue = viewModelFrontImageBase64.get();
                    }
                    // read TextUtils.isEmpty(viewModel.getFrontImageBase64().get())
                    viewModelFrontImageBase64IsEmpty = android.text.TextUtils.isEmpty(viewModelFrontImageBase64GetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelFrontImageBase64IsEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // placeholder layout is shown while there is no image yet
                    mboundView2Visibility = ((viewModelFrontImageBase64IsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // image view is shown once an image is present
                    mboundView3Visibility = ((viewModelFrontImageBase64IsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


                    // The listener object is cached and only re-pointed at the current view model;
                    // with viewModel non-null setValue returns the listener itself, while a null
                    // view model leaves the local null, which clears the checkbox listener below.
                    if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                            viewModelOnGenderChangedListener = ((onGenderChangedListener == null) ? (onGenderChangedListener = new OnLinkableCheckedChangeListenerImpl()) : onGenderChangedListener).setValue(viewModel);
                    }

            // Read on every dirty pass, not only on 0x2, because the send button's state below
            // needs it whenever it is refreshed.
            if (viewModel != null) {
                // read viewModel.getConditionRemember()
                conditionRemember1 = viewModel.getConditionRemember();
            }
            updateRegistration(1, conditionRemember1);


            if (conditionRemember1 != null) {
                // read viewModel.getConditionRemember().get()
                conditionRemember = conditionRemember1.get();
            }
            if((dirtyFlags & 0xfL) != 0) {
                // 0x800 records that the terms flag is true, the only case in which the image must
                // be checked for the send button.
                if(conditionRemember) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Re-reads the image so the button is right even when the 0xd branch was skipped. For
        // example, ticking the checkbox alone sets only 0x2: the image is not read above, but
        // 0x800 brings it in here, and a non-empty string gives IsNotEmpty true.
        if ((dirtyFlags & 0x800L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getFrontImageBase64()
                    viewModelFrontImageBase64 = viewModel.getFrontImageBase64();
                }
                updateRegistration(0, viewModelFrontImageBase64);


                if (viewModelFrontImageBase64 != null) {
                    // read viewModel.getFrontImageBase64().get()
                    viewModelFrontImageBase64GetValue = viewModelFrontImageBase64.get();
                }
                // read !TextUtils.isEmpty(viewModel.getFrontImageBase64().get())
                viewModelFrontImageBase64IsNotEmpty = !android.text.TextUtils.isEmpty(viewModelFrontImageBase64GetValue);
        }
        // With conditionRemember false the result is false without looking at the image; with it
        // true, a null or empty image string leaves IsNotEmpty false, so both are required.
        if ((dirtyFlags & 0xfL) != 0) {

            // the request can be sent once the terms are accepted and an image is present
            sendRequestEnabled = ((conditionRemember) ? (viewModelFrontImageBase64IsNotEmpty) : (false));
            if((dirtyFlags & 0xfL) != 0) {
                if(sendRequestEnabled) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // 0xe covers a new flag value, a new view model or the initial bind; an image change alone
        // (0x1) leaves the checkbox untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            com.pelnebex.app.bindingAdapter.BindingAdaptersKt.setLinkableCheckBox(this.checkboxTerms, conditionRemember);
        }
        // Only the initial bind attaches the inverse listener and both click callbacks.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pelnebex.app.bindingAdapter.BindingAdaptersKt.setLinkableCheckBoxChangeListener(this.checkboxTerms, (androidx.databinding.InverseBindingListener)checkboxTermscheckedAttrChanged);
            this.layoutSelfiImage.setOnClickListener(mCallback5);
            this.selfSendRequest.setOnClickListener(mCallback6);
        }
        // Passes the cached listener, or null when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {

            com.pelnebex.app.bindingAdapter.BindingAdaptersKt.setOnCheckedChangedListener(this.checkboxTerms, (com.pelnebex.app.bindingAdapter.OnLinkableCheckedChangeListener) viewModelOnGenderChangedListener);
        }
        // Placeholder, image view and image content change together, so the two views are never
        // visible at once.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView3.setVisibility(mboundView3Visibility);
            com.pelnebex.app.bindingAdapter.BindingAdaptersKt.setImageBase64(this.mboundView3, viewModelFrontImageBase64GetValue);
        }
        // Runs on any dirty bit, since the enabled state depends on both observed values and the
        // view model.
        if ((dirtyFlags & 0xfL) != 0) {

            this.selfSendRequest.setEnabled(sendRequestEnabled);
        }
    }
    /**
     * Two-way path: the checkbox state read through setReversedLinkableCheckBox is stored in
     * conditionRemember, and that set comes back through onFieldChange as 0x2 and rebinds the
     * checkbox to the same value.
     */
    private androidx.databinding.InverseBindingListener checkboxTermscheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back into viewModel.getConditionRemember()
            boolean checked = com.pelnebex.app.bindingAdapter.BindingAdaptersKt.setReversedLinkableCheckBox(checkboxTerms);
            // viewModel
            com.pelnebex.app.viewmodel.AmbassadorTourViewModel viewModel = mViewModel;
            // With no view model, or no conditionRemember field, the user's change is not stored.
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelConditionRemember = viewModel.getConditionRemember();
                if (viewModelConditionRemember != null) {
                    viewModelConditionRemember.set(checked);
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each callback in the constructor; with no view model either
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.pelnebex.app.viewmodel.AmbassadorTourViewModel viewModel = mViewModel;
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
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.pelnebex.app.viewmodel.AmbassadorTourViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendSelfiImage();
                }
                break;
            }
        }
    }

    // Listener Stub Implementations
    public static class OnLinkableCheckedChangeListenerImpl implements com.pelnebex.app.bindingAdapter.OnLinkableCheckedChangeListener{
        /**
         * The view model the checkbox listener forwards to, re-pointed by setValue on each bind
         * that touches 0xc.
         */
        private com.pelnebex.app.viewmodel.AmbassadorTourViewModel value;
        /**
         * Returns null instead of this for a null view model, so the caller has no listener to
         * install in that case.
         */
        public OnLinkableCheckedChangeListenerImpl setValue(com.pelnebex.app.viewmodel.AmbassadorTourViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(boolean checked) {
            // Forwards the checkbox state to the view model's onGenderChanged.
            this.value.onGenderChanged(checked); 
        }
    }
    // dirty flag: 0x1 frontImageBase64, 0x2 conditionRemember, 0x4 viewModel, 0x8 initial bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
