/*
 * Connects the rest-password layout's views to typed fields and keeps an included app-bar binding
 * in step with this one. The static tables tell mapBindings which slot of a nine-entry array each
 * view should fill. The private constructor casts those slots into the parent's fields, registers
 * the app-bar binding and asks for a first pass. Invalidation, the pending-work check, the
 * lifecycle owner and execution are all passed on to the app-bar binding, because this layout has
 * no variables or observable fields of its own.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityRestPasswordBindingImpl extends ActivityRestPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayoutCompat, 1 is the included app bar and 2 to 8 are
        // the views mapped below. This count must match the 9 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view in slot 0, and its binding, built from
        // layout_app_bar_normal, is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // Maps each view id to its slot, so that btn_continue, for example, lands in slot 8 and is
        // later cast to AppButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_password, 2);
        sViewsWithIds.put(R.id.tv_password_length, 3);
        sViewsWithIds.put(R.id.tv_password_upper_case, 4);
        sViewsWithIds.put(R.id.tv_password_lower_case, 5);
        sViewsWithIds.put(R.id.tv_password_number, 6);
        sViewsWithIds.put(R.id.input_confirm_password, 7);
        sViewsWithIds.put(R.id.btn_continue, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView0;

    public ActivityRestPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRestPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. The casts follow the parent constructor's parameter order,
        // not slot order, which is why slot 8 comes first.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[8]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            );
        this.mboundView0 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Registering the child lets it run and detach together with this binding.
        setContainedBinding(this.mboundView0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one flag bit because no variables exist, and 1 means a full pass is
                // owed.
                mDirtyFlags = 0x1L;
        }
        // Without this call, the app bar's views would not refresh on the next pass.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work runs, so an invalidation that
            // arrives during the pass schedules another one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
