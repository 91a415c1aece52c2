/*
 * Concrete binding for activity_design_utils, whose root is an AppLayoutContainer with seven
 * children that have ids and no includes. The constructor has mapBindings fill an eight-slot
 * array, hands slots 1 to 7 to the parent's typed fields and keeps slot 0 as the root. There are
 * no variables and no observable fields, so the binding lifecycle comes down to setting and
 * clearing mDirtyFlags under the instance lock.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityDesignUtilsBindingImpl extends ActivityDesignUtilsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so there is no nested binding to forward calls to.
        sIncludes = null;
        // Maps each view id to its array slot. Slot 0 is reserved for the root, so the ids take 1
        // through 7; for example R.id.tab_layout lands in bindings[6] and becomes tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_sample, 1);
        sViewsWithIds.put(R.id.switch_active, 2);
        sViewsWithIds.put(R.id.rb_sample, 3);
        sViewsWithIds.put(R.id.btn_show_compound_button_error, 4);
        sViewsWithIds.put(R.id.btn_dismiss_compound_button_error, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager2, 7);
    }
    // views
    @NonNull
    private final com.pelnebex.app.systemDesign.views.AppLayoutContainer mboundView0;

    public ActivityDesignUtilsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDesignUtilsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppCheckBox) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppRadioButton) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppSwitch) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (com.pelnebex.app.systemDesign.views.AppLayoutContainer) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so bind(root) later finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough, since this layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // With no include, only this binding's own pass is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's flag decides the answer, because there is nothing nested to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id returns true and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only resets the flags, and there is no nested binding
            // to execute.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
