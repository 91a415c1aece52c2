/*
 * Concrete binding for activity_cards_list that resolves the layout's views once and then
 * evaluates no expressions of its own, only steering binding work to the included app bar. Static
 * tables tell mapBindings which slot of a 27-entry array each view lands in; the constructor casts
 * those slots into the superclass fields, keeps the root view and the included
 * LayoutAppBarNormalBinding, and marks everything dirty. Afterwards invalidateAll,
 * hasPendingBindings and executeBindings read or write this binding's single dirty flag and then
 * reach the included binding, while setLifecycleOwner hands the owner on to it.
 */
package com.pelnebex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnebex.app.R;

public class ActivityCardsListBindingImpl extends ActivityCardsListBinding  {

    /**
     * Describes the one include: the view in slot 0 holds layout_app_bar_normal, whose binding is
     * placed in slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 27 must match the slot count given to mapBindings: 1 root + 1 include + 25 id'd
        // views in slots 2 to 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // Fixes each view id to a slot; the constructor reads the same slot numbers, so changing
        // one side alone puts the wrong view in a field or fails the cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.horizontal_cards_list, 2);
        sViewsWithIds.put(R.id.ll_request_card_success, 3);
        sViewsWithIds.put(R.id.ll_request_card_approved, 4);
        sViewsWithIds.put(R.id.ll_card_on_the_way, 5);
        sViewsWithIds.put(R.id.pin_number, 6);
        sViewsWithIds.put(R.id.et_card_cvv, 7);
        sViewsWithIds.put(R.id.btn_active, 8);
        sViewsWithIds.put(R.id.ll_card_activated, 9);
        sViewsWithIds.put(R.id.tv_pin_code_1, 10);
        sViewsWithIds.put(R.id.tv_pin_code_2, 11);
        sViewsWithIds.put(R.id.tv_pin_code_3, 12);
        sViewsWithIds.put(R.id.tv_pin_code_4, 13);
        sViewsWithIds.put(R.id.tv_hint_fee_msg, 14);
        sViewsWithIds.put(R.id.btn_done, 15);
        sViewsWithIds.put(R.id.ll_card_details, 16);
        sViewsWithIds.put(R.id.ll_joy_card_plus_balance_layout, 17);
        sViewsWithIds.put(R.id.tv_card_balance, 18);
        sViewsWithIds.put(R.id.btn_add_balance, 19);
        sViewsWithIds.put(R.id.tv_view_card_details, 20);
        sViewsWithIds.put(R.id.tv_go_to_transaction, 21);
        sViewsWithIds.put(R.id.btn_card_setting, 22);
        sViewsWithIds.put(R.id.ll_card_canceled, 23);
        sViewsWithIds.put(R.id.tv_card_status_title, 24);
        sViewsWithIds.put(R.id.tv_card_status_desc, 25);
        sViewsWithIds.put(R.id.ll_card_expire, 26);
    }
    /**
     * Root view from slot 0, kept privately and not exposed as a public field.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Binding of the included app bar from slot 1; every pass over this binding is forwarded to
     * it.
     */
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView01;

    public ActivityCardsListBindingImpl(@NonNull  DataBindingComponent bindingComponent, @NonNull  android.view.View root) {
        // mapBindings walks root once and fills a 27-slot array using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCardsListBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not slot order: btnActive takes slot 8
        // because R.id.btn_active was mapped to 8 above. The 0 means no observable local fields
        // are tracked, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[8]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[19]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[22]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[15]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[7]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppMaskInput) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[18]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[25]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[24]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[21]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[14]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[10]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[11]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[12]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[13]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[20]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag once mapping has finished with it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Makes this binding the container of the app bar binding, so the app bar's rebind
        // requests go through this binding instead of being scheduled alone.
        setContainedBinding(this.mboundView01);
        // Stores this binding on root so that a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance instead of mapping again.
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because this class has no variables or observables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // The app bar is invalidated before the rebind request so that the pass which follows
        // refreshes it too.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock; the included binding guards its own flags.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist in this class, so any variableId is ignored and reported as
        // set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding follows the same lifecycle as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidateAll that arrives meanwhile sets the
            // flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings immediately, as part of this pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
