/*
 * Concrete binding for activity_excellence_card_generation. A static include table and an id table
 * assign slots, mapBindings walks the tree into an 8-slot array, and the constructor casts slots
 * into the parent's fields. An included app-bar layout has its own binding, which is linked as
 * contained. Invalidation, pending checks, the lifecycle owner and execution are all forwarded to
 * that child. No variables or observed fields exist, so the local flag only marks a requested
 * rebind.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityExcellenceCardGenerationBindingImpl extends ActivityExcellenceCardGenerationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat mboundView01;
    @NonNull
    private final LayoutAppBarNormalBinding mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: the root at 0, the included app-bar binding at 1, and the six id'd views at
        // 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[]{"layout_app_bar_normal"}
            , new int[]{1}
            , new int[]{com.pelnebex.app.R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_card_holder_name, 2);
        // Country takes slot 3 and city slot 4, the reverse of their constructor parameter order;
        // this is one reason the casts below are not sequential.
        sViewsWithIds.put(R.id.spinner_country, 3);
        sViewsWithIds.put(R.id.spinner_city, 4);
        sViewsWithIds.put(R.id.tv_shipping_address, 5);
        sViewsWithIds.put(R.id.cards_type_recycler_view, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }

    public ActivityExcellenceCardGenerationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 8 must equal the IncludedLayouts size and stay one above the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityExcellenceCardGenerationBindingImpl(DataBindingComponent bindingComponent,
                                                        View root, Object[] bindings) {
        // Parameters follow the parent's field order, so slots are read as 7, 6, 2, 4, 3, 5; a
        // wrong slot here throws ClassCastException at construction.
        super(bindingComponent, root, 0
                , (com.pelnebex.app.systemDesign.views.AppButton) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[2]
                , (com.pelnebex.app.systemDesign.views.AppSpinner) bindings[4]
                , (com.pelnebex.app.systemDesign.views.AppLegacyCountryPickerInput) bindings[3]
                , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[5]
        );
        this.mboundView0 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Makes the app-bar binding route its rebind requests through this parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);

        // Stores this binding on the root, so binding the same view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full refresh covers the app bar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work from the child even when this binding's own flag is zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as its parent.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears the local flag, then executes the child's pending bindings as part of this
        // rebind.
        executeBindingsOn(mboundView0);
    }
}
