/*
 * Builds the Joy Plus binding from the view tree. A static table sends seven view ids to slots 1
 * to 7 and puts the included app bar binding in slot 8 under the root. The constructor has the
 * base class walk the tree into a nine-slot array, casts slots 1 to 7 into the parent's fields,
 * and keeps the root and the included binding. It then marks everything dirty. The layout binds no
 * expressions, so a rebind clears the flag and runs only the included binding's pending work.
 * Invalidation, pending checks and the lifecycle owner all reach that child.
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
public class ActivityJoyPlusCardGenerationBindingImpl extends ActivityJoyPlusCardGenerationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 7 are id-mapped views, 8 is the included app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is inside the root (index 0), and its binding fills slot 8.
        sIncludes.setIncludes(0,
            new String[] {"layout_app_bar_normal"},
            new int[] {8},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must agree with the casts below. For example, pin_number maps to 4,
        // bindings[4] is cast to TextInputEditText and becomes pinNumber.
        sViewsWithIds.put(R.id.iv_card_shape, 1);
        sViewsWithIds.put(R.id.ll_generate_card, 2);
        sViewsWithIds.put(R.id.majed_joy_plus_balance, 3);
        sViewsWithIds.put(R.id.pin_number, 4);
        sViewsWithIds.put(R.id.sd_web, 5);
        sViewsWithIds.put(R.id.submit, 6);
        sViewsWithIds.put(R.id.tv_generate_joy_card_plus_fees, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView08;

    public ActivityJoyPlusCardGenerationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must match the IncludedLayouts size, or a slot would have no room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityJoyPlusCardGenerationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observable fields, and the casts follow slot order 1 to 7.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7]
            );
        this.mboundView08 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[8];
        // Registering the included binding as contained links it to this parent binding.
        setContainedBinding(this.mboundView08);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Saves this binding on the root view for later lookup by bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding too makes the next pass refresh the app bar.
        this.mboundView08.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work also counts as pending here.
        if (this.mboundView08.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is dropped and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView08.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the included binding's pending work is the whole rebind for this screen.
        executeBindingsOn(this.mboundView08);
    }
    /**
     * All bits set until invalidateAll in the constructor lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
