/*
 * Concrete binding for layout activity_dapi_transaction_success. The constructor walks the
 * inflated tree once with the static tables, keeping the root LinearLayout, the included app bar
 * binding and btnDone. A single dirty flag marks pending work. executeBindings only clears it and
 * runs the app bar binding, and invalidateAll, hasPendingBindings and setLifecycleOwner also
 * forward to that binding.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDapiTransactionSuccessBindingImpl extends ActivityDapiTransactionSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 the app bar include within it, and 2 the button with id
        // btn_done.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {com.pelnebex.app.R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnebex.app.R.id.btn_done, 2);
    }
    // views
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding layoutAppBarNormalBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDapiTransactionSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDapiTransactionSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[2]
            );
        this.layoutAppBarNormalBinding = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Registers the app bar binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutAppBarNormalBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings relied on to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start value to 0x1 and requests the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        layoutAppBarNormalBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while the nested app bar still has work, even if this binding's flag is
        // zero.
        if (layoutAppBarNormalBinding.hasPendingBindings()) {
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
        // The app bar binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        layoutAppBarNormalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAppBarNormalBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
