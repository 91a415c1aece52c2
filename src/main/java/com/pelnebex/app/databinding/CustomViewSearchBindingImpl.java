/*
 * Connects the views of custom_view_search to the abstract binding. A static id table tells
 * ViewDataBinding.mapBindings which array slot each view with an id fills, and the constructor
 * casts those slots into the parent's fields. Because the layout exposes no variables or observed
 * fields, the dirty flag only records whether a rebind is pending. invalidateAll sets the flag and
 * schedules a rebind, and executeBindings clears it.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;

public class CustomViewSearchBindingImpl extends CustomViewSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding already counts as pending before the
   * constructor's invalidateAll narrows it to bit 1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 belongs to the root view and the three ids take slots 1 to 3, which is why
    // mapBindings is asked for an array of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_layout, 1);
    sViewsWithIds.put(R.id.input_edit_text, 2);
    sViewsWithIds.put(R.id.btn_clear_input, 3);
  }

  public CustomViewSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }

  private CustomViewSearchBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // The casts follow the slot table: btnClearInput comes from slot 3, inputEditText from slot 2
    // and inputLayout from slot 1. Zero observed fields are declared.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings before setRootTag records this binding
    // on the root views.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    // Runs last so the first rebind request sees every field assigned.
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
        // Any nonzero value reports pending work, including the initial -1.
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
        // Only resets the flag, and no view is written.
        mDirtyFlags = 0;
    }
  }
}
