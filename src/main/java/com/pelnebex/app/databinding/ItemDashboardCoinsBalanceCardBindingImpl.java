/*
 * Concrete binding for the coins balance card, which wires its views but binds no data, so a
 * rebind only clears the pending flag. The constructor maps the inflated tree into a three-slot
 * array, passes the two text views up, keeps the root card, then schedules a first pass.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.card.MaterialCardView;

public class ItemDashboardCoinsBalanceCardBindingImpl extends ItemDashboardCoinsBalanceCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root card, so the two ids take slots 1 and 2.
    sViewsWithIds.put(R.id.tv_balance, 1);
    sViewsWithIds.put(R.id.btn_statement, 2);
  }

  private final MaterialCardView mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemDashboardCoinsBalanceCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDashboardCoinsBalanceCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppTextView) bindings[2], (AppTextView) bindings[1]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the tag that was read while mapping; setRootTag then stores this binding on the view
    // so a later bind call can return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the first pass is scheduled only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
