/*
 * Supplies typed handles to the dialog_market_make_order layout: decrease and increase buttons, a
 * request button and three text views for cost, count and total. Callers get an instance by
 * inflating the layout or by binding to an existing root view. The overloads without a component
 * add DataBindingUtil's default component and hand off to the deprecated overloads, which give
 * ViewDataBinding the layout resource. A concrete subclass provides all six views through the
 * protected constructor. The fields are final, so they cannot be reassigned afterwards.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class DialogMarketMakeOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnDecrease;

  @NonNull
  public final AppCompatImageButton btnIncrease;

  @NonNull
  public final AppButton btnRequest;

  @NonNull
  public final AppTextView tvCost;

  @NonNull
  public final AppTextView tvCount;

  @NonNull
  public final AppTextView tvTotal;

  /**
   * The constructor takes the views in field order. The local field count is forwarded to
   * ViewDataBinding unchanged.
   */
  protected DialogMarketMakeOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnDecrease, AppCompatImageButton btnIncrease, AppButton btnRequest,
      AppTextView tvCost, AppTextView tvCount, AppTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnRequest = btnRequest;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static DialogMarketMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view becomes a child of root. With false, root
    // only supplies layout parameters.
    return DialogMarketMakeOrderBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketMakeOrderBinding>inflateInternal(inflater, R.layout.dialog_market_make_order, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketMakeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the result is detached and its root layout_ attributes are not
    // applied.
    return DialogMarketMakeOrderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketMakeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Forces the detached case with null and false while still passing the caller's component.
    return ViewDataBinding.<DialogMarketMakeOrderBinding>inflateInternal(inflater, R.layout.dialog_market_make_order, null, false, component);
  }

  public static DialogMarketMakeOrderBinding bind(@NonNull View view) {
    // Default-component form of bind. The cast rules of the overload below apply.
    return DialogMarketMakeOrderBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketMakeOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the library returns, so the view must be the root of
    // dialog_market_make_order.
    return (DialogMarketMakeOrderBinding)bind(component, view, R.layout.dialog_market_make_order);
  }
}
