/*
 * Fills the abstract market order binding from the inflated view tree. Six views with ids are
 * assigned slots 1 to 6 by a static table, and mapBindings collects them from the root into an
 * array whose slot 0 is the root LinearLayout. The constructor casts the slots into the parent's
 * fields and then marks the binding dirty. A dirty flag is the only mutable state. invalidateAll
 * sets it and schedules a rebind, and executeBindings resets it without changing any view.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class DialogMarketMakeOrderBindingImpl extends DialogMarketMakeOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding is pending even before invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow the table, not the alphabetical field order: btn_decrease 1, tv_count 2,
    // btn_increase 3, tv_cost 4, tv_total 5, btn_request 6. With root slot 0 that makes 7.
    sViewsWithIds.put(R.id.btn_decrease, 1);
    sViewsWithIds.put(R.id.tv_count, 2);
    sViewsWithIds.put(R.id.btn_increase, 3);
    sViewsWithIds.put(R.id.tv_cost, 4);
    sViewsWithIds.put(R.id.tv_total, 5);
    sViewsWithIds.put(R.id.btn_request, 6);
  }

  public DialogMarketMakeOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogMarketMakeOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts in field order: btnDecrease from slot 1, btnIncrease from 3, btnRequest from 6, tvCost
    // from 4, tvCount from 2 and tvTotal from 5.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (com.pelnebex.app.systemDesign.views.AppButton) bindings[6]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tag used to find the root is cleared so setRootTag can then link the root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Last step, so a rebind is requested only once all fields are assigned.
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
        // Any set bit means work is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Resetting to zero ends the pending state. No view values change.
        mDirtyFlags = 0;
    }
  }
}
