/*
 * Binds a BazaarCategoryItem's localized title to the title text and a click listener to the root
 * layout of the category item. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then writes only the views whose
 * bits are set. Bit 0x4 stands for invalidate-all, so the first pass after construction writes
 * both views.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem;
import com.google.android.material.card.MaterialCardView;

public class ItemMarketCategoryBindingImpl extends ItemMarketCategoryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only views without a binding expression get an id entry; the title is tagged instead and
    // lands in slot 1.
    sViewsWithIds.put(R.id.card_view, 2);
    sViewsWithIds.put(R.id.iv_market_category, 3);
  }

  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemMarketCategoryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMarketCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCardView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]
        );
    // The root is a LinearLayout, and it, not the card, receives the click listener.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 sets neither variable bit but overlaps both masks 0x5 and 0x6, so the next pass
      // refreshes the title and the listener.
      mDirtyFlags = 4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 2 and 3 match what setModel and setOnClickListener report through notifyPropertyChanged;
    // any other id returns false.
    if (2 == variableId) {
      setModel((BazaarCategoryItem) variable);
    }
    else if (3 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(BazaarCategoryItem Model) {
    // Stored before the flag is set, so a rebind triggered afterwards reads the new value.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(View.OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        BazaarCategoryItem model = mModel;
        View.OnClickListener onClickListener = mOnClickListener;
        String modelTitle = null;

        // Worked case: after setModel alone the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6
        // is zero, so only the title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
                    if (model != null) {
                        // A null model leaves modelTitle null, which clears the title text.
                        modelTitle = model.localized();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, modelTitle);
        }
  }

  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): onClickListener
    flag mapping end*/
}
