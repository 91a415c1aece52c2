/*
 * Concrete binding for activity_generate_joy_card. It maps the inflated tree into seven slots,
 * passes slots 2 to 6 to the parent's typed fields, and keeps slot 1 as the included app bar
 * binding. The layout has no variables, so invalidation, pending checks, lifecycle and execution
 * all just forward to that include. mDirtyFlags, accessed under this object's lock, marks an
 * outstanding rebind.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityGenerateJoyCardBindingImpl extends ActivityGenerateJoyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0 includes layout_app_bar_normal at 1, and slots 2 to 6 are the
        // mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // For example, R.id.btn_generate_joy_card goes to slot 6, cast to AppButton for
        // btnGenerateJoyCard; slot 3 becomes tvSpecialBalance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_special_joy_card_balanace, 2);
        sViewsWithIds.put(R.id.tv_special_balance, 3);
        sViewsWithIds.put(R.id.iv_card_shape, 4);
        sViewsWithIds.put(R.id.tv_generate_joy_card_fees_hint, 5);
        sViewsWithIds.put(R.id.btn_generate_joy_card, 6);
    }
    // views
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding layoutAppBar;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityGenerateJoyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills all seven slots before the fields are
        // assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateJoyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: 6, 4, 2, 5, 3. Changing a slot in the id map
        // requires the matching cast here to change as well.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            );
        this.layoutAppBar = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Registers this binding as parent of the app bar binding so that its rebinds go through
        // this one.
        setContainedBinding(this.layoutAppBar);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the tag used to find the root; setRootTag then attaches this binding to root so it
        // can be retrieved from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts a first rebind with the binding marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use and overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        layoutAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar is reported as pending here.
        if (layoutAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any variableId yields true and the object is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        layoutAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before running the child keeps any invalidation raised during that run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
