/*
 * Concrete binding for activity_excellence_card_info. A 3-slot array from mapBindings holds the
 * root, an included app-bar binding and the generate button. The child binding is linked as
 * contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to it. With no variables or observed fields, the local flag only records a requested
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

public class ActivityExcellenceCardInfoBindingImpl extends ActivityExcellenceCardInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat mboundView01;
    @NonNull
    private final LayoutAppBarNormalBinding mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root LinearLayoutCompat at 0, the included app-bar binding at 1, and
        // btn_generate_joy_card at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[]{"layout_app_bar_normal"}
            , new int[]{1}
            , new int[]{com.pelnebex.app.R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_generate_joy_card, 2);
    }

    public ActivityExcellenceCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 3 must match the IncludedLayouts size and be one above the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityExcellenceCardInfoBindingImpl(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pelnebex.app.systemDesign.views.AppButton) bindings[2]
        );
        // Despite its name, mboundView0 holds slot 1, the included binding; the root from slot 0
        // is mboundView01.
        this.mboundView0 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Routes the child's rebind requests through this parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);

        // Lets a later bind on the same root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated along with the parent.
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
        // Pending work in the child also counts as pending here.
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
        // Gives the included binding the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flag is cleared.
        executeBindingsOn(mboundView0);
    }
}
