/*
 * Concrete binding for the merchant-creation layout. It locates each view by slot index, wires in
 * the included app bar binding and tracks whether a rebind is pending. The static tables tell
 * mapBindings which slot of a 13-element array each view lands in, and the constructor casts those
 * slots into the base-class fields. invalidateAll marks work and schedules it, and executeBindings
 * clears it; both forward to the included binding. The view model passed in is stored but feeds no
 * view here.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelnebex.app.R;

public class ActivityCreateMerchantBindingImpl extends ActivityCreateMerchantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and its include fills slot 1 with layout_app_bar_normal. The 13 slots
    // are the root, the include and the eleven id-mapped views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"layout_app_bar_normal"},
        new int[] {1},
        new int[] {R.layout.layout_app_bar_normal});
    // Maps each view id to its slot. For example, R.id.add_logo maps to 5, which the constructor
    // reads back as bindings[5] and casts to FrameLayout for addLogo. Slot numbers must match
    // those casts exactly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_content, 2);
    sViewsWithIds.put(R.id.ll_main_container, 3);
    sViewsWithIds.put(R.id.fill_merchant_data_tv, 4);
    sViewsWithIds.put(R.id.add_logo, 5);
    sViewsWithIds.put(R.id.iv_merchant_logo, 6);
    sViewsWithIds.put(R.id.input_en_name, 7);
    sViewsWithIds.put(R.id.input_ar_name, 8);
    sViewsWithIds.put(R.id.input_address, 9);
    sViewsWithIds.put(R.id.input_phone, 10);
    sViewsWithIds.put(R.id.btn_add_merchant, 11);
    sViewsWithIds.put(R.id.layout_pending_request, 12);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;
  /**
   * Binding of the included app bar; kept so that invalidation, the lifecycle owner and execution
   * can be forwarded to it.
   */
  @NonNull
  private final LayoutAppBarNormalBinding mboundView01;
  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityCreateMerchantBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills the array using sIncludes and sViewsWithIds before the
    // private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityCreateMerchantBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange never has work to
    // do.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (com.pelnebex.app.systemDesign.views.AppButton) bindings[11]
        , (com.pelnebex.app.systemDesign.views.AppTextView) bindings[4]
        , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[9]
        , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[8]
        , (com.pelnebex.app.systemDesign.views.AppTextInput) bindings[7]
        , (com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput) bindings[10]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
        , (com.pelnebex.app.systemDesign.views.AppLayoutContainer) bindings[3]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the lookup tag on the root; setRootTag then stores this binding on root so it can be
    // found from the view later.
    this.mboundView0.setTag(null);
    this.mboundView01 = (LayoutAppBarNormalBinding) bindings[1];
    // Registers the included binding as owned by this one.
    setContainedBinding(this.mboundView01);
    setRootTag(root);
    // Marks everything dirty so that the first scheduled pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind flag; setViewModel sets no bit at all.
        mDirtyFlags = 0x2L;
    }
    mboundView01.invalidateAll();
    // Schedules executeBindings for later instead of running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the app bar also counts as pending for this binding.
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true only for the viewModel id; any other id returns false, so callers can tell the
    // variable is not part of this layout.
    boolean variableSet = true;
    // 5 is the id of the viewModel binding variable
    if (5 == variableId) {
      setViewModel((com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.viewModel.MerchantAccountViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.viewModel.MerchantAccountViewModel ViewModel) {
    // Only stores the reference. No dirty bit is set and no rebind is requested, so calling it
    // changes no view.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes on the same lifecycle.
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so an invalidation that arrives
      // during execution sets them again and is not lost.
      mDirtyFlags = 0;
    }
    // Sets no view of its own; only the app bar's pending bindings run.
    executeBindingsOn(mboundView01);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every change is reported as needing no rebind.
    return false;
  }
}
