/*
 * Implements the bank account item binding by keeping a bitmask of which bindable values changed
 * and applying only those on the next binding pass. setTitle and setOnClickListener each store
 * their value, set their bit, notify observers and request a rebind, while invalidateAll sets a
 * separate bit meaning everything. executeBindings takes and clears the mask under the lock, then
 * sets the root card's click listener and the text view's text according to the bits.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppRadioButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.card.MaterialCardView;

public class ItemDapiBankAccountBindingImpl extends ItemDapiBankAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The radio button has an id but no expression, so it gets slot 2, after the root card and the
    // one bound text view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radio_button, 2);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Bit 1 is the title, bit 2 the listener and bit 4 a full invalidation, and the constructor's
   * invalidateAll replaces this all-ones start value with 4.
   */
  private long mDirtyFlags = -1L;

  public ItemDapiBankAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemDapiBankAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppRadioButton) bindings[2], (AppTextView) bindings[1]);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.textView.setTag(null);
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
    // Any other id returns false so the caller can tell this layout has no such variable.
    if(4 == variableId) {
      setTitle((String)variable);
    }  else if(3 == variableId) {
      setOnClickListener((View.OnClickListener)variable);
    }  else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(4);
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
    java.lang.String title = mTitle;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Mask 5 means title or full pass, and mask 6 means listener or full pass. After setTitle
    // alone the flags are 1, so only the text is set and the card's listener is left as it is.
    long dirtyFlagsfinal = dirtyFlags & 5L;
    if((dirtyFlags & 6L) != 0L) {
      this.mboundView0.setOnClickListener(onClickListener);
    }
    if(dirtyFlagsfinal != 0L) {
      TextViewBindingAdapter.setText(this.textView, title);
    }
  }
}
