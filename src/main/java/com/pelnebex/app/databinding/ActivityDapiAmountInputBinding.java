/*
 * Holds typed references to the six views of an amount-entry layout: the amount input, the account
 * list and its container, an add-account button, a label and a next button. It also offers static
 * factories that inflate or bind that layout. The inflate overloads use the default binding
 * component or one passed in, and all end in ViewDataBinding.inflateInternal; bind wraps a view
 * tree that already holds the layout. It declares no view model field, so the concrete subclass
 * only supplies views.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityDapiAmountInputBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnNext;

  @NonNull
  public final AppTextView customTextView2;

  @NonNull
  public final FloatingActionButton fabAddAccount;

  @NonNull
  public final AppAmountInput inputAmount;

  @NonNull
  public final ConstraintLayout layoutAccounts;

  @NonNull
  public final RecyclerView rv;

  /**
   * Each view arrives already cast by the subclass and is stored once in a final field.
   */
  protected ActivityDapiAmountInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnNext, AppTextView customTextView2,
      FloatingActionButton fabAddAccount, AppAmountInput inputAmount,
      ConstraintLayout layoutAccounts, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.customTextView2 = customTextView2;
    this.fabAddAccount = fabAddAccount;
    this.inputAmount = inputAmount;
    this.layoutAccounts = layoutAccounts;
    this.rv = rv;
  }

  @NonNull
  public static ActivityDapiAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDapiAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, inflating the layout and returning its binding cast to this
    // type.
    return ViewDataBinding.<ActivityDapiAmountInputBinding>inflateInternal(inflater, R.layout.activity_dapi_amount_input, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDapiAmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to the screen
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDapiAmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityDapiAmountInputBinding>inflateInternal(inflater, R.layout.activity_dapi_amount_input, null, false, component);
  }

  public static ActivityDapiAmountInputBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDapiAmountInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it.
    return (ActivityDapiAmountInputBinding)bind(component, view, R.layout.activity_dapi_amount_input);
  }
}
