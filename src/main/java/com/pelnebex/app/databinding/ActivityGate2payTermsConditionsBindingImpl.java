/*
 * Concrete binding for activity_gate2pay_terms_conditions. It fills a five-slot array from the
 * inflated tree, casts slots 2 to 4 into the parent's fields, and keeps slot 1 as the included app
 * bar binding. There are no layout variables, so every rebind step only forwards to that include.
 * mDirtyFlags, locked on this object, tells whether a rebind is still due.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityGate2payTermsConditionsBindingImpl extends ActivityGate2payTermsConditionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, which includes layout_app_bar_normal into slot 1, and slots 2
        // to 4 hold the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // For example, R.id.accept_continue maps to slot 3, which the private constructor casts to
        // AppCheckBox for acceptContinue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.accept_continue, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }
    // views
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding layoutAppBar;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityGate2payTermsConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is fully populated by mapBindings before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGate2payTermsConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is checkbox (slot 3), button (slot 4), then web view switcher (slot 2),
        // following the parent signature rather than slot numbers.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppCheckBox) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[4]
            , (com.pelnebex.app.ui.widgets.PdfWebViewSwitcher) bindings[2]
            );
        this.layoutAppBar = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Makes this binding the parent of the app bar binding so that rebinds flow through here.
        setContainedBinding(this.layoutAppBar);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the tag used to locate the root; setRootTag then stores this binding on root for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single used bit, replacing the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        layoutAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also considered pending while the included app bar still has work.
        if (layoutAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the value is dropped and true is returned whatever
        // variableId is.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner so its observers share that lifecycle.
        layoutAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before delegating means an invalidation raised during the child's execution
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
