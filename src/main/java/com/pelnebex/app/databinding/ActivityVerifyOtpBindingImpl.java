/*
 * Builds the binding for the OTP verification screen. mapBindings walks the inflated tree into
 * eight slots using the include table and the id table. The private constructor then hands slots 2
 * to 7 to the parent's six view fields. Slot 0 is the root LinearLayoutCompat, and slot 1 is the
 * nested binding of the included app bar. Invalidation, pending checks, the lifecycle owner and
 * execution are applied both here and to that nested binding. The screen binds no variables, so a
 * single dirty bit is the only state.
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

public class ActivityVerifyOtpBindingImpl extends ActivityVerifyOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root is 0, the include is 1, and the six views with ids are 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The app bar include sits under root slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // Each id maps to the slot index that the private constructor casts back out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile_number_hint, 2);
        sViewsWithIds.put(R.id.et_p2p_pincode, 3);
        sViewsWithIds.put(R.id.tv_resend_timer, 4);
        sViewsWithIds.put(R.id.resend_code_again, 5);
        sViewsWithIds.put(R.id.btn_verify_mobile_number, 6);
        sViewsWithIds.put(R.id.tv_have_acc, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final LayoutAppBarNormalBinding mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityVerifyOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the slot count above, or the id table's higher indexes would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slots. For example, btnVerifyMobileNumber is
        // slot 6, etP2pPincode slot 3, resendCodeAgain slot 5, tvHaveAcc slot 7,
        // tvMobileNumberHint slot 2 and tvResendTimer slot 4.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppPinView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            );
        this.mboundView1 = (LayoutAppBarNormalBinding) bindings[1];
        // Makes the include a child, so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the locating tag on the root layout.
        this.mboundView0.setTag(null);
        // Records this binding on the root view for later bind lookups.
        setRootTag(root);
        // Sets the dirty bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the one flag in use. The starting -1L is also non-zero, so the binding
                // reads as dirty from construction.
                mDirtyFlags = 0x1L;
        }
        // The nested binding tracks its own dirt, so it needs its own invalidateAll.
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
        // This binding counts as pending while the include still has work, even if its own flag is
        // zero.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include so it follows the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing observed can trigger a rebind.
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
            // Cleared before delegating, so an invalidate that lands mid-run marks the binding
            // dirty again.
            mDirtyFlags = 0;
        }
        // Only the include has bindings to run. This layout applies no expressions itself.
        executeBindingsOn(mboundView1);
    }
}
