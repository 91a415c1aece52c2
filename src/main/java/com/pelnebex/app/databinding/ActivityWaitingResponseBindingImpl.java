/*
 * Builds the binding for the waiting-response screen. mapBindings fills four slots, and the
 * private constructor passes slots 3 and 2 to the parent's btnDone and tvWaitingMsg. Slot 0 holds
 * the root LinearLayoutCompat and slot 1 the included app bar binding. Invalidation, pending
 * checks, the lifecycle owner and execution are all also applied to that nested binding. The
 * layout has no variables, so mDirtyFlags only marks a pending rebind.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnebex.app.R;

public class ActivityWaitingResponseBindingImpl extends ActivityWaitingResponseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the include is 1, and the two id views are 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The app bar include under slot 0 is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // The id-to-slot table that the private constructor reads views back from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_waiting_msg, 2);
        sViewsWithIds.put(R.id.btn_done, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final LayoutAppBarNormalBinding mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWaitingResponseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must match the slot count above so slots 2 and 3 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWaitingResponseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: btnDone is slot 3 and tvWaitingMsg slot 2.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            );
        this.mboundView1 = (LayoutAppBarNormalBinding) bindings[1];
        // Makes the include a child binding so its rebind requests go through here.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's locating tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root for later bind lookups.
        setRootTag(root);
        // Marks dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use. The initial -1L is non-zero, so the binding starts dirty.
                mDirtyFlags = 0x1L;
        }
        // The include's own dirty state needs its own reset.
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
        // Pending also covers outstanding work in the include.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so both share one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first so an invalidate that arrives during execution is not lost.
            mDirtyFlags = 0;
        }
        // Only the include has bindings to run.
        executeBindingsOn(mboundView1);
    }
}
