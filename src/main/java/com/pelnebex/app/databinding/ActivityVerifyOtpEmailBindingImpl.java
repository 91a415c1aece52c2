/*
 * Builds the email OTP binding. mapBindings fills six slots from the include and id tables. The
 * private constructor gives slots 2 to 5 to the parent's four fields and keeps slot 0 (the root
 * LinearLayoutCompat) and slot 1 (the included app bar binding) for itself. Every invalidate,
 * pending check, lifecycle-owner change and execution is also applied to the app bar binding. The
 * layout has no variables, so mDirtyFlags is a single pending bit.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnebex.app.R;

public class ActivityVerifyOtpEmailBindingImpl extends ActivityVerifyOtpEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root is 0, the include is 1, and the id views are 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_app_bar_normal include under slot 0 is bound into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // Maps each view id to the slot the constructor reads it from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_email, 2);
        sViewsWithIds.put(R.id.et_p2p_pincode, 3);
        sViewsWithIds.put(R.id.resend_code_again, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final LayoutAppBarNormalBinding mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityVerifyOtpEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This 6 must equal the slot count above so that every mapped index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyOtpEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order. For example, btnConfirm is slot 5,
        // etP2pPincode slot 3, resendCodeAgain slot 4 (a text view here) and tvEmail slot 2.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppPinView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            );
        this.mboundView1 = (LayoutAppBarNormalBinding) bindings[1];
        // Registers the include as a child binding so its rebind requests go through this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the locating tag on the root view.
        this.mboundView0.setTag(null);
        // Stores the binding on the root so bind on that view can return it.
        setRootTag(root);
        // Marks dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. The initial -1L is non-zero, so the binding starts dirty
                // too.
                mDirtyFlags = 0x1L;
        }
        // The include keeps separate dirty state and is invalidated on its own.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending while the include has work outstanding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before running, so an invalidate during execution is recorded again rather
            // than lost.
            mDirtyFlags = 0;
        }
        // Executes the include's bindings. This layout has none of its own.
        executeBindingsOn(mboundView1);
    }
}
