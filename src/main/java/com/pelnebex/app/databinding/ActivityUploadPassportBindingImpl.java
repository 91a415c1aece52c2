/*
 * Maps the inflated layout into five slots: the root LinearLayoutCompat at 0, a select button, an
 * image view and an upload button found by id at 1 to 3, and an included layout_app_bar_normal
 * binding at 4. The constructor hands slots 1 to 3 to the parent, attaches the bar as a contained
 * binding, and marks itself dirty. Because no expressions are bound, each refresh step here
 * (invalidation, pending checks, lifecycle owner and execution) is also applied to the bar
 * binding.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

/**
 * Slot 0 is the root; the other views are found by their ids. Nothing is bound from expressions.
 */
public class ActivityUploadPassportBindingImpl extends ActivityUploadPassportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A size of 5 equals the mapBindings count and covers slots 0 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is declared on the root view at index 0, and its binding goes to slot 4,
        // past the id-mapped views.
        sIncludes.setIncludes(0,
            new String[] {"layout_app_bar_normal"},
            new int[] {4},
            new int[] {R.layout.layout_app_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.btn_select_images, 1);
        sViewsWithIds.put(R.id.iv_show, 2);
        sViewsWithIds.put(R.id.upload_docs, 3);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @Nullable
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding mboundView04;

    public ActivityUploadPassportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once, filling five slots that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUploadPassportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.pelnebex.app.systemDesign.views.AppButton) bindings[3]
            );
        this.mboundView04 = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[4];
        // Registers this binding as the bar binding's container, so the bar's rebinds route
        // through here.
        setContainedBinding(this.mboundView04);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the layout marker tag from the root after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups on it find this binding.
        setRootTag(root);
        // Runs last, because it calls into mboundView04.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The bar is invalidated along with this binding.
        this.mboundView04.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bar work keeps this true even when this binding's own flag is 0.
        if (this.mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // True for any id, since no variables are declared.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the bar binding the same owner.
        this.mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count was 0, so there is no field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the bar runs, keeping any invalidation made during the pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView04);
    }
    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
