/*
 * Typed holder for layout activity_dapi_transactions. It exposes a button, a date card with from
 * and to text views, an EmptyRecyclerView and the binding of an included empty view. The fields
 * are set once in the constructor. The static inflate and bind overloads all end in
 * ViewDataBinding, using DataBindingUtil's default component where none is passed.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.util.EmptyRecyclerView;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.card.MaterialCardView;

public abstract class ActivityDapiTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnMakeTransaction;

  @NonNull
  public final MaterialCardView cardViewDate;

  /**
   * Holds the binding of the included empty-view layout rather than a plain view; unlike the other
   * fields it is annotated nullable.
   */
  @Nullable
  public final RvEmptyViewBinding emptyViewRv;

  @NonNull
  public final EmptyRecyclerView rv;

  @NonNull
  public final AppTextView tvDateFrom;

  @NonNull
  public final AppTextView tvDateTo;

  /**
   * Subclasses hand in the views and the nested binding they have already located;
   * _localFieldCount sizes ViewDataBinding's table of observed fields.
   */
  protected ActivityDapiTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnMakeTransaction, MaterialCardView cardViewDate,
      RvEmptyViewBinding emptyViewRv, EmptyRecyclerView rv, AppTextView tvDateFrom,
      AppTextView tvDateTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMakeTransaction = btnMakeTransaction;
    this.cardViewDate = cardViewDate;
    this.emptyViewRv = emptyViewRv;
    this.rv = rv;
    this.tvDateFrom = tvDateFrom;
    this.tvDateTo = tvDateTo;
  }

  @NonNull
  public static ActivityDapiTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, the inflated view stays detached and root only supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityDapiTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDapiTransactionsBinding>inflateInternal(inflater, R.layout.activity_dapi_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDapiTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDapiTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDapiTransactionsBinding>inflateInternal(inflater, R.layout.activity_dapi_transactions, null, false, component);
  }

  public static ActivityDapiTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a tree already inflated from this layout and casts the generic binding to this
   * type.
   */
  @Deprecated
  public static ActivityDapiTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDapiTransactionsBinding)bind(component, view, R.layout.activity_dapi_transactions);
  }
}
