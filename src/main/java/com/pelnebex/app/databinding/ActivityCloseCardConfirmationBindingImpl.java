/*
 * Maps the inflated close-card view tree into six slots in one pass: slot 0 is the root layout,
 * slots 1 to 4 are the views with ids, and slot 5 is the included app bar binding. The dirty flag
 * has a single bit, so invalidating only schedules a rebind that clears it and then runs the app
 * bar's own bindings.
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
public class ActivityCloseCardConfirmationBindingImpl extends ActivityCloseCardConfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under slot 0 and its binding goes in slot 5, which is why six slots are
        // mapped.
        sIncludes.setIncludes(0,
            new String[] {"layout_app_bar_normal"},
            new int[] {5},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.txt_cancel, 2);
        sViewsWithIds.put(R.id.txt_fees, 3);
        sViewsWithIds.put(R.id.txt_note, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView05;

    public ActivityCloseCardConfirmationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCloseCardConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            );
        // mapBindings has already built the app bar binding from the include; setContainedBinding
        // makes this binding its container.
        this.mboundView05 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; the app bar is invalidated too, so both rebind together.
                mDirtyFlags = 0x1L;
        }
        this.mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts every variable id without storing anything, as this class has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the app bar's bindings run, so an invalidate
            // during that run sets them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView05);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
