/*
 * Builds the activity_card_settings binding, including a nested binding for an included app bar.
 * mapBindings fills fifteen slots. Slot 0 is the root LinearLayout, slot 1 receives a
 * LayoutAppBarNormalBinding object rather than a view, and sViewsWithIds numbers slots 2 to 14.
 * The constructor registers that child with setContainedBinding. Afterwards invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to the child, so the app
 * bar rebinds on the same schedule as this layout. This layout has no variables of its own, so
 * only one dirty bit is used.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class ActivityCardSettingsBindingImpl extends ActivityCardSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size 15 equals the slot count later passed to mapBindings. setIncludes(0, ...)
        // says the view at slot 0 contains the layout_app_bar_normal include, and its binding goes
        // into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids start at slot 2, because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(R.id.tv_setting_support_title, 2);
        sViewsWithIds.put(R.id.layout_block, 3);
        sViewsWithIds.put(R.id.tv_block_unblock_txt, 4);
        sViewsWithIds.put(R.id.block_info, 5);
        sViewsWithIds.put(R.id.layout_close, 6);
        sViewsWithIds.put(R.id.tv_close_card, 7);
        sViewsWithIds.put(R.id.close_info, 8);
        sViewsWithIds.put(R.id.arrow, 9);
        sViewsWithIds.put(R.id.layout_replace, 10);
        sViewsWithIds.put(R.id.replace_info, 11);
        sViewsWithIds.put(R.id.layout_forget_pin_code, 12);
        sViewsWithIds.put(R.id.layout_report, 13);
        sViewsWithIds.put(R.id.arrow2, 14);
    }
    /**
     * Holds the child binding for the included app bar, taken from bindings[1] rather than from a
     * view.
     */
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityCardSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCardSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order. For example, arrow comes
        // from bindings[9] because R.id.arrow maps to 9.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            );
        this.mboundView0 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Registers the included binding as a child of this one. It must happen before
        // invalidateAll below, which calls into mboundView0.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // By this point the field initializer has run, so the call changes all-ones to 0x1 here
        // and also invalidates the child.
        invalidateAll();
    }

    /**
     * Invalidates the child binding as well, so both layouts rebind in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when either this binding's flags or the included app bar's binding
     * still have changes to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to the included binding, so LiveData inside the app bar follows this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variableId without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Clears this binding's flags and then runs the child's pending bindings in the same pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
