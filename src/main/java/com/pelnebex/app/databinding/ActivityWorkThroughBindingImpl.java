/*
 * Concrete binding for activity_work_through. The constructor maps the four views with ids and the
 * FrameLayout root in one pass over the tree, passes them to the parent constructor and requests
 * the first rebind. No variables or observed fields are handled, so the dirty flag is the only
 * state. invalidateAll sets the flag, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityWorkThroughBindingImpl extends ActivityWorkThroughBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // No included layouts: slot 0 is the root and slots 1 to 4 hold the views keyed below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnebex.app.R.id.work_through_view_pager, 1);
    sViewsWithIds.put(com.pelnebex.app.R.id.tv_login, 2);
    sViewsWithIds.put(com.pelnebex.app.R.id.indicatorView, 3);
    sViewsWithIds.put(com.pelnebex.app.R.id.btn_sign_up, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ActivityWorkThroughBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 5 is the slot count: the root plus four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds ));
  }

  private ActivityWorkThroughBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in parameter order, not slot order: btnSignUp comes from slot 4 and
    // workThroughViewPager from slot 1.
    super(bindingComponent, root, 0
        , (com.pelnebex.app.systemDesign.views.AppButton) bindings[4]
        , (com.zhpan.indicator.DrawableIndicator) bindings[3]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's plain tag is cleared after mapping, and setRootTag then ties the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flag with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is accepted and ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to apply; clearing the flag makes hasPendingBindings false until the
        // next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
