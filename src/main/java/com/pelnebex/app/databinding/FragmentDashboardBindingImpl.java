/*
 * Supplies the dashboard binding's views with no data expressions. Fifteen views are located by id
 * through sViewsWithIds and two by tag: the root LinearLayout in slot 0 and an unnamed FrameLayout
 * in slot 1. The constructor clears those two tags and requests a pass, and since nothing is
 * bound, executeBindings only resets mDirtyFlags.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 16; slots 0 and 1 are missing because those views are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icn_notification, 2);
        sViewsWithIds.put(R.id.dashboard_scroll_view, 3);
        sViewsWithIds.put(R.id.rv_balance_cards, 4);
        sViewsWithIds.put(R.id.pb, 5);
        sViewsWithIds.put(R.id.recyclerview1, 6);
        sViewsWithIds.put(R.id.txt_cards_notfound, 7);
        sViewsWithIds.put(R.id.ramadan_service_layout, 8);
        sViewsWithIds.put(R.id.takaful_card, 9);
        sViewsWithIds.put(R.id.btn_takafol_section, 10);
        sViewsWithIds.put(R.id.ramadan_service_one, 11);
        sViewsWithIds.put(R.id.rahma_hour_card, 12);
        sViewsWithIds.put(R.id.btn_rahma_hour_section, 13);
        sViewsWithIds.put(R.id.ramadan_service_two, 14);
        sViewsWithIds.put(R.id.grServices, 15);
        sViewsWithIds.put(R.id.btn_dashboard_upgrade, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, so each cast pairs a slot with its parameter;
        // for example slot 16 becomes btnDashboardUpgrade and slot 0 becomes frameLayout.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.ui.widgets.CustomButton) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7]
            );
        // Root and slot 1 were found by tag, so only their tags are cleared.
        this.frameLayout.setTag(null);
        // Held privately; no public field exposes this FrameLayout.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; no bit has its own meaning here.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only clears the flag, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
