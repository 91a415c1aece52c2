/*
 * Concrete binding for activity_joy_card_plus_steps. It maps the tree into five slots, passes
 * slots 2 to 4 to the parent's text view fields, and keeps slot 1 as the included app bar binding.
 * With no layout variables, rebinding consists only of forwarding to that include. mDirtyFlags,
 * read and written under this object's lock, shows whether a rebind is pending.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class ActivityJoyCardPlusStepsBindingImpl extends ActivityJoyCardPlusStepsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0 includes layout_app_bar_normal into slot 1, and slots 2 to 4
        // hold the mapped text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_app_bar_normal"},
            new int[] {1},
            new int[] {R.layout.layout_app_bar_normal});
        // For example, R.id.tv_joy_card_setting lands in slot 2, which becomes tvJoyCardSetting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_joy_card_setting, 2);
        sViewsWithIds.put(R.id.tv_how_tofund, 3);
        sViewsWithIds.put(R.id.tv_generate_joy_card_plus_fees, 4);
    }
    // views
    @NonNull
    private final com.pelnebex.app.databinding.LayoutAppBarNormalBinding layoutAppBar;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityJoyCardPlusStepsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five slots are filled by mapBindings before any field assignment.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityJoyCardPlusStepsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its fields in reverse slot order, 4, 3, 2: fees hint, how-to-fund, then
        // settings.
        super(bindingComponent, root, 0
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
            , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
            );
        this.layoutAppBar = (com.pelnebex.app.databinding.LayoutAppBarNormalBinding) bindings[1];
        // Makes this binding the parent of the app bar include so that rebind requests pass
        // through it.
        setContainedBinding(this.layoutAppBar);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the locating tag on the root; setRootTag then binds this object to root for
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it replaces the field's all-ones initial value.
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
        // The included app bar's pending work keeps this binding pending too.
        if (layoutAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the lifecycle owner with the include.
        layoutAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Because the flags are cleared first, an invalidation arriving while the child
            // executes is still recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutAppBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
