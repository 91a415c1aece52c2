/*
 * Implements the wish list binding. A static table assigns the root, an inner frame, the included
 * app bar and four views with ids to seven slots, and the constructor fills the fields from them.
 * With no variables or observed fields, the only state is one dirty flag. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings keep that flag in step with the app
 * bar binding.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class ActivityMarketWishListBindingImpl extends ActivityMarketWishListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 the frame that holds the include, 2 the app bar
        // binding, and 3 to 6 the views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Unlike the profile screen, this include is nested in slot 1 rather than the root, so its
        // binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_bar_normal"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_normal});
        // The slot numbers here must match the indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_remove_all, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.btn_explore, 6);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final android.widget.FrameLayout contentFrame;

    @NonNull
    private final LayoutAppBarNormalBinding appBarBinding;

    public ActivityMarketWishListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMarketWishListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 6 (btn_explore)
        // comes first and slot 4 (rv) last.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            , (com.pelnebex.app.ui.widgets.CustomButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.pelnebex.app.newArch.util.EmptyRecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The frame is not in the id table. It gets a slot because it holds the include.
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.appBarBinding = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[2];
        // Registers the app bar as a child binding.
        setContainedBinding(this.appBarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's own.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar observes with the same owner as this binding.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. Any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before binding, so a rebind requested meanwhile is not lost.
            mDirtyFlags = 0;
        }
        // Only the included app bar has bindings to run.
        executeBindingsOn(appBarBinding);
    }
}
