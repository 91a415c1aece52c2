/*
 * Concrete binding for activity_cards_transactions_history: it maps five view slots once, passes
 * three of them to the superclass fields and keeps the root LinearLayoutCompat and the included
 * app bar binding privately. It evaluates no expressions of its own; its one-bit dirty flag only
 * records that a pass is due. invalidateAll, hasPendingBindings and executeBindings combine that
 * flag with the included binding's state, and setLifecycleOwner hands the owner on to it.
 */
package com.pelnebex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnebex.app.R;

public class ActivityCardsTransactionsHistoryBindingImpl extends ActivityCardsTransactionsHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots = root (0) + app bar binding (1) + three id'd views (2 to 4); the include sits
        // directly under the root, slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // Slot numbers here must match the indices the constructor casts, or the fields receive
        // the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_spinner, 2);
        sViewsWithIds.put(R.id.transactionStatful, 3);
        sViewsWithIds.put(R.id.rv_transactions, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView01;

    public ActivityCardsTransactionsHistoryBindingImpl(@NonNull  DataBindingComponent bindingComponent, @NonNull  android.view.View root) {
        // mapBindings fills the 5-slot array from the two static tables in one walk of root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCardsTransactionsHistoryBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Superclass order differs from slot order: rvTransactions is slot 4 while
        // transactionStatful is slot 3, as in the table above. The 0 means no observable fields,
        // so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.gturedi.views.StatefulLayout) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Makes this binding the container of the app bar binding, so the app bar's rebinds go
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidated before the rebind request so the following pass refreshes the app bar too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock; the included binding guards its own flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so every variableId is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidateAll that arrives meanwhile is not
            // lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
