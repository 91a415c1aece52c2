/*
 * Concrete binding for activity_waitting_market. Its constructor finds every view in one pass over
 * the inflated tree, hands them to the parent constructor and wires in the binding of the included
 * app-bar layout. No variables or observed fields are handled here. The only work of
 * executeBindings is therefore to clear the dirty flag and run the included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to that included binding,
 * keeping the two in step.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityWaittingMarketBindingImpl extends ActivityWaittingMarketBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // The 18 slots: 0 is the root, 1 holds the included app bar's binding, and 2 to 17 are the
    // views with ids listed below.
    sIncludes = new IncludedLayouts(18);
    // The include sits directly under the root (index 0), and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"layout_app_bar_normal"},
        new int[] {1},
        new int[] {com.pelnebex.app.R.layout.layout_app_bar_normal});
    // Maps each view id to its slot; for example R.id.day2 lands in slot 2, which the private
    // constructor passes on as the day2 argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnebex.app.R.id.day2, 2);
    sViewsWithIds.put(com.pelnebex.app.R.id.day1, 3);
    sViewsWithIds.put(com.pelnebex.app.R.id.hour2, 4);
    sViewsWithIds.put(com.pelnebex.app.R.id.hour1, 5);
    sViewsWithIds.put(com.pelnebex.app.R.id.minutes2, 6);
    sViewsWithIds.put(com.pelnebex.app.R.id.minutes1, 7);
    sViewsWithIds.put(com.pelnebex.app.R.id.layout_seller_section, 8);
    sViewsWithIds.put(com.pelnebex.app.R.id.layout_seller_info, 9);
    sViewsWithIds.put(com.pelnebex.app.R.id.layout_not_seller, 10);
    sViewsWithIds.put(com.pelnebex.app.R.id.layout_rejected_request, 11);
    sViewsWithIds.put(com.pelnebex.app.R.id._tv_rejection_reason, 12);
    sViewsWithIds.put(com.pelnebex.app.R.id.btn_re_apply, 13);
    sViewsWithIds.put(com.pelnebex.app.R.id.layout_request_pending, 14);
    sViewsWithIds.put(com.pelnebex.app.R.id._tv_msg_hint, 15);
    sViewsWithIds.put(com.pelnebex.app.R.id.layout_be_seller, 16);
    sViewsWithIds.put(com.pelnebex.app.R.id.btn_be_seller, 17);
  }

  @NonNull
  private final LinearLayout mboundView01;

  @NonNull
  private final LayoutAppBarNormalBinding mboundView0;

  public ActivityWaittingMarketBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree from root once and fills an array of length 18, so the size must
    // cover the highest slot, 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds ));
  }

  private ActivityWaittingMarketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed. Slots are passed in the parent's parameter order, not slot
    // order: TvMsgHint comes from slot 15 and minutes2 from slot 6.
    super(bindingComponent, root, 0
        , (TextView) bindings[15]
        , (TextView) bindings[12]
        , (com.pelnebex.app.ui.widgets.CustomButton) bindings[17]
        , (com.pelnebex.app.ui.widgets.CustomButton) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    // Slot 1 holds a binding rather than a view because it comes from the include.
    this.mboundView0 = (LayoutAppBarNormalBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then associates root with this
    // binding.
    this.mboundView01.setTag(null);
    setRootTag(root);
    // The field initializer has already run by this point, so this replaces the all-ones flag with
    // 1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidating the include as well makes a full rebind refresh the app bar too.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the include counts as pending here, even when this binding's own flag is 0.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored, and every id, known or not, reports true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever triggers a rebind, which matches the 0 local
    // fields given to the base class.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared under the same lock invalidateAll uses, so an invalidate arriving afterwards
        // sets the flag again and requests another pass.
        mDirtyFlags = 0;
    }
    // Runs the included binding's pending work in the same pass as this one.
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
