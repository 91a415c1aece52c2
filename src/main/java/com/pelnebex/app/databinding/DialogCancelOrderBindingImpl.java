/*
 * Wires the dialog_cancel_order views into the abstract binding. A static table gives each view
 * with an id a slot in the array that mapBindings fills from the root, and the constructor casts
 * those slots into the parent's fields. This binding takes a single root view, unlike the array
 * form used by layouts with several roots. No variables or observed fields exist, so the dirty
 * flag only marks a pending rebind. That rebind merely clears the flag.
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

public class DialogCancelOrderBindingImpl extends DialogCancelOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Beginning at -1 leaves the binding pending from the moment it exists.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 hold the views with ids and slot 0 is the root LinearLayout, giving the 6-slot
    // array requested below.
    sViewsWithIds.put(R.id.iv_cancel_top, 1);
    sViewsWithIds.put(R.id.tv_order_action, 2);
    sViewsWithIds.put(R.id.edit_text, 3);
    sViewsWithIds.put(R.id.btn_dismiss, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
  }

  public DialogCancelOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order and field order differ, so the casts pick by table: btnConfirm from slot 5,
    // btnDismiss from 4, editText from 3, ivCancelTop from 1 and tvOrderAction from 2.
    super(bindingComponent, root, 0
        , (com.pelnebex.app.ui.widgets.CustomButton) bindings[5]
        , (com.pelnebex.app.ui.widgets.CustomButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the root's mapping tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Placed after all assignments so the requested rebind sees a finished object.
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
        // True while the flag is nonzero, whether it is 1 or the starting -1.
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
        // Sets the flag to zero, so hasPendingBindings returns false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
