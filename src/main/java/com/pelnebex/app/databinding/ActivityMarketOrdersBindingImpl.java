/*
 * Concrete binding for the market orders layout. It maps the root, an included app bar and three
 * id-only views, and has no variables or observed fields. Its bind pass only clears its flag and
 * runs the include's bindings. Invalidation, pending checks and the lifecycle owner are all passed
 * on to the include, so both stay in step.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class ActivityMarketOrdersBindingImpl extends ActivityMarketOrdersBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 is the app-bar include, and 2 to 4 are the tab bar,
        // pagination layout and list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_app_bar_normal"}, new int[]{1}, new int[]{R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.pl_products, 3);
        sViewsWithIds.put(R.id.rv_orders, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // include
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityMarketOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMarketOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing here is LiveData or observable. Slots 3, 4 and 2
        // fill plProducts, rvOrders and tabLayout in the base class's parameter order.
        super(bindingComponent, root, 0
                , (com.pelnebex.app.newArch.util.views.PaginationLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
        );
        this.mboundView0 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules one bind so the include also gets its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks a pending pass; no data sits behind it.
            mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also reports pending while the include still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so nothing is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the include runs, so an invalidateAll during the include's pass
        // schedules a fresh pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
