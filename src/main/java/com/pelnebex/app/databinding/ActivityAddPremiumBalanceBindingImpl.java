/*
 * Concrete data binding for the add-premium-balance screen. The static tables tell mapBindings
 * where the included app bar sits and which views to collect, and the private constructor hands
 * the collected views to the base class fields. The dirty-flag methods forward invalidation,
 * pending checks, the lifecycle owner and rebinds to the included app bar binding, which is the
 * only binding work this layout has.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityAddPremiumBalanceBindingImpl extends ActivityAddPremiumBalanceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the included app bar, and 2 to 4 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes the app bar layout, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_tour, 2);
        sViewsWithIds.put(R.id.input_coupon_number, 3);
        sViewsWithIds.put(R.id.submit, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView01;

    // included app bar binding
    private final LayoutAppBarNormalBinding mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddPremiumBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of five, placing each view or included binding
        // at the index the two tables give.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddPremiumBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the views are passed in the base constructor's order, coupon
        // input (slot 3), scroll view (2), submit (4), not in slot order.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppMaskInput) bindings[3]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[4]
            );
        // binding
        this.mboundView0 = (LayoutAppBarNormalBinding) bindings[1];
        // Registering the app bar as a child lets rebinds and lifecycle changes reach it.
        setContainedBinding(this.mboundView0);
        // views
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);


        View startView = root;
        setRootTag(startView);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a full invalidate; the app bar is invalidated as well, and a
                // rebind is scheduled.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending for this binding too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions read variables here, so running the bindings only clears the flags
            // and rebinds the app bar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    /**
     * Sets the given variable to the given value.
     *
     * @param variableId The variable to set
     * @param variable_ The new value
     * @return true if the variable is set, false if there is no matching variable in this
     *              layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable_) {
        boolean variableSet = true;
        return variableSet;
    }

    // Function that handles the mapping of One-WayData-Binding
    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object , int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
