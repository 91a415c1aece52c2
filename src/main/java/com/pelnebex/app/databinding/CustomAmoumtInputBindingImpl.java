/*
 * Concrete binding for custom_amoumt_input, built from an array of root views rather than a single
 * root. mapBindings walks all of them, roots[0] becomes the root seen by the base class, and the
 * whole array is then tagged as belonging to this binding. No variables or observed fields are
 * handled, so the only state is a dirty flag, which executeBindings just clears.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CustomAmoumtInputBindingImpl extends CustomAmoumtInputBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    // No includes: slot 0 is a LinearLayout, and the ids below fill slots 1 to 6.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.pelnebex.app.R.id.input_layout_code, 1);
    sViewsWithIds.put(com.pelnebex.app.R.id.ed_currency, 2);
    sViewsWithIds.put(com.pelnebex.app.R.id.input_layout, 3);
    sViewsWithIds.put(com.pelnebex.app.R.id.input_edit_text, 4);
    sViewsWithIds.put(com.pelnebex.app.R.id.tv_min, 5);
    sViewsWithIds.put(com.pelnebex.app.R.id.tv_max, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public CustomAmoumtInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Seven slots: slot 0 plus six views with ids. roots must hold at least one view, since
    // roots[0] is read.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds ));
  }

  private CustomAmoumtInputBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Slot order differs from parameter order: edCurrency comes from slot 2 and tvMin from slot 5.
    super(bindingComponent, roots[0], 0
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags every view in the roots array, not just roots[0].
    setRootTag(roots);
    // Replaces the initial all-ones flag with 1 and requests the first rebind.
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
    boolean variableSet = true;
      // Every variable id reports true and nothing is stored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing under the lock makes hasPendingBindings false until invalidateAll sets the flag
        // again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
