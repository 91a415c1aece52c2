/*
 * Concrete binding for the other-wallet card with no variables or expressions, so its rebind pass
 * only resets the dirty flag. Construction maps the view tree into five slots and casts slots 4
 * down to 1 into the fund button, statement button, balance and title in the parent's parameter
 * order. It then stores the root card from slot 0.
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

public class ItemDashboardOtherWalletCardBindingImpl extends ItemDashboardOtherWalletCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids fill slots 1 to 4; slot 0 belongs to the root card, which has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.btn_statement, 3);
    sViewsWithIds.put(R.id.btn_fund, 4);
  }

  private final MaterialCardView mboundView0;

  private long mDirtyFlags = -1L;

  public ItemDashboardOtherWalletCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 5 is the slot count: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemDashboardOtherWalletCardBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[3], (AppTextView) bindings[2], (AppTextView) bindings[1]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so a bind call on the same view finds it instead of mapping
    // again.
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
