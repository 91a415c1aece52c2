/*
 * Builds the confirm-card binding from the view tree. A static table maps twelve view ids to slots
 * 1 to 12 and puts the included app bar binding in slot 13 under the root. The constructor has the
 * base class walk the tree into a fourteen-slot array and casts slots 1 to 12 into the parent's
 * fields in order. It then keeps the root and the included binding and marks all dirty. No
 * expressions are bound here, so a rebind clears the flag and runs only the included binding's
 * pending work. Invalidation, pending checks and the lifecycle owner are forwarded to that child.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

/**
 * Slot 0 is the root; the other views are found by their ids. Nothing is bound from expressions.
 */
public class ActivityConfirmCardGenerationBindingImpl extends ActivityConfirmCardGenerationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 to 12 are id-mapped views, 13 is the included app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits in the root (index 0) and its binding goes to slot 13.
        sIncludes.setIncludes(0,
            new String[] {"layout_app_bar_normal"},
            new int[] {13},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices in the private constructor. For
        // example, tv_shipping_city maps to 8, bindings[8] becomes tvShippingCity.
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.iv_card_theme, 2);
        sViewsWithIds.put(R.id.tv_card_balance, 3);
        sViewsWithIds.put(R.id.tv_card_holder, 4);
        sViewsWithIds.put(R.id.tv_generate_fees, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.tv_shipping_address, 7);
        sViewsWithIds.put(R.id.tv_shipping_city, 8);
        sViewsWithIds.put(R.id.tv_shipping_country, 9);
        sViewsWithIds.put(R.id.tv_shipping_fees, 10);
        sViewsWithIds.put(R.id.tv_special_balance, 11);
        sViewsWithIds.put(R.id.tv_total_amount, 12);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView013;

    public ActivityConfirmCardGenerationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the fourteen-slot array from both tables before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmCardGenerationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, and casts follow slot order 1 to
        // 12.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[8]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[9]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[10]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[11]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[12]
            );
        this.mboundView013 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[13];
        // Registering the included binding as contained links it to this parent.
        setContainedBinding(this.mboundView013);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind of that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks pending work, and only bit 0x1 is set.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child too makes the next rebind refresh the app bar as well.
        this.mboundView013.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // clear.
        if (this.mboundView013.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView013.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This is the only real work of a rebind here: running the included binding's pending
        // updates.
        executeBindingsOn(this.mboundView013);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
