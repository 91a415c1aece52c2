/*
 * Concrete binding for layout activity_dapi_transactions, which includes two nested layouts: the
 * app bar and an empty view. The constructor fills every field from one walk of the tree,
 * registers both nested bindings as contained, and starts a full rebind. mDirtyFlags uses two
 * bits: 0x2 for a full rebind and 0x1 for a change reported by the empty-view binding.
 * executeBindings clears both bits and runs each nested binding, and invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach both nested bindings as well.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDapiTransactionsBindingImpl extends ActivityDapiTransactionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 the root LinearLayout, 1 the FrameLayout holding the empty view, 2 and 3
        // the two includes, and 4 to 8 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {2},
            new int[] {com.pelnebex.app.R.layout.layout_app_bar_normal});
        // The first argument is the parent slot: the rv_empty_view include is found under the
        // FrameLayout in slot 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"rv_empty_view"},
            new int[] {3},
            new int[] {com.pelnebex.app.R.layout.rv_empty_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnebex.app.R.id.card_view_date, 4);
        sViewsWithIds.put(com.pelnebex.app.R.id.tv_date_from, 5);
        sViewsWithIds.put(com.pelnebex.app.R.id.tv_date_to, 6);
        sViewsWithIds.put(com.pelnebex.app.R.id.rv, 7);
        sViewsWithIds.put(com.pelnebex.app.R.id.btn_make_transaction, 8);
    }
    // views
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding layoutAppBarNormalBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // holds the included empty view
    @NonNull
    private final android.widget.FrameLayout emptyViewContainer;

    public ActivityDapiTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDapiTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, which onFieldChange treats as the empty-view binding.
        super(bindingComponent, root, 1
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.pelnebex.app.databinding.RvEmptyViewBinding) bindings[3]
            , (com.pelnebex.app.newArch.util.EmptyRecyclerView) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[6]
            );
        // emptyViewRv was already set by the super constructor, so it can be marked as contained
        // here.
        setContainedBinding(this.emptyViewRv);
        this.layoutAppBarNormalBinding = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[2];
        setContainedBinding(this.layoutAppBarNormalBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyViewContainer = (android.widget.FrameLayout) bindings[1];
        this.emptyViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2, the full-rebind bit, is set; a pending 0x1 from the empty view is
                // replaced, which loses nothing because the full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        layoutAppBarNormalBinding.invalidateAll();
        emptyViewRv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppBarNormalBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyViewRv.hasPendingBindings()) {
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
        layoutAppBarNormalBinding.setLifecycleOwner(lifecycleOwner);
        emptyViewRv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the empty-view binding; any other id falls through and returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.pelnebex.app.databinding.RvEmptyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.pelnebex.app.databinding.RvEmptyViewBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which leads ViewDataBinding to request a
            // rebind; other field ids change nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both nested bindings run on every pass whatever bits were set, since no bit is tested
        // before the flags are cleared.
        executeBindingsOn(layoutAppBarNormalBinding);
        executeBindingsOn(emptyViewRv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
