/*
 * Maps the custom_view_spinner views onto the abstract binding. The text input layout is itself
 * the root, so it sits in slot 0 and the edit text, the only view listed by id, sits in slot 1. A
 * single dirty flag tracks whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without writing to any view.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class CustomViewSpinnerBindingImpl extends CustomViewSpinnerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The -1 start marks every bit dirty until invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the edit text needs an id entry, because the root always takes slot 0. Together they
    // need the array of 2 requested below.
    sViewsWithIds.put(R.id.input_edit_text, 1);
  }

  public CustomViewSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }

  private CustomViewSpinnerBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot 1 becomes inputEditText and slot 0, the root, becomes inputLayout.
    super(bindingComponent, roots[0], 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[0]
        );
    // inputLayout is the root, so clearing its mapping tag here replaces the separate root field
    // that other bindings keep.
    this.inputLayout.setTag(null);
    setRootTag(roots);
    // Called after every field is set, so the rebind it requests works on a complete binding.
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
        // Pending while any bit is set.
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
        // Clearing the flag is the whole rebind, and hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
}
