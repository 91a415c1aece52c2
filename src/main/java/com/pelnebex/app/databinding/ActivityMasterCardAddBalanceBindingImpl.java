/*
 * Implements the add balance binding. A static table gives the root, the included app bar and five
 * views with ids their slots, and the constructor unpacks them into the base fields. With no
 * variables or observed fields, the only state is one dirty flag. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings keep that flag in step with the app
 * bar binding.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class ActivityMasterCardAddBalanceBindingImpl extends ActivityMasterCardAddBalanceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root, 1 the app bar include, and 2 to 6 the views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits directly in the root, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 4 use literal int keys instead of R.id constants. A key only fills its slot
        // when it equals a view's id in the inflated layout.
        sViewsWithIds.put(2131361955, 2);
        sViewsWithIds.put(R.id.account_balance, 3);
        sViewsWithIds.put(2131362782, 4);
        sViewsWithIds.put(R.id.tv_hint_fee_msg, 5);
        sViewsWithIds.put(R.id.btn_charge, 6);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Here the root is a LinearLayoutCompat, matching the cast in the constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    @NonNull
    private final LayoutAppBarNormalBinding appBarBinding;

    public ActivityMasterCardAddBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMasterCardAddBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 3 feeds accountBalance, slot 2 amountLayout,
        // and slot 4 inputAmount. A type mismatch with the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppAmountInput) bindings[4]
            , (com.pelnebex.app.ui.widgets.CustomTextView) bindings[5]
            );
        this.appBarBinding = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Registers the app bar so this binding drives its rebinds.
        setContainedBinding(this.appBarBinding);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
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
        // Waiting on this binding also waits for the app bar.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar the same lifecycle owner.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before binding, so a concurrent rebind request sets it again.
            mDirtyFlags = 0;
        }
        // The app bar is the only part with bindings to run.
        executeBindingsOn(appBarBinding);
    }
}
