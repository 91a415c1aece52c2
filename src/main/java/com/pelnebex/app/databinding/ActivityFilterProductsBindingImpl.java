/*
 * Concrete binding for activity_filter_products. It walks the inflated tree once, puts each view
 * into one slot of a nine-entry array, and passes those slots to the parent constructor's typed
 * fields. The layout declares no variables, so rebinding only forwards invalidation, the lifecycle
 * owner and pending execution to the included app bar binding. mDirtyFlags is read and written
 * under this object's lock and records whether a rebind is still pending.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityFilterProductsBindingImpl extends ActivityFilterProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 9 covers slots 0 to 8. Slot 0, the root, includes layout_app_bar_normal, and that
        // include's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // Maps view ids to array slots. For example, R.id.btn_submit goes to slot 8, which the
        // private constructor casts to AppButton for btnSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_category_filter, 2);
        sViewsWithIds.put(R.id.spinner_country, 3);
        sViewsWithIds.put(R.id.input_date_from, 4);
        sViewsWithIds.put(R.id.input_date_to, 5);
        sViewsWithIds.put(R.id.rb_low_to_high, 6);
        sViewsWithIds.put(R.id.rb_high_to_low, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }
    // views
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding layoutAppBar;
    /**
     * Slot 0 of the mapped array, the layout's top-level container.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityFilterProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array before any field is assigned, so the private
        // constructor only casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFilterProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. rbHighToLow takes slot
        // 7 and rbLowToHigh takes slot 6, matching the ids put above, so any change to the id map
        // must be mirrored here. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[8]
            , (com.pelnebex.app.systemDesign.views.AppDateInput) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppDateInput) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppRadioButton) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppRadioButton) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppSpinner) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppSpinner) bindings[3]
            );
        this.layoutAppBar = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Links the included binding to this one so that its rebinds are driven from this parent.
        setContainedBinding(this.layoutAppBar);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to find the root. setRootTag then attaches this binding
        // to root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used here and means the whole binding must rebind. It
                // replaces the all-ones starting value of the field.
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
        // Pending work in the included app bar also counts as pending for this binding.
        if (layoutAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the argument is ignored and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes LiveData with the same lifecycle.
        layoutAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so an invalidation that arrives during
            // execution sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
