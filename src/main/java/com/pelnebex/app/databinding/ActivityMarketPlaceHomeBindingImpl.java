/*
 * Binds the marketplace home screen layout to typed view references and forwards binding work to
 * an included app bar layout. The constructor resolves every view once through mapBindings into a
 * 13-slot array, passes the typed views to the parent class and then schedules a first pass. No
 * observed value is registered here, so a binding pass only clears the dirty flags and runs the
 * included app bar binding. The dirty flags are shared by invalidateAll, hasPendingBindings and
 * executeBindings, and each method reads or writes them under this object's lock.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityMarketPlaceHomeBindingImpl extends ActivityMarketPlaceHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the bindings array, the LinearLayout, hosts the included app bar layout, whose
        // binding object is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_bar_normal"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_normal});
        // Maps view ids to the slots the private constructor reads: these views fill slots 3 to
        // 12, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.input_search, 4);
        sViewsWithIds.put(R.id.btn_filter, 5);
        sViewsWithIds.put(R.id.rv_categories, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tab_list, 8);
        sViewsWithIds.put(R.id.tab_grid, 9);
        sViewsWithIds.put(R.id.pl_products, 10);
        sViewsWithIds.put(R.id.rv_products, 11);
        sViewsWithIds.put(R.id.btn_clear_filter, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView11;

    public ActivityMarketPlaceHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the IncludedLayouts size, so every slot index used below, 0 to 12, exists in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMarketPlaceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields; none are registered, which is why
        // onFieldChange always returns false. Slots are passed out of numeric order, with slot 12
        // first.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppSearchView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.pelnebex.app.newArch.util.views.PaginationLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            );
        this.mainContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[2];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // rebinding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the field starts with every bit set, and this replaces
                // that value with flag 1 alone, which hasPendingBindings still reports as pending.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5: viewModel variable id
        if (5 == variableId) {
            setViewModel((com.pelnebex.app.newArch.features.marketPlace.marketHome.viewModel.MarketPlaceHomeViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.marketHome.viewModel.MarketPlaceHomeViewModel ViewModel) {
        // Only stores the reference and marks no dirty flag, so setting the view model alone
        // schedules no pass.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole local pass; the included app bar then binds within
            // the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
