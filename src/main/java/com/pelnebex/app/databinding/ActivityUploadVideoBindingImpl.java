/*
 * Builds the upload-video binding. The static tables say where each view sits, mapBindings walks
 * the inflated tree into a six-slot array, and the private constructor hands slots 2 to 5 to the
 * parent's fields. Slot 0 holds the root LinearLayoutCompat. Slot 1 holds the binding of the
 * included app bar, and every invalidate, pending check, lifecycle-owner and execute call is also
 * passed to it. The layout has no variables of its own, so mDirtyFlags only records whether a
 * rebind is pending.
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

public class ActivityUploadVideoBindingImpl extends ActivityUploadVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root is 0, the include is 1, and the four views with ids are 2 to 5.
        // Adding a view means raising this count and the one given to mapBindings together.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The layout_app_bar_normal include under root slot 0 is bound as a nested binding into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // Maps each view id to its slot in the bindings array. The private constructor reads the
        // views back from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_show, 2);
        sViewsWithIds.put(R.id.btn_record_video, 3);
        sViewsWithIds.put(R.id.tv_video_compressing, 4);
        sViewsWithIds.put(R.id.upload_video, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final LayoutAppBarNormalBinding mboundView1;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityUploadVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 here must equal the slot count used for sIncludes, so every index in the tables
        // fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUploadVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example,
        // btnRecordVideo comes from slot 3 and ivShow from slot 2, so changing the id table means
        // changing these indexes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[5]
            );
        this.mboundView1 = (LayoutAppBarNormalBinding) bindings[1];
        // Registers the include as a child, so its rebind requests run through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag used to locate the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there is nothing else to track. The initial -1L also
                // counts as dirty until the first execution.
                mDirtyFlags = 0x1L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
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
        // Still pending if the include has unapplied work, even when this binding's own flag is
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever calls for a rebind.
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
            // The flag is cleared under the lock before binding, so an invalidate that arrives
            // during execution sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings. This layout has no expressions of its own to apply.
        executeBindingsOn(mboundView1);
    }
}
