/*
 * Provides inflate and bind entry points for the step-one premium balance tutorial item, a layout
 * that exposes no views or variables. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with item_add_premium_balance_tutorial_step_one, using the default binding component unless
 * one is passed. Each returns an instance of a concrete subclass.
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

public abstract class ItemAddPremiumBalanceTutorialStepOneBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observables the subclass may register. The concrete subclass for
   * this layout passes 0.
   */
  protected ItemAddPremiumBalanceTutorialStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a parent and attachToRoot true, the root is added to that parent; otherwise the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ItemAddPremiumBalanceTutorialStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPremiumBalanceTutorialStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddPremiumBalanceTutorialStepOneBinding>inflateInternal(inflater, R.layout.item_add_premium_balance_tutorial_step_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemAddPremiumBalanceTutorialStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddPremiumBalanceTutorialStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddPremiumBalanceTutorialStepOneBinding>inflateInternal(inflater, R.layout.item_add_premium_balance_tutorial_step_one, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the overload below relies on the view coming from
   * this layout.
   */
  public static ItemAddPremiumBalanceTutorialStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddPremiumBalanceTutorialStepOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddPremiumBalanceTutorialStepOneBinding)bind(component, view, R.layout.item_add_premium_balance_tutorial_step_one);
  }
}
