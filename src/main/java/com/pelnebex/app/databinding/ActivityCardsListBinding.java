/*
 * Exposes each id-bearing view of the activity_cards_list layout as a final, non-null field, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.activity_cards_list, and the object returned is whichever concrete subclass the data
 * binding runtime maps to that layout. The fields are assigned once in the constructor and never
 * change, so callers reach views through them instead of looking them up by id.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppMaskInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Abstract, so instances come only from a subclass that supplies the views in this constructor's
 * parameter order.
 */
public abstract class ActivityCardsListBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnActive;

  @NonNull
  public final AppTextView btnAddBalance;

  @NonNull
  public final AppTextView btnCardSetting;

  @NonNull
  public final AppButton btnDone;

  @NonNull
  public final AppTextInput etCardCvv;

  /**
   * A third-party DiscreteScrollView rather than one of the app's systemDesign views, so its API
   * comes from that library.
   */
  @NonNull
  public final DiscreteScrollView horizontalCardsList;

  @NonNull
  public final LinearLayoutCompat llCardActivated;

  @NonNull
  public final LinearLayoutCompat llCardCanceled;

  @NonNull
  public final LinearLayoutCompat llCardDetails;

  @NonNull
  public final LinearLayoutCompat llCardExpire;

  @NonNull
  public final LinearLayoutCompat llCardOnTheWay;

  @NonNull
  public final LinearLayoutCompat llJoyCardPlusBalanceLayout;

  @NonNull
  public final LinearLayoutCompat llRequestCardApproved;

  @NonNull
  public final LinearLayoutCompat llRequestCardSuccess;

  @NonNull
  public final AppMaskInput pinNumber;

  @NonNull
  public final AppTextView tvCardBalance;

  @NonNull
  public final AppTextView tvCardStatusDesc;

  @NonNull
  public final AppTextView tvCardStatusTitle;

  @NonNull
  public final AppTextView tvGoToTransaction;

  @NonNull
  public final AppTextView tvHintFeeMsg;

  /**
   * The four PIN text views are separate fields with numbered names, so code that fills them has
   * to address each one individually.
   */
  @NonNull
  public final AppTextView tvPinCode1;

  @NonNull
  public final AppTextView tvPinCode2;

  @NonNull
  public final AppTextView tvPinCode3;

  @NonNull
  public final AppTextView tvPinCode4;

  @NonNull
  public final AppTextView tvViewCardDetails;

  protected ActivityCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnActive, AppTextView btnAddBalance, AppTextView btnCardSetting, AppButton btnDone,
      AppTextInput etCardCvv, DiscreteScrollView horizontalCardsList,
      LinearLayoutCompat llCardActivated, LinearLayoutCompat llCardCanceled,
      LinearLayoutCompat llCardDetails, LinearLayoutCompat llCardExpire,
      LinearLayoutCompat llCardOnTheWay, LinearLayoutCompat llJoyCardPlusBalanceLayout,
      LinearLayoutCompat llRequestCardApproved, LinearLayoutCompat llRequestCardSuccess,
      AppMaskInput pinNumber, AppTextView tvCardBalance, AppTextView tvCardStatusDesc,
      AppTextView tvCardStatusTitle, AppTextView tvGoToTransaction, AppTextView tvHintFeeMsg,
      AppTextView tvPinCode1, AppTextView tvPinCode2, AppTextView tvPinCode3,
      AppTextView tvPinCode4, AppTextView tvViewCardDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnAddBalance = btnAddBalance;
    this.btnCardSetting = btnCardSetting;
    this.btnDone = btnDone;
    this.etCardCvv = etCardCvv;
    this.horizontalCardsList = horizontalCardsList;
    this.llCardActivated = llCardActivated;
    this.llCardCanceled = llCardCanceled;
    this.llCardDetails = llCardDetails;
    this.llCardExpire = llCardExpire;
    this.llCardOnTheWay = llCardOnTheWay;
    this.llJoyCardPlusBalanceLayout = llJoyCardPlusBalanceLayout;
    this.llRequestCardApproved = llRequestCardApproved;
    this.llRequestCardSuccess = llRequestCardSuccess;
    this.pinNumber = pinNumber;
    this.tvCardBalance = tvCardBalance;
    this.tvCardStatusDesc = tvCardStatusDesc;
    this.tvCardStatusTitle = tvCardStatusTitle;
    this.tvGoToTransaction = tvGoToTransaction;
    this.tvHintFeeMsg = tvHintFeeMsg;
    this.tvPinCode1 = tvPinCode1;
    this.tvPinCode2 = tvPinCode2;
    this.tvPinCode3 = tvPinCode3;
    this.tvPinCode4 = tvPinCode4;
    this.tvViewCardDetails = tvViewCardDetails;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent(); when attachToRoot is false, root only supplies
   * layout params and the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the non-deprecated overload above is the one
   * callers should use.
   */
  @Deprecated
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_cards_list into root and returns the binding
    // mapped to that layout; component is passed through and may be null.
    return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view receives no parent layout
   * params.
   */
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root view comes back detached.
    return ViewDataBinding.<ActivityCardsListBinding>inflateInternal(inflater, R.layout.activity_cards_list, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from activity_cards_list, using the default
   * component.
   */
  public static ActivityCardsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from activity_cards_list; a view from another layout
    // does not yield this type.
    return (ActivityCardsListBinding)bind(component, view, R.layout.activity_cards_list);
  }
}
