/*
 * Concrete activity_email binding. Besides the id'd views, its content holds an included app-bar
 * layout that has its own LayoutAppBarNormalBinding. That child is registered as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * child, so the parent reports and runs the child's pending work. The parent binds no variables,
 * so its own flag only tracks requested rebinds.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityEmailBindingImpl extends ActivityEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final LinearLayoutCompat mboundView01;
    @NonNull
    private final LayoutAppBarNormalBinding mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the 7 binding slots. The include sits inside slot 0 and its binding fills slot
        // 1, leaving slots 2 to 6 for the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[]{"layout_app_bar_normal"}
            , new int[]{1}
            , new int[]{com.pelnebex.app.R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_email_address, 2);
        sViewsWithIds.put(R.id.cb_register_promotions, 3);
        sViewsWithIds.put(R.id.cb_register_terms, 4);
        sViewsWithIds.put(R.id.btn_continue, 5);
        sViewsWithIds.put(R.id.tv_have_acc, 6);
    }

    public ActivityEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings fills slots by id and also binds the included layout. It stores that child's
        // binding object, not its root view, in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityEmailBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.pelnebex.app.systemDesign.views.AppButton) bindings[5]
                , (com.pelnebex.app.systemDesign.views.AppCheckBox) bindings[3]
                , (com.pelnebex.app.systemDesign.views.AppLinkableCheckBox) bindings[4]
                , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[2]
                , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[6]
        );
        // Mind the names: mboundView0 is the included binding from slot 1, while mboundView01 is
        // the root layout from slot 0.
        this.mboundView0 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Links the child to this binding, so the child's rebind requests go through this parent
        // instead of being scheduled on their own.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView01.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full refresh also reaches the app bar.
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
        // The child's pending work counts as pending for the parent, even when the parent's own
        // flag is zero.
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
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this flag; without this call the
        // parent's rebind would not refresh the app bar.
        executeBindingsOn(mboundView0);
    }
}
