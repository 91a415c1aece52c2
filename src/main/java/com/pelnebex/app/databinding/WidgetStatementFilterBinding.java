/*
 * Abstract binding for the widget_statement_filter layout that exposes five AppTextView
 * references: balance, date, filter, from and to. The generated subclass finds each view by id,
 * and this constructor stores it in a final public field, so after construction callers read or
 * set text on these views directly. The inflate overloads build the layout through inflateInternal
 * with R.layout.widget_statement_filter. They either use the caller's parent and attach flag or no
 * parent at all. The bind overloads cast the base bind result for a widget already in the
 * hierarchy, and the overloads without a component supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.widget_statement_filter: the views its screen reads by id.
 */
public abstract class WidgetStatementFilterBinding extends ViewDataBinding {
  /**
   * The view with id tv_activity_account_statement_balance, filled from bindings slot 1.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementBalance;

  /**
   * The view with id tv_activity_account_statement_date, filled from bindings slot 2.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementDate;

  /**
   * The view with id tv_activity_account_statement_filter, filled from bindings slot 3.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementFilter;

  /**
   * The view with id tv_activity_account_statement_from, filled from bindings slot 4.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementFrom;

  /**
   * The view with id tv_activity_account_statement_to, filled from bindings slot 5.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementTo;

  /**
   * The parameter order here (balance, date, filter, from, to) must match the order of the casts
   * in WidgetStatementFilterBindingImpl; swapping two would put the wrong views in the fields
   * without any error, because all five share one type.
   */
  protected WidgetStatementFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementBalance,
      com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementDate,
      com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementFilter,
      com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementFrom,
      com.pelnebex.app.systemDesign.views.AppTextView tvActivityAccountStatementTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActivityAccountStatementBalance = tvActivityAccountStatementBalance;
    this.tvActivityAccountStatementDate = tvActivityAccountStatementDate;
    this.tvActivityAccountStatementFilter = tvActivityAccountStatementFilter;
    this.tvActivityAccountStatementFrom = tvActivityAccountStatementFrom;
    this.tvActivityAccountStatementTo = tvActivityAccountStatementTo;
  }

  @NonNull
  public static WidgetStatementFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetStatementFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters, and the widget is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<WidgetStatementFilterBinding>inflateInternal(inflater, R.layout.widget_statement_filter, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetStatementFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetStatementFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the widget with no parent, so its root has no parent layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<WidgetStatementFilterBinding>inflateInternal(inflater, R.layout.widget_statement_filter, null, false, component);
  }

  public static WidgetStatementFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetStatementFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a widget_statement_filter layout for the binding looked up by that
    // id to fit this cast.
    return (WidgetStatementFilterBinding)bind(component, view, R.layout.widget_statement_filter);
  }
}
