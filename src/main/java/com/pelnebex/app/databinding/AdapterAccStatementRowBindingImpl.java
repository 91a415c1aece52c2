/*
 * Concrete binding for adapter_acc_statement_row. In one pass, the constructor maps the
 * LinearLayout root and five text views into slots, then hands the views to the parent constructor
 * in its parameter order. No variables or observed fields are handled, so the only state is a
 * dirty flag. invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AdapterAccStatementRowBindingImpl extends AdapterAccStatementRowBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // No includes: slot 0 is the root, and the ids below fill slots 1 to 5, for example tran_desc
    // goes to slot 1.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnebex.app.R.id.tv_adapter_acc_statement_tran_desc, 1);
    sViewsWithIds.put(com.pelnebex.app.R.id.tv_adapter_acc_statement_tran_id, 2);
    sViewsWithIds.put(com.pelnebex.app.R.id.tv_adapter_acc_statement_tran_merchant, 3);
    sViewsWithIds.put(com.pelnebex.app.R.id.tv_adapter_acc_statement_tran_amount, 4);
    sViewsWithIds.put(com.pelnebex.app.R.id.tv_adapter_acc_statement_tran_date, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public AdapterAccStatementRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root plus five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds ));
  }

  private AdapterAccStatementRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: amount comes from slot 4, date from slot 5 and
    // description from slot 1.
    super(bindingComponent, root, 0
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[5]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[1]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[2]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag after mapping; setRootTag then links the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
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
    // Any variable id is accepted and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the lock means hasPendingBindings reports false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
