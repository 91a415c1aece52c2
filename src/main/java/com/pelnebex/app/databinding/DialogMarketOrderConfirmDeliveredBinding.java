/*
 * Exposes the header text and the two buttons of the dialog_market_order_confirm_delivered layout.
 * A caller obtains an instance by inflating that layout or by binding to a root view that already
 * exists. The public overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads call ViewDataBinding with the layout resource. A concrete
 * subclass provides the three views once through the protected constructor, after which the final
 * fields cannot change.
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
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class DialogMarketOrderConfirmDeliveredBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnDelivered;

  @NonNull
  public final AppButton btnNotDelivered;

  @NonNull
  public final AppTextView tvHeader;

  /**
   * Views arrive as btnDelivered, btnNotDelivered and tvHeader. The local field count goes
   * straight to ViewDataBinding.
   */
  protected DialogMarketOrderConfirmDeliveredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnDelivered, AppButton btnNotDelivered,
      AppTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelivered = btnDelivered;
    this.btnNotDelivered = btnNotDelivered;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static DialogMarketOrderConfirmDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root. With false, root is used only for
    // layout parameters.
    return DialogMarketOrderConfirmDeliveredBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketOrderConfirmDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMarketOrderConfirmDeliveredBinding>inflateInternal(inflater, R.layout.dialog_market_order_confirm_delivered, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketOrderConfirmDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result stays detached and its root layout_ attributes are ignored.
    return DialogMarketOrderConfirmDeliveredBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketOrderConfirmDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes null and false for the parent arguments and forwards the component as given.
    return ViewDataBinding.<DialogMarketOrderConfirmDeliveredBinding>inflateInternal(inflater, R.layout.dialog_market_order_confirm_delivered, null, false, component);
  }

  public static DialogMarketOrderConfirmDeliveredBinding bind(@NonNull View view) {
    // Binds using the default component and is otherwise the same as the deprecated overload.
    return DialogMarketOrderConfirmDeliveredBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketOrderConfirmDeliveredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast means the view must be the root of dialog_market_order_confirm_delivered.
    return (DialogMarketOrderConfirmDeliveredBinding)bind(component, view, R.layout.dialog_market_order_confirm_delivered);
  }
}
