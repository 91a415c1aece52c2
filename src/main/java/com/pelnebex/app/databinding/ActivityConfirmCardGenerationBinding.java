/*
 * Exposes the card-generation confirm screen's views as typed final fields: one button, one image
 * view and ten text views. It also offers static factories that inflate the layout or bind an
 * existing view tree. The short overloads pass the default binding component on to the deprecated
 * ones that take a component. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The concrete subclass looks up each view and passes it to the constructor
 * in a fixed order.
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
 * Binding for R.layout.activity_confirm_card_generation: the views its screen reads by id.
 */
public abstract class ActivityConfirmCardGenerationBinding extends ViewDataBinding {
  /**
   * Each field is non-null, final and set once in the constructor; nothing reassigns it
   * afterwards.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppButton btnConfirm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCardTheme;

  /**
   * The ten AppTextView fields from here on share one type, so only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvCardBalance;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvCardHolder;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvGenerateFees;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvMobile;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvShippingAddress;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvShippingCity;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvShippingCountry;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvShippingFees;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvSpecialBalance;

  @NonNull
  public final com.pelnebex.app.systemDesign.views.AppTextView tvTotalAmount;

  /**
   * Arguments are stored in the order they arrive. Swapping two text-view arguments would still
   * compile yet point a field at the wrong view, so the caller's order must match the field order.
   */
  protected ActivityConfirmCardGenerationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.systemDesign.views.AppButton btnConfirm,
      androidx.appcompat.widget.AppCompatImageView ivCardTheme,
      com.pelnebex.app.systemDesign.views.AppTextView tvCardBalance,
      com.pelnebex.app.systemDesign.views.AppTextView tvCardHolder,
      com.pelnebex.app.systemDesign.views.AppTextView tvGenerateFees,
      com.pelnebex.app.systemDesign.views.AppTextView tvMobile,
      com.pelnebex.app.systemDesign.views.AppTextView tvShippingAddress,
      com.pelnebex.app.systemDesign.views.AppTextView tvShippingCity,
      com.pelnebex.app.systemDesign.views.AppTextView tvShippingCountry,
      com.pelnebex.app.systemDesign.views.AppTextView tvShippingFees,
      com.pelnebex.app.systemDesign.views.AppTextView tvSpecialBalance,
      com.pelnebex.app.systemDesign.views.AppTextView tvTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivCardTheme = ivCardTheme;
    this.tvCardBalance = tvCardBalance;
    this.tvCardHolder = tvCardHolder;
    this.tvGenerateFees = tvGenerateFees;
    this.tvMobile = tvMobile;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingCity = tvShippingCity;
    this.tvShippingCountry = tvShippingCountry;
    this.tvShippingFees = tvShippingFees;
    this.tvSpecialBalance = tvSpecialBalance;
    this.tvTotalAmount = tvTotalAmount;
  }

  @NonNull
  public static ActivityConfirmCardGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmCardGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout params and the root stays detached.
    return ViewDataBinding.<ActivityConfirmCardGenerationBinding>inflateInternal(inflater, R.layout.activity_confirm_card_generation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmCardGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmCardGenerationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityConfirmCardGenerationBinding>inflateInternal(inflater, R.layout.activity_confirm_card_generation, null, false, component);
  }

  public static ActivityConfirmCardGenerationBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmCardGenerationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the base type, hence the cast to this screen's binding.
    return (ActivityConfirmCardGenerationBinding)bind(component, view, R.layout.activity_confirm_card_generation);
  }
}
