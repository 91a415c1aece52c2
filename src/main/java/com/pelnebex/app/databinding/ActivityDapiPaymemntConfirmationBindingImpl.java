/*
 * Concrete binding for layout activity_dapi_paymemnt_confirmation. Two static tables tell
 * mapBindings where the included app bar and each view with an id sit, so the constructor fills
 * the public fields from one walk of the inflated tree. One dirty flag tracks pending work;
 * executeBindings sets no view properties itself, it clears the flag and runs the nested app bar
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach that nested binding
 * so both stay in step.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDapiPaymemntConfirmationBindingImpl extends ActivityDapiPaymemntConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root LinearLayout, 1 the app bar include inside it, and 2 to 9 the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {com.pelnebex.app.R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot, for example tv_amount to 5, which the constructor
        // then casts into tvAmount.
        sViewsWithIds.put(com.pelnebex.app.R.id.nestedScrollView, 2);
        sViewsWithIds.put(com.pelnebex.app.R.id.tv_bank_name, 3);
        sViewsWithIds.put(com.pelnebex.app.R.id.tv_date, 4);
        sViewsWithIds.put(com.pelnebex.app.R.id.tv_amount, 5);
        sViewsWithIds.put(com.pelnebex.app.R.id.tv_fees_amount, 6);
        sViewsWithIds.put(com.pelnebex.app.R.id.tv_total_payment, 7);
        sViewsWithIds.put(com.pelnebex.app.R.id.tv_total_equivalent, 8);
        sViewsWithIds.put(com.pelnebex.app.R.id.btn_next, 9);
    }
    // views
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding layoutAppBarNormalBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityDapiPaymemntConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDapiPaymemntConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed through onFieldChange.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[8]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7]
            );
        this.layoutAppBarNormalBinding = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Makes this binding the container of the app bar binding, so the app bar's own rebind
        // requests are handled through this one.
        setContainedBinding(this.layoutAppBarNormalBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags still holds its all-ones start value; invalidateAll sets it to
        // 0x1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 stands for a full rebind and is the only bit this class uses.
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
        // Pending work in the app bar binding counts too, even when this binding's own flag is
        // zero.
        if (layoutAppBarNormalBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value without storing anything and always returns true.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutAppBarNormalBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the nested pass, so an invalidateAll
            // arriving meanwhile sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAppBarNormalBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
