/*
 * Connects the confirm-delivered dialog's views to the abstract binding. A static table assigns
 * the header and the two buttons to slots 1 to 3, mapBindings gathers them from the root, and the
 * constructor casts each slot into its field. The layout declares no variables, so a one-bit dirty
 * flag is the only state. It is set at construction and by invalidateAll, and cleared by
 * executeBindings.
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

public class DialogMarketOrderConfirmDeliveredBindingImpl extends DialogMarketOrderConfirmDeliveredBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 keeps the binding pending until the constructor's invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_header takes slot 1, btn_delivered slot 2 and btn_not_delivered slot 3. Slot 0 is the
    // root, so mapBindings needs 4 slots.
    sViewsWithIds.put(R.id.tv_header, 1);
    sViewsWithIds.put(R.id.btn_delivered, 2);
    sViewsWithIds.put(R.id.btn_not_delivered, 3);
  }

  public DialogMarketOrderConfirmDeliveredBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogMarketOrderConfirmDeliveredBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // btnDelivered reads slot 2, btnNotDelivered slot 3 and tvHeader slot 1, following the table.
    super(bindingComponent, root, 0
        , (com.pelnebex.app.systemDesign.views.AppButton) bindings[2]
        , (com.pelnebex.app.systemDesign.views.AppButton) bindings[3]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's lookup tag before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after the fields are set, so the requested rebind runs on a complete binding.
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
        // Nonzero, whether 1 or -1, reports a rebind as pending.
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
        // The rebind only zeroes the flag, and no view is changed.
        mDirtyFlags = 0;
    }
  }
}
