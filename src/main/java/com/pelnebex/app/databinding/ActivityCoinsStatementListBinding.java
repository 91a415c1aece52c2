/*
 * Holds typed references to the coins statement layout: the included app bar binding, a
 * RecyclerView and the balance text view, filled once by the generated subclass. The static
 * inflate methods create the layout with its binding, bind wraps a view already inflated, and the
 * overloads without a component use DataBindingUtil's default one.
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

/**
 * Binding for R.layout.activity_coins_statement_list: the views its screen reads by id.
 */
public abstract class ActivityCoinsStatementListBinding extends ViewDataBinding {
  /**
   * customBar is the binding of the included layout_app_bar_normal rather than a view.
   */
  @NonNull
  public final com.pelnebex.app.databinding.LayoutAppBarNormalBinding customBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPelnebexCoinsCampians;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvCoinsBalance;

  /**
   * The three view arguments are the ones the subclass mapped from its slots.
   */
  protected ActivityCoinsStatementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.databinding.LayoutAppBarNormalBinding customBar,
      androidx.recyclerview.widget.RecyclerView rvPelnebexCoinsCampians,
      com.pelnebex.app.systemDesign.views.AppTextView tvCoinsBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBar = customBar;
    this.rvPelnebexCoinsCampians = rvPelnebexCoinsCampians;
    this.tvCoinsBalance = tvCoinsBalance;
  }

  @NonNull
  public static ActivityCoinsStatementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinsStatementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_coins_statement_list and returns the binding created for its
    // root; attachToRoot true adds the view to root.
    return ViewDataBinding.<ActivityCoinsStatementListBinding>inflateInternal(inflater, R.layout.activity_coins_statement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinsStatementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinsStatementListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityCoinsStatementListBinding>inflateInternal(inflater, R.layout.activity_coins_statement_list, null, false, component);
  }

  public static ActivityCoinsStatementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinsStatementListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the view.
    return (ActivityCoinsStatementListBinding)bind(component, view, R.layout.activity_coins_statement_list);
  }
}
