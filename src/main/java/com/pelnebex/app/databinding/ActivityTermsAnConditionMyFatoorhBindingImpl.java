/*
 * Maps the inflated layout into four slots: the root LinearLayoutCompat in slot 0, an AppButton
 * and an AppCheckBox found by id in slots 1 and 2, and an included layout_app_bar_normal binding
 * in slot 3. The constructor hands slots 1 and 2 to the parent's fields, registers the bar binding
 * as contained, and then marks everything dirty. One dirty bit tracks this binding's own state.
 * Because the layout binds no expressions of its own, invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also pass their call on to the bar binding.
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
public class ActivityTermsAnConditionMyFatoorhBindingImpl extends ActivityTermsAnConditionMyFatoorhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 4 must equal the count passed to mapBindings below and cover every slot index
        // used, here 0 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_app_bar_normal"},
            new int[] {3},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slot indices, so mapBindings puts the button at
        // bindings[1] and the check box at bindings[2].
        sViewsWithIds.put(R.id.btn_confirm, 1);
        sViewsWithIds.put(R.id.cb_agreement, 2);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView03;

    public ActivityTermsAnConditionMyFatoorhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 4-slot Object array, which
        // the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTermsAnConditionMyFatoorhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppCheckBox) bindings[2]
            );
        this.mboundView03 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[3];
        // Makes this binding the container of the bar binding, so the bar's rebind requests are
        // routed through this one.
        setContainedBinding(this.mboundView03);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Drops the layout marker tag from the root view now that mapping has consumed it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how bind() and later lookups on that view
        // find it.
        setRootTag(root);
        // Must run after mboundView03 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1, which is the only
                // flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        this.mboundView03.invalidateAll();
        // Schedules a binding pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here too, so this returns true even
        // when its own flag is 0.
        if (this.mboundView03.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView03.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the bar runs, so an invalidation made during the pass
            // sets the bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the bar binding's pending work inside this pass instead of waiting for its own.
        executeBindingsOn(this.mboundView03);
    }
    /**
     * All bits are set at creation, so hasPendingBindings is true even before the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
