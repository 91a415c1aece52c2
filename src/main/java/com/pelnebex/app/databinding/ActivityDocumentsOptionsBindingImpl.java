/*
 * Concrete binding for activity_documents_options: a LinearLayoutCompat root with an included
 * layout_app_bar_normal and six views with ids. The constructor has mapBindings fill an eight-slot
 * array, gives slots 2 to 7 to the parent's typed fields, keeps slot 1 as the nested app-bar
 * binding and slot 0 as the root, then invalidates everything. The layout binds no variables, so
 * the overrides mostly forward to the nested binding, while mDirtyFlags, under the instance lock,
 * tracks whether a pass is owed.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityDocumentsOptionsBindingImpl extends ActivityDocumentsOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 for the include and 2 to 7 for the six views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view at slot 0 contains the include, whose binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 are taken; for example btn_next lands in
        // bindings[7] and becomes btnNext.
        sViewsWithIds.put(R.id.rb_old_docs, 2);
        sViewsWithIds.put(R.id.rv_old_docs, 3);
        sViewsWithIds.put(R.id.tv_document_type, 4);
        sViewsWithIds.put(R.id.tv_document_expire_date, 5);
        sViewsWithIds.put(R.id.rb_new_docs, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView1;

    public ActivityDocumentsOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDocumentsOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[7]
            , (com.pelnebex.app.systemDesign.views.AppRadioButton) bindings[6]
            , (com.pelnebex.app.systemDesign.views.AppRadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            );
        this.mboundView1 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Marks this binding as the container of the app-bar binding, so the two are rebound
        // together.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so bind(root) returns this same instance.
        setRootTag(root);
        // Must come after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; the lock keeps this write ordered against
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Invalidates the include too, so a full rebind reaches the app bar.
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
        // Reports pending work in the include as pending for the whole tree.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the nested pass, so an invalidate during it dirties this binding
            // again.
            mDirtyFlags = 0;
        }
        // Executes the include's pending bindings right away, within this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
