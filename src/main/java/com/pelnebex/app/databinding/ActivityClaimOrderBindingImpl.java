/*
 * Concrete binding for activity_claim_order, which maps eight view slots once and, unlike the
 * other screens here, finds the app bar include inside a FrameLayout rather than directly under
 * the root. The constructor passes five slots to the superclass fields, keeps the root
 * LinearLayout, the FrameLayout and the included LayoutAppBarNormalBinding, and marks everything
 * dirty. After that the class evaluates nothing itself: its dirty flag and the calls
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner just keep the included
 * app bar in step.
 */
package com.pelnebex.app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelnebex.app.R;

public class ActivityClaimOrderBindingImpl extends ActivityClaimOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots = root LinearLayout (0) + FrameLayout (1) + app bar binding (2) + five id'd
        // views (3 to 7).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The first argument 1 names the FrameLayout in slot 1 as the parent of the include, whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_app_bar_normal"},
            new int[] {2},
            new int[] {R.layout.layout_app_bar_normal});
        // Slot numbers here must match the indices cast in the constructor, or the fields receive
        // the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_action, 3);
        sViewsWithIds.put(R.id.input_subject, 4);
        sViewsWithIds.put(R.id.input_desc, 5);
        sViewsWithIds.put(R.id.rv, 6);
        sViewsWithIds.put(R.id.btn_send_report, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView11;

    public ActivityClaimOrderBindingImpl(@NonNull  DataBindingComponent bindingComponent, @NonNull  android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClaimOrderBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Superclass order differs from slot order: btnSendReport is slot 7 while tvOrderAction is
        // slot 3. The 0 means no observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // The FrameLayout has no id and no public field; it is held only as the parent of the
        // include.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[2];
        // Makes this binding the container of the app bar binding, so the app bar's rebinds go
        // through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidated before the rebind request so the pass that follows refreshes the app bar
        // too.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this object's lock; the included binding guards its own flags.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so every variableId is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so an invalidateAll that arrives meanwhile is not
            // lost.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
