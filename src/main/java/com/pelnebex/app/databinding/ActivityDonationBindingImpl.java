/*
 * Concrete binding for activity_donation. A static table gives each id'd view a slot, mapBindings
 * walks the inflated tree into a 13-slot array, and the constructor casts those slots into the
 * parent's fields. The layout binds no variables or observables. The dirty flag therefore only
 * records that a rebind was requested, and executeBindings merely clears it.
 */
package com.pelnebex.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityDonationBindingImpl extends ActivityDonationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must match the casts in the private constructor. Slots 0 and 1, the
        // root LinearLayout and a FrameLayout, have no entry here and are found without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.takaful_feature_toolbar, 2);
        sViewsWithIds.put(R.id.takaful_main_container, 3);
        sViewsWithIds.put(R.id.about_layout, 4);
        sViewsWithIds.put(R.id.tv_takaful_desc, 5);
        sViewsWithIds.put(R.id.circularProgressBar, 6);
        sViewsWithIds.put(R.id.tv_takaful_balance, 7);
        sViewsWithIds.put(R.id.tv_passed_days, 8);
        sViewsWithIds.put(R.id.btn_show_donation_amount_dialog, 9);
        sViewsWithIds.put(R.id.amount_layout, 10);
        sViewsWithIds.put(R.id.et_donate_amount, 11);
        sViewsWithIds.put(R.id.btn_donate, 12);
    }

    public ActivityDonationBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 13 is the array size and must exceed the highest slot in use, which is 12 for
        // btn_donate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityDonationBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (com.pelnebex.app.ui.widgets.CustomButton) bindings[12]
                , (com.pelnebex.app.ui.widgets.CustomButton) bindings[9]
                , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[6]
                , (android.widget.EditText) bindings[11]
                , (android.view.View) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[3]
                , (com.pelnebex.app.ui.widgets.CustomTextView) bindings[8]
                , (com.pelnebex.app.ui.widgets.CustomTextView) bindings[7]
                , (com.skyhope.showmoretextview.ShowMoreTextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views without an id are located through their tag during mapBindings; once a view is
        // held in a field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // the same view returns this instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending. The field starts at -1, so
            // hasPendingBindings is already true before this line runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are ignored, and every call reports true whatever variableId is.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, which matches the 0 passed as the local field count in the
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending flag; with no binding expressions, a rebind changes no view.
            mDirtyFlags = 0;
        }
    }
}
