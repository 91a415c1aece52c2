/*
 * Concrete binding for the add-product layout. Its static tables map 20 slots: the root, the
 * included app bar, and 18 views with ids. The private constructor passes each mapped view to the
 * matching base field, and setVariable routes variable id 5 to setViewModel, which only stores the
 * model. All actual binding work is forwarded to the included app bar, including invalidation,
 * pending checks, the lifecycle owner and rebinds, because no expression here reads the view
 * model.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityAddProductBindingImpl extends ActivityAddProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root (containerView), 1 the included app bar, and 2 to 19 the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.layout_form, 3);
        sViewsWithIds.put(R.id.input_en_name, 4);
        sViewsWithIds.put(R.id.input_ar_name, 5);
        sViewsWithIds.put(R.id.sp_categories, 6);
        sViewsWithIds.put(R.id.input_price, 7);
        sViewsWithIds.put(R.id.ll_delete_all, 8);
        sViewsWithIds.put(R.id.btn_select_images, 9);
        sViewsWithIds.put(R.id.rv_product_images, 10);
        sViewsWithIds.put(R.id.input_en_desc, 11);
        sViewsWithIds.put(R.id.input_ar_desc, 12);
        sViewsWithIds.put(R.id.switch_active, 13);
        sViewsWithIds.put(R.id.btn_add_product, 14);
        sViewsWithIds.put(R.id.btn_edit_product, 15);
        sViewsWithIds.put(R.id.layout_add_success, 16);
        sViewsWithIds.put(R.id.successs_msg, 17);
        sViewsWithIds.put(R.id.btn_success_ok, 18);
        sViewsWithIds.put(R.id.btn_add_another_product, 19);
    }

    // included app bar binding
    private final LayoutAppBarNormalBinding mboundView0;

    /**
     * Every bit is set at the start, so the binding reports pending work until its first
     * execution.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.addProduct.viewModel.AddProductViewModel ViewModel) {
        // Only stores the model: no flag is marked and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    public ActivityAddProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 20 using the include and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, so the slot numbers
        // jump about; for example, btnAddAnotherProduct comes from slot 19 and containerView from
        // slot 0.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[19]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[14]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[12]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[11]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppAmountInput) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppSpinner) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            );
        // views
        this.containerView.setTag(null);
        // binding
        this.mboundView0 = (LayoutAppBarNormalBinding) bindings[1];
        // Making the app bar binding a child lets rebinds and lifecycle changes reach it.
        setContainedBinding(this.mboundView0);

        View startView = root;
        setRootTag(startView);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 as the full-invalidate marker; any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable_) {
        boolean variableSet = true;
            // Only id 5 is known and is routed to setViewModel; any other id leaves the binding
            // unchanged and returns false.
            if (5 == variableId) {
                setViewModel((com.pelnebex.app.newArch.features.marketPlace.addProduct.viewModel.AddProductViewModel) variable_);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings get the same owner, so the app bar follows the host's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag first, then rebinds only the app bar, since this layout has no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }

    // Function that handles the mapping of One-WayData-Binding
    @Override
    protected boolean onFieldChange(int LocalFieldId, Object object , int fieldId) {
        // The local field count is 0, so no observable is ever registered, and field changes never
        // cause a rebind.
        return false;
    }
}
