/*
 * Concrete binding for the balance card: it maps the inflated tree into four slots, hands the fund
 * button, statement button and balance text to the parent, keeps the root card, and schedules a
 * first rebind. No layout variables exist, so rebinding only resets the dirty flag, and
 * hasPendingBindings just reports whether that flag is nonzero.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.card.MaterialCardView;

public class ItemDashboardPelnebexBalanceCardBindingImpl extends ItemDashboardPelnebexBalanceCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 go to the ids, leaving slot 0 for the root card; the constructor casts slots 3,
    // 2 and 1 in that order to match the parent's parameters.
    sViewsWithIds.put(R.id.tv_balance, 1);
    sViewsWithIds.put(R.id.btn_statement, 2);
    sViewsWithIds.put(R.id.btn_fund, 3);
  }

  private final MaterialCardView mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to one bit.
   */
  private long mDirtyFlags = -1L;

  public ItemDashboardPelnebexBalanceCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemDashboardPelnebexBalanceCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[2], (AppTextView) bindings[1]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
