/*
 * A typed handle to the card dashboard layout. It holds thirteen final view fields, set once by
 * the constructor, and static inflate and bind helpers that all resolve to
 * R.layout.activity_master_card_dash_board. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which inflate or bind through
 * ViewDataBinding. A subclass supplies the views, already located in the inflated tree.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityMasterCardDashBoardBinding extends ViewDataBinding {
  /**
   * Typed as AppTextView, not AppButton, so callers get the text view's API.
   */
  @NonNull
  public final AppTextView btnAddBalance;

  @NonNull
  public final AppButton btnCardActivities;

  /**
   * cardBg and llJoyCardPlusBalanceLayout are both LinearLayoutCompat, unlike the LinearLayout
   * used on other screens.
   */
  @NonNull
  public final LinearLayoutCompat cardBg;

  @NonNull
  public final LinearLayoutCompat llJoyCardPlusBalanceLayout;

  @NonNull
  public final ProgressBar pbTransactions;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final AppTextView tvCardBalance;

  @NonNull
  public final AppTextView tvCardCvc;

  @NonNull
  public final AppTextView tvCardSerial;

  @NonNull
  public final AppTextView tvCardValidDate;

  @NonNull
  public final AppTextView tvNoTransactionsMsg;

  @NonNull
  public final AppTextView tvViewCardDetails;

  @NonNull
  public final AppTextView tvWalletBalance;

  /**
   * Only subclasses call this. The views arrive in the order declared here, and each lands in a
   * final field that cannot be reassigned.
   */
  protected ActivityMasterCardDashBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView btnAddBalance, AppButton btnCardActivities,
      LinearLayoutCompat cardBg, LinearLayoutCompat llJoyCardPlusBalanceLayout,
      ProgressBar pbTransactions, RecyclerView rvTransactions, AppTextView tvCardBalance,
      AppTextView tvCardCvc, AppTextView tvCardSerial, AppTextView tvCardValidDate,
      AppTextView tvNoTransactionsMsg, AppTextView tvViewCardDetails,
      AppTextView tvWalletBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBalance = btnAddBalance;
    this.btnCardActivities = btnCardActivities;
    this.cardBg = cardBg;
    this.llJoyCardPlusBalanceLayout = llJoyCardPlusBalanceLayout;
    this.pbTransactions = pbTransactions;
    this.rvTransactions = rvTransactions;
    this.tvCardBalance = tvCardBalance;
    this.tvCardCvc = tvCardCvc;
    this.tvCardSerial = tvCardSerial;
    this.tvCardValidDate = tvCardValidDate;
    this.tvNoTransactionsMsg = tvNoTransactionsMsg;
    this.tvViewCardDetails = tvViewCardDetails;
    this.tvWalletBalance = tvWalletBalance;
  }

  @NonNull
  public static ActivityMasterCardDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterCardDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the dashboard layout and returns its binding, cast to this class.
    return ViewDataBinding.<ActivityMasterCardDashBoardBinding>inflateInternal(inflater, R.layout.activity_master_card_dash_board, null, false, component);
  }

  @NonNull
  public static ActivityMasterCardDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMasterCardDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the layout take its layout params from that parent even when it is not
    // attached.
    return ViewDataBinding.<ActivityMasterCardDashBoardBinding>inflateInternal(inflater, R.layout.activity_master_card_dash_board, root, attachToRoot, component);
  }

  public static ActivityMasterCardDashBoardBinding bind(@NonNull View view) {
    // Wraps an already inflated dashboard view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMasterCardDashBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view was made from
    // activity_master_card_dash_board.
    return (ActivityMasterCardDashBoardBinding)bind(component, view, R.layout.activity_master_card_dash_board);
  }
}
