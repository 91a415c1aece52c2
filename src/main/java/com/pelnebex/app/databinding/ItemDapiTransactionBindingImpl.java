/*
 * Implements the transaction item binding over the root card, nine text views and, by id only, the
 * details layout, toggle text and arrow. setModel and setOnClickListener store their value, set a
 * dirty bit (1 for the model, 2 for the listener), notify observers and request a rebind, and
 * invalidateAll sets bit 4 for a full pass. executeBindings takes and clears the mask under the
 * lock and reads the transaction's fields. It formats the three USD amounts through UtilFunctions,
 * writes all texts and sets the card's click listener, each group only when its bits are set.
 */
package com.pelnebex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.card.MaterialCardView;

public class ItemDapiTransactionBindingImpl extends ItemDapiTransactionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no expression take the slots after the tagged ones: 10 for the details
    // layout, 11 for the toggle text and 12 for the arrow.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_details, 10);
    sViewsWithIds.put(R.id.tv_toggle, 11);
    sViewsWithIds.put(R.id.iv_arrow, 12);
  }

  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * The text view for the total bank currency label has an expression but no id, so it has no
   * public field and is kept here.
   */
  @NonNull
  private final AppTextView mboundView7;

  private long mDirtyFlags = -1L;

  public ItemDapiTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemDapiTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order follows the tags: 1 transaction number, 2 date, 3 bank name, 4 amount, 5 fees, 6
    // total payment, 7 label, 8 total equivalent, 9 status.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[12], (LinearLayout) bindings[10], (AppTextView) bindings[4], (AppTextView) bindings[3], (AppTextView) bindings[2], (AppTextView) bindings[5], (AppTextView) bindings[9], (AppTextView) bindings[11], (AppTextView) bindings[8], (AppTextView) bindings[6], (AppTextView) bindings[1]);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (AppTextView) bindings[7];
    this.mboundView7.setTag(null);
    // Only views bound by expressions carry tags to clear, so the id-only views are skipped.
    this.tvAmount.setTag(null);
    this.tvBankName.setTag(null);
    this.tvDate.setTag(null);
    this.tvFeesAmount.setTag(null);
    this.tvStatus.setTag(null);
    this.tvTotalEquivalent.setTag(null);
    this.tvTotalPayment.setTag(null);
    this.tvTransactionNumber.setTag(null);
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
    // Other ids return false, telling the caller this layout has no such variable.
    if(2 == variableId) {
      setModel((DapiTransactionItem)variable);
    }  else if(3 == variableId) {
      setOnClickListener((View.OnClickListener)variable);
    }  else {
      return false;
    }
    return true;
  }

  @Override
  public void setModel(@Nullable DapiTransactionItem Model) {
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
    com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem model = mModel;
    android.view.View.OnClickListener onClickListener = mOnClickListener;
    // Mask 5 selects the model bit or a full pass. After setOnClickListener alone the flags are 2,
    // so 2 & 5 is 0 and none of the model's getters or formatting run.
    long dirtyFlagsfinal = dirtyFlags & 5L;
    java.lang.String modelFeesUSD = null;
    java.lang.String modelFormattedDate = null;
    java.lang.String modelBankName = null;
    java.lang.String modelFormattedTotalBankAmount = null;
    java.lang.String stringValueOfFeesUSD = null;
    java.lang.String stringValueOfTotalUSD = null;
    java.lang.String modelRequestNumber = null;
    java.lang.String modelTotalBankCurrencyAmountLabelText = null;
    java.lang.String modelStatusLocalized = null;
    java.lang.String modelTotalUSD = null;
    java.lang.String stringValueOfAmountUSD = null;
    java.lang.String modelAmountUSD = null;
    if(dirtyFlagsfinal != 0L) {
      if(model != null) {
        modelFeesUSD = model.getFeesUSD();
        modelFormattedDate = model.formattedDate();
        modelBankName = model.getBankName();
        modelFormattedTotalBankAmount = model.formattedTotalBankAmount();
        modelRequestNumber = model.getRequestNumber();
        modelTotalUSD = model.getTotalUSD();
        modelTotalBankCurrencyAmountLabelText = model.totalBankCurrencyAmountLabelText();
        modelStatusLocalized = model.statusLocalized();
        modelAmountUSD = model.getAmountUSD();
      }
      // These run even with a null model, with null arguments, so whatever
      // getPriceWithShortCurrencyPlaceholder returns for null is what the amount views show.
      stringValueOfFeesUSD = UtilFunctions.getPriceWithShortCurrencyPlaceholder(modelFeesUSD);
      stringValueOfTotalUSD = UtilFunctions.getPriceWithShortCurrencyPlaceholder(modelTotalUSD);
      stringValueOfAmountUSD = UtilFunctions.getPriceWithShortCurrencyPlaceholder(modelAmountUSD);
    }
    // Mask 6 is the listener bit or a full pass, so a model change alone leaves the card's
    // listener untouched.
    if((dirtyFlags & 6L) != 0L) {
      this.mboundView0.setOnClickListener(onClickListener);
    }
    if(dirtyFlagsfinal != 0L) {
      // With a null model, every text except the three formatted amounts is set to null.
      TextViewBindingAdapter.setText(this.mboundView7, modelTotalBankCurrencyAmountLabelText);
      TextViewBindingAdapter.setText(this.tvAmount, stringValueOfAmountUSD);
      TextViewBindingAdapter.setText(this.tvBankName, modelBankName);
      TextViewBindingAdapter.setText(this.tvDate, modelFormattedDate);
      TextViewBindingAdapter.setText(this.tvFeesAmount, stringValueOfFeesUSD);
      TextViewBindingAdapter.setText(this.tvStatus, modelStatusLocalized);
      TextViewBindingAdapter.setText(this.tvTotalEquivalent, modelFormattedTotalBankAmount);
      TextViewBindingAdapter.setText(this.tvTotalPayment, stringValueOfTotalUSD);
      TextViewBindingAdapter.setText(this.tvTransactionNumber, modelRequestNumber);
    }
  }
}
