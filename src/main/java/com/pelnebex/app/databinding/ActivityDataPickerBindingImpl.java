/*
 * Concrete binding for layout activity_data_picker. The constructor walks the inflated tree once,
 * using the static tables to fill the list and text fields and to capture the included app bar
 * binding, then starts a full rebind. One dirty flag records pending work. executeBindings clears
 * it and runs the app bar binding, which invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDataPickerBindingImpl extends ActivityDataPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root LinearLayout, 1 the app bar include inside it, 2 recycler_view
        // and 3 rv_empty_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {com.pelnebex.app.R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelnebex.app.R.id.recycler_view, 2);
        sViewsWithIds.put(com.pelnebex.app.R.id.rv_empty_view, 3);
    }
    // views
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding layoutAppBarNormalBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDataPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of four entries in that slot order, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDataPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnebex.app.newArch.util.EmptyRecyclerView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            );
        this.layoutAppBarNormalBinding = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Makes this the containing binding, so the app bar's rebind requests are routed here.
        setContainedBinding(this.layoutAppBarNormalBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and requests the first binding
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
        if (layoutAppBarNormalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted, nothing is stored, and true is always returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppBarNormalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no change is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag before the nested pass means an invalidateAll arriving meanwhile sets
        // it again rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAppBarNormalBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
