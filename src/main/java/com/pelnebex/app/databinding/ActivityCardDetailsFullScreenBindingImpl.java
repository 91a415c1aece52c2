/*
 * Fills the activity_card_details_full_screen binding from the inflated view tree. mapBindings
 * fills six slots: slot 0 is the root FrameLayout and sViewsWithIds numbers slots 1 to 5. The
 * parent gets the five named views. The root is kept here in mboundView0 because the parent has no
 * field for it. With no variables, the single dirty bit only records that the first pass is still
 * pending.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class ActivityCardDetailsFullScreenBindingImpl extends ActivityCardDetailsFullScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, ll_bg_card maps to 1 and tv_card_cvc to 5. The constructor then reads
        // llBgCard from bindings[1] and tvCardCvc from bindings[5].
        sViewsWithIds.put(R.id.ll_bg_card, 1);
        sViewsWithIds.put(R.id.tv_card_serial, 2);
        sViewsWithIds.put(R.id.tv_card_cvv_label, 3);
        sViewsWithIds.put(R.id.tv_card_valid_date, 4);
        sViewsWithIds.put(R.id.tv_card_cvc, 5);
    }
    /**
     * Keeps the root FrameLayout from bindings[0]. The constructor clears its tag before calling
     * setRootTag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCardDetailsFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCardDetailsFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the slots read 1, 5,
        // 3, 2, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run, so this call changes all-ones to 0x1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts every variableId by returning true, but stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Only clears the flags, after which hasPendingBindings reports false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
