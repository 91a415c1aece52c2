/*
 * Declares the typed view holder for R.layout.activity_amount_my_fatoorah. It holds an amount
 * input, an error text view, two AppButtons, a payment-method container, a RecyclerView and the
 * root LinearLayout. It declares no bindable variables, so it offers only view references and
 * factories. Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and uses DataBindingUtil.getDefaultComponent() when no component is passed. The
 * concrete subclass that the library instantiates supplies the seven views through the protected
 * constructor.
 */
package com.pelnebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.pelnebex.app.R;

public abstract class ActivityAmountMyFatoorahBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppButton confirmAmount;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppAmountInput inputAmount;
    /**
     * lll is the layout's root view; the subclass takes it from slot 0 of its binding array.
     */
    @NonNull
    public final android.widget.LinearLayout lll;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppButton next;
    @NonNull
    public final android.widget.LinearLayout paymentMethodLl;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcPayment;
    @NonNull
    public final com.pelnebex.app.systemDesign.views.AppTextView txtErrorAmount;

  /**
   * Each reference is assigned once here and is final afterwards. The constructor itself checks
   * none of them for null.
   */
  protected ActivityAmountMyFatoorahBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.pelnebex.app.systemDesign.views.AppButton confirmAmount,
      com.pelnebex.app.systemDesign.views.AppAmountInput inputAmount,
      android.widget.LinearLayout lll, com.pelnebex.app.systemDesign.views.AppButton next,
      android.widget.LinearLayout paymentMethodLl,
      androidx.recyclerview.widget.RecyclerView rcPayment,
      com.pelnebex.app.systemDesign.views.AppTextView txtErrorAmount) {
    super(_bindingComponent, _root, _localFieldCount);
      this.confirmAmount = confirmAmount;
      this.inputAmount = inputAmount;
      this.lll = lll;
      this.next = next;
      this.paymentMethodLl = paymentMethodLl;
      this.rcPayment = rcPayment;
      this.txtErrorAmount = txtErrorAmount;
  }
  /**
   * Delegates to the four-argument form with the default component. When attachToRoot is false,
   * the caller must add binding.getRoot() to a parent itself.
   */
  @NonNull
    public static ActivityAmountMyFatoorahBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent, so the root's layout parameters from the XML are not resolved
   * against any container.
   */
  @NonNull
    public static ActivityAmountMyFatoorahBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates activity_amount_my_fatoorah and returns the binding the library builds for that
   * layout, cast to this type.
   */
  @Deprecated
  @NonNull
    public static ActivityAmountMyFatoorahBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityAmountMyFatoorahBinding>inflateInternal(inflater, R.layout.activity_amount_my_fatoorah, root, attachToRoot, component);
  }
  /**
   * Uses a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
    public static ActivityAmountMyFatoorahBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityAmountMyFatoorahBinding>inflateInternal(inflater, R.layout.activity_amount_my_fatoorah, null, false, component);
  }
  /**
   * Attaches to a view inflated elsewhere, using the default component.
   */
  @NonNull
    public static ActivityAmountMyFatoorahBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The cast succeeds only when the view was inflated from activity_amount_my_fatoorah.
   */
  @Deprecated
  @NonNull
    public static ActivityAmountMyFatoorahBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAmountMyFatoorahBinding)bind(component, view, R.layout.activity_amount_my_fatoorah);
  }
}
