/*
 * Concrete binding for activity_document_selection: a LinearLayoutCompat root containing an
 * included layout_app_bar_normal and five views with ids. The constructor has mapBindings fill a
 * seven-slot array, gives slots 2 to 6 to the parent's typed fields, keeps slot 1 as the nested
 * app-bar binding and slot 0 as the root, then marks everything dirty. This layout binds no
 * variables of its own, so invalidation, pending checks, lifecycle owner and execution all forward
 * to the nested binding. mDirtyFlags is guarded by the instance lock.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityDocumentSelectionBindingImpl extends ActivityDocumentSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the include and 2 to 6 for the views listed in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view at slot 0, and its binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers continue after the include's slot; for example upload_docs goes to
        // bindings[6] and becomes uploadDocs.
        sViewsWithIds.put(R.id.national_id_option_layout, 2);
        sViewsWithIds.put(R.id.national_id_option, 3);
        sViewsWithIds.put(R.id.passport_option_layout, 4);
        sViewsWithIds.put(R.id.passport_option, 5);
        sViewsWithIds.put(R.id.upload_docs, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView1;

    public ActivityDocumentSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once to fill the seven-slot array that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppRadioButton) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppRadioButton) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
            );
        this.mboundView1 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Marks this binding as the container of the app-bar binding, so the two are rebound
        // together.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so bind(root) later returns this instance.
        setRootTag(root);
        // Runs last, after every field is set, because it touches mboundView1 and schedules a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use; the lock orders this write against executeBindings
                // clearing it.
                mDirtyFlags = 0x1L;
        }
        // Also invalidates the included app bar, so a full rebind covers it.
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
        // Pending work in the include counts as pending for this binding too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the include.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (count 0), so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the nested pass means an invalidate during it dirties this binding
            // again.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings immediately, inside this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
