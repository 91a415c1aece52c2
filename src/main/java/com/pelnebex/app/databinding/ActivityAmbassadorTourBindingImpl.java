/*
 * Wires the activity_ambassador_tour views into the abstract binding's fields and tracks pending
 * work in one dirty-flag word. The public constructor has mapBindings walk the root and fill a
 * three-slot array. Slot 0 is the root, and sViewsWithIds assigns the other slots. The private
 * constructor casts those slots into the parent's fields and schedules a first pass. The view
 * model is the only variable accepted. executeBindings writes nothing to the views and only clears
 * the flags.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class ActivityAmbassadorTourBindingImpl extends ActivityAmbassadorTourBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which slot each id fills. With these entries include lands in
        // bindings[1], stepperLayout in bindings[2] and the root in bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 1);
        sViewsWithIds.put(R.id.stepperLayout, 2);
    }

    public ActivityAmbassadorTourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAmbassadorTourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.stepstone.stepper.StepperLayout) bindings[2]
            );
        // Clears the tag on the root LinearLayout after mapBindings has located it.
        this.LL.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags has already run at this point, so the call below
        // replaces all-ones with 0x2.
        invalidateAll();
    }

    /**
     * Marks bit 0x2 dirty, and requestRebind queues executeBindings for the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id other than 5 is refused and false is returned. Callers can therefore tell that the
     * variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the viewModel variable
        if (5 == variableId) {
            setViewModel((com.pelnebex.app.viewmodel.AmbassadorTourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind.
     */
    @Override
    public void setViewModel(@Nullable com.pelnebex.app.viewmodel.AmbassadorTourViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Resetting the flags to 0 makes hasPendingBindings return false until invalidateAll sets a
     * bit again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
