/*
 * Wires the merchant tour screen: slot 1 holds the stepper view and slot 2 an included
 * layout_app_bar_normal under the root in slot 0, all filled by mapBindings into a 3-slot array.
 * Unlike its siblings, this binding accepts one variable, the view model, through setVariable or
 * setViewModel. Two dirty bits are used: 0x1 marks a new view model and 0x2 marks a full
 * invalidate. All flags are cleared on each pass, and the remaining work is the app bar's pending
 * bindings.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.BR;

/**
 * Slot 0 is the root; the other views are found by their ids. Nothing is bound from expressions.
 */
public class ActivityMerchantTourBindingImpl extends ActivityMerchantTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots cover the root, the stepper and the included app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_bar_normal"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepper_layout, 1);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView02;

    public ActivityMerchantTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.stepstone.stepper.StepperLayout) bindings[1]
            );
        this.mboundView02 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is reserved for a full invalidate, so it stays distinct from the 0x1 bit
                // that setViewModel sets.
                mDirtyFlags = 0x2L;
        }
        this.mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. For example, passing that id with a view model stores
        // it and returns true.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel) variable);
        }
        else {
            // Any other id is left untouched, and false tells the caller the variable does not
            // belong to this binding.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored first, then flagged, so a pass triggered by the flag already sees the
     * new value.
     */
    public void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending full invalidate (0x2) is not
            // wiped out.
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching the viewModel property of this binding are told that it changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules a binding pass; several calls before it runs are handled by that one pass,
        // since the flags simply accumulate.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both the 0x1 and 0x2 bits are cleared above, and only the app bar's bindings are carried
        // out here.
        executeBindingsOn(this.mboundView02);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
