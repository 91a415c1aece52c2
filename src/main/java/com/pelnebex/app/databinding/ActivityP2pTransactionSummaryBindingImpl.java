/*
 * Maps the activity_p2p_transaction_summary view tree into a seven-slot array and passes slots 1
 * to 5 up as the parent's view fields. It keeps the root layout and the included app bar binding
 * for itself. With no variables or expressions to evaluate, its rebind cycle is one dirty flag.
 * Invalidation, pending checks, the lifecycle owner and execution are all forwarded to the
 * included binding. The constructor ends with invalidateAll, so the first pass is scheduled as
 * soon as the object exists.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

/**
 * Slot 0 is the root; the other views are found by their ids. Nothing is bound from expressions.
 */
public class ActivityP2pTransactionSummaryBindingImpl extends ActivityP2pTransactionSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 to 5 are the id-mapped views and 6 is the include, so the
        // size stays one above the highest index.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_bar_normal"},
            new int[] {6},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.tv_fees_amount, 2);
        sViewsWithIds.put(R.id.tv_receiver_number, 3);
        sViewsWithIds.put(R.id.tv_total_fees, 4);
        sViewsWithIds.put(R.id.tv_transfer_amount, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView06;

    public ActivityP2pTransactionSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal the size given to sIncludes so that slot 6 exists in the returned
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityP2pTransactionSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            );
        this.mboundView06 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root view instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last because invalidateAll dereferences mboundView06, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the include runs means an invalidation that arrives during the pass
            // sets the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView06);
    }
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces that with 0x1, and
     * hasPendingBindings treats any nonzero value as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
