/*
 * Gives typed access to the rv list and the widgetFilter view of the
 * activity_premium_balance_statement layout. It offers factories that inflate the layout or bind
 * to a view already inflated from it. All factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The concrete subclass that is returned fills both
 * final fields through the protected constructor.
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
 * Binding for R.layout.activity_premium_balance_statement: the views its screen reads by id.
 */
public abstract class ActivityPremiumBalanceStatementBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.pelnebex.app.systemDesign.utils.StatementFilterWidget widgetFilter;

  /**
   * rv and widgetFilter arrive in the order in which the subclass casts slots 1 and 2, so that
   * order must be kept.
   */
  protected ActivityPremiumBalanceStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.pelnebex.app.systemDesign.utils.StatementFilterWidget widgetFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.widgetFilter = widgetFilter;
  }

  @NonNull
  public static ActivityPremiumBalanceStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the component from DataBindingUtil's default, then hands off to the deprecated
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBalanceStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPremiumBalanceStatementBinding>inflateInternal(inflater, R.layout.activity_premium_balance_statement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPremiumBalanceStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPremiumBalanceStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false: the root view comes back detached.
    return ViewDataBinding.<ActivityPremiumBalanceStatementBinding>inflateInternal(inflater, R.layout.activity_premium_balance_statement, null, false, component);
  }

  public static ActivityPremiumBalanceStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPremiumBalanceStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds over the view before the narrowing
    // cast.
    return (ActivityPremiumBalanceStatementBinding)bind(component, view, R.layout.activity_premium_balance_statement);
  }
}
