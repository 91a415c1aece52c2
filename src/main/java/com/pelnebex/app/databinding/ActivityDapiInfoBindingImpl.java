/*
 * Concrete binding for this layout. A three-slot array holds the root, the included app bar
 * binding and the start button, which the constructor casts into the base field. One dirty flag
 * marks pending work: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 * Both forward to the app bar, whose bindings are the only ones that run.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnebex.app.R;

public class ActivityDapiInfoBindingImpl extends ActivityDapiInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at 0, the app bar include at 1 and the button at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_app_bar_normal"},
        new int[] {1},
        new int[] {R.layout.layout_app_bar_normal});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_start, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LayoutAppBarNormalBinding mboundView01;
  /**
   * All bits are set until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityDapiInfoBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityDapiInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observable fields are tracked; bindings[2] is cast to AppButton for btnStart.
    super(bindingComponent, root, 0
        , (com.pelnebex.app.systemDesign.views.AppButton) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the lookup tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    this.mboundView01 = (LayoutAppBarNormalBinding) bindings[1];
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending app bar work also counts as pending here.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as set, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding follows the same lifecycle owner.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before running, so an invalidation during the run remains recorded.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mboundView01);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change causes a rebind.
    return false;
  }
}
