/*
 * Holds the three id'd views of activity_cards_transactions_history as final non-null fields and
 * offers static factories that inflate that layout or bind a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass R.layout.activity_cards_transactions_history to
 * ViewDataBinding; what comes back is the binding the runtime maps to that layout.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.gturedi.views.StatefulLayout;

public abstract class ActivityCardsTransactionsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView cardSpinner;

  @NonNull
  public final RecyclerView rvTransactions;

  /**
   * A StatefulLayout from com.gturedi.views; the field name follows the id
   * R.id.transactionStatful, so renaming that id renames this field.
   */
  @NonNull
  public final StatefulLayout transactionStatful;

  protected ActivityCardsTransactionsHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView cardSpinner, RecyclerView rvTransactions,
      StatefulLayout transactionStatful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSpinner = cardSpinner;
    this.rvTransactions = rvTransactions;
    this.transactionStatful = transactionStatful;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the returned
   * root view.
   */
  @NonNull
  public static ActivityCardsTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardsTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCardsTransactionsHistoryBinding>inflateInternal(inflater, R.layout.activity_cards_transactions_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params.
   */
  @NonNull
  public static ActivityCardsTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCardsTransactionsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCardsTransactionsHistoryBinding>inflateInternal(inflater, R.layout.activity_cards_transactions_history, null, false, component);
  }

  /**
   * The view must have been inflated from activity_cards_transactions_history for the cast below
   * to give this type.
   */
  public static ActivityCardsTransactionsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardsTransactionsHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCardsTransactionsHistoryBinding)bind(component, view, R.layout.activity_cards_transactions_history);
  }
}
