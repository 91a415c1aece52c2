/*
 * Connects the activity_amount_my_fatoorah views to the abstract binding. mapBindings fills a
 * seven-slot array: slot 0 is the root and sViewsWithIds numbers the rest. The constructor casts
 * each slot into the matching parent field and then schedules one binding pass. The layout has no
 * variables and no observed fields, so the dirty flags only record whether that pass has run.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class ActivityAmountMyFatoorahBindingImpl extends ActivityAmountMyFatoorahBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are array slots, not field order. For example, R.id.confirmAmount maps to 3,
        // so the constructor reads confirmAmount from bindings[3].
        sViewsWithIds.put(R.id.inputAmount, 1);
        sViewsWithIds.put(R.id.txtErrorAmount, 2);
        sViewsWithIds.put(R.id.confirmAmount, 3);
        sViewsWithIds.put(R.id.paymentMethodLl, 4);
        sViewsWithIds.put(R.id.rcPayment, 5);
        sViewsWithIds.put(R.id.next, 6);
    }

    public ActivityAmountMyFatoorahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAmountMyFatoorahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, which is alphabetical by field. That is
        // why the slots appear as 3, 1, 0, 6, 4, 5, 2, with lll as the root at bindings[0].
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppAmountInput) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            );
        this.lll.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the all-ones start value becomes 0x1 here.
        invalidateAll();
    }

    /**
     * With no variables only bit 0x1 exists, and requestRebind queues executeBindings.
     */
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
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is bound to views, so the pass only clears the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
