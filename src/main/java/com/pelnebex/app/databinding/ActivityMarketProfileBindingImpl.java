/*
 * Binds the market profile screen's layout to a typed object. A static table gives the root, the
 * included app bar and 23 views with ids fixed slots. The constructor fills the base class fields
 * from those slots. The layout has no variables or observed fields, so the only state is one dirty
 * flag. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * the app bar binding, which keeps the child in step with this parent.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnebex.app.R;

public class ActivityMarketProfileBindingImpl extends ActivityMarketProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 25 slots: slot 0 is the root, slot 1 the included app bar, and slots 2 to 24
        // the views listed below. The count must match the size passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The include sits directly in the root view (index 0), and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // Maps each view id to its slot. The private constructor reads the same slot numbers, so
        // renumbering a slot here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.btn_orders, 3);
        sViewsWithIds.put(R.id.btn_favourites, 4);
        sViewsWithIds.put(R.id.layout_seller_section, 5);
        sViewsWithIds.put(R.id.layout_seller_info, 6);
        sViewsWithIds.put(R.id.tv_sales_amount, 7);
        sViewsWithIds.put(R.id.tv_sales_items, 8);
        sViewsWithIds.put(R.id.btn_seller_store, 9);
        sViewsWithIds.put(R.id.tv_my_store, 10);
        sViewsWithIds.put(R.id.btn_seller_products, 11);
        sViewsWithIds.put(R.id.btn_seller_orders, 12);
        sViewsWithIds.put(R.id.tv_orders_count, 13);
        sViewsWithIds.put(R.id.btn_add_product, 14);
        sViewsWithIds.put(R.id.btn_store_info, 15);
        sViewsWithIds.put(R.id.btn_deactivate, 16);
        sViewsWithIds.put(R.id.layout_not_seller, 17);
        sViewsWithIds.put(R.id.layout_rejected_request, 18);
        sViewsWithIds.put(R.id._tv_rejection_reason, 19);
        sViewsWithIds.put(R.id.btn_re_apply, 20);
        sViewsWithIds.put(R.id.layout_request_pending, 21);
        sViewsWithIds.put(R.id._tv_msg_hint, 22);
        sViewsWithIds.put(R.id.layout_be_seller, 23);
        sViewsWithIds.put(R.id.btn_be_seller, 24);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final LayoutAppBarNormalBinding appBarBinding;

    public ActivityMarketProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 25-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMarketProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The views follow the base constructor's parameter order,
        // not slot order, and each is cast from its slot; for example, slot 3 (btn_orders) becomes
        // an AppButton. If a view's type in the layout differs from its cast, this throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[22]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[19]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[14]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[24]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[16]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[20]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[12]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[10]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[13]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[8]
            );
        this.appBarBinding = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Registers the app bar as a child binding so that this binding can drive its rebinds.
        setContainedBinding(this.appBarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root now that mapping is done.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: the single bit means "rebind everything".
                mDirtyFlags = 0x1L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar the same owner, so both bindings observe with one lifecycle.
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before binding, so a rebind requested during the
            // bind sets it again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the app bar's own pending bindings; this layout has nothing else to set.
        executeBindingsOn(appBarBinding);
    }
}
