/*
 * Implements the country item binding. The root card, a circular image and a text view are all
 * bound by expressions, so none needs an id entry and all three are private fields. The setters
 * record a dirty bit and request a rebind. executeBindings later reads the model's country image
 * and localized name, pushes them to the image and the text, and sets the card's click listener.
 * The bits are 1 for the model, 2 for the listener and 4 for the full invalidation that
 * invalidateAll sets.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnebex.app.bindingAdapter.BindingAdaptersKt;
import com.pelnebex.app.newArch.model.apiResponse.dapi.PELNEBEXBeneficiaryItem;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemDapiCountryBindingImpl extends ItemDapiCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  private final MaterialCardView mboundView0;

  @NonNull
  private final CircleImageView mboundView1;

  @NonNull
  private final AppTextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemDapiCountryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots in tag order: 0 is the card, 1 the image and 2 the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDapiCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (CircleImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (AppTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false so callers can tell this layout lacks that variable, and a value of
    // the wrong type fails at the cast.
    if(2 == variableId) {
      setModel((PELNEBEXBeneficiaryItem)variable);
    }  else if(3 == variableId) {
      setOnClickListener((View.OnClickListener)variable);
    }  else {
      return false;
    }
    return true;
  }

  @Override
  public void setModel(@Nullable PELNEBEXBeneficiaryItem Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int rebindingLocalFieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both strings stay null when the model is null, so clearing the model passes null to
    // setUrlWithHolder and to the text view.
    java.lang.String modelCountryImage = null;
    com.pelnebex.app.newArch.model.apiResponse.dapi.PELNEBEXBeneficiaryItem model = mModel;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    java.lang.String modelLocalized = null;
    long dirtyFlagsfinal = dirtyFlags & 5L;
    if(dirtyFlagsfinal != 0L) {
      if(model != null) {
        modelCountryImage = model.getCountryImage();
        modelLocalized = model.localized();
      }
    }
    // Mask 6 means listener or full pass, and mask 5 means model or full pass. Setting only the
    // listener gives flags 2, so the model's getters are not called again.
    if((dirtyFlags & 6L) != 0L) {
      this.mboundView0.setOnClickListener(onClickListener);
    }
    if(dirtyFlagsfinal != 0L) {
      BindingAdaptersKt.setUrlWithHolder(this.mboundView1, modelCountryImage);
      TextViewBindingAdapter.setText(this.mboundView2, modelLocalized);
    }
  }
}
