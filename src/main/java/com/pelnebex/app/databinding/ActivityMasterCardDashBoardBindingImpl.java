/*
 * Wires the master card dashboard screen to its views: a static table maps thirteen view ids to
 * array slots 1 to 13, and a layout_app_bar_normal include sits in slot 14 under the root in slot
 * 0. The public constructor has mapBindings fill a 15-slot array from the view tree, and the
 * private constructor hands slots 1 to 13 to the parent class in order. It keeps the slot-14 app
 * bar binding as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on that child. A single dirty bit, guarded by synchronizing on
 * this, records whether a rebind is pending.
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
public class ActivityMasterCardDashBoardBindingImpl extends ActivityMasterCardDashBoardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized at 15 because the thirteen id views, the root and the included app
        // bar each take one slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Index 0 means the include is a direct child of the root; the arrays pair the include
        // name with slot 14 and its layout resource.
        sIncludes.setIncludes(0,
            new String[] {"layout_app_bar_normal"},
            new int[] {14},
            new int[] {R.layout.layout_app_bar_normal});
        // Each put maps a view id to the slot where mapBindings stores that view. The slot numbers
        // must agree with the order of arguments in the super call below, or a view would be cast
        // to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_balance, 1);
        sViewsWithIds.put(R.id.btn_card_activities, 2);
        sViewsWithIds.put(R.id.card_bg, 3);
        sViewsWithIds.put(R.id.ll_joy_card_plus_balance_layout, 4);
        sViewsWithIds.put(R.id.pb_transactions, 5);
        sViewsWithIds.put(R.id.rv_transactions, 6);
        sViewsWithIds.put(R.id.tv_card_balance, 7);
        sViewsWithIds.put(R.id.tv_card_cvc, 8);
        sViewsWithIds.put(R.id.tv_card_serial, 9);
        sViewsWithIds.put(R.id.tv_card_valid_date, 10);
        sViewsWithIds.put(R.id.tv_no_transactions_msg, 11);
        sViewsWithIds.put(R.id.tv_view_card_details, 12);
        sViewsWithIds.put(R.id.tv_wallet_balance, 13);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView014;

    public ActivityMasterCardDashBoardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 15 entries, which this
        // constructor forwards to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMasterCardDashBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding observes no fields. Slot 1 goes to the
        // first parent parameter, slot 2 to the second, and so on up to slot 13.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[1]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[8]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[9]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[10]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[11]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[12]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[13]
            );
        this.mboundView014 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[14];
        // Registering the app bar as a contained binding lets the parent treat it as a child of
        // this binding.
        setContainedBinding(this.mboundView014);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag that mapBindings used to recognise the root is cleared once it is no longer
        // needed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty in this binding and in the app bar, and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too; otherwise its own pending work would not be refreshed by a
        // full invalidate here.
        this.mboundView014.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding has nothing left to do, the app bar may still have pending work,
        // which counts as pending here.
        if (this.mboundView014.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the included app bar uses the same owner as this
        // screen.
        this.mboundView014.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared inside the lock before work starts, so a change that arrives
            // during the pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView014);
    }
    /**
     * The field starts with every bit set. The constructor's invalidateAll then narrows it to the
     * single bit this binding uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
