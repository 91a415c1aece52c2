/*
 * Gives typed access to the views of the merchant selfie layout and holds the
 * MerchantTourViewModel they are bound to. The static inflate and bind overloads all resolve to
 * fragment_merchant_selfy and return an instance of a concrete subclass, which supplies
 * setViewModel and the rebind logic. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.tour.viewModel.MerchantTourViewModel;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppCheckBox;

public abstract class FragmentMerchantSelfyBinding extends ViewDataBinding {
  @NonNull
  public final AppCheckBox checkboxTerms;

  @NonNull
  public final AppCompatImageView ivSelfi;

  @NonNull
  public final LinearLayout layoutSelfiImage;

  @NonNull
  public final AppButton selfSendRequest;

  /**
   * Read by getViewModel and by the subclass on each rebind. It stays null until setViewModel is
   * called, and the subclass's click handlers and inverse checkbox listener skip their work while
   * it is null.
   */
  @Bindable
  protected MerchantTourViewModel mViewModel;

  /**
   * The four view arguments must be the matching views of the inflated layout. The fields are
   * final, so they cannot be swapped after construction.
   */
  protected FragmentMerchantSelfyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCheckBox checkboxTerms, AppCompatImageView ivSelfi, LinearLayout layoutSelfiImage,
      AppButton selfSendRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxTerms = checkboxTerms;
    this.ivSelfi = ivSelfi;
    this.layoutSelfiImage = layoutSelfiImage;
    this.selfSendRequest = selfSendRequest;
  }

  public abstract void setViewModel(@Nullable MerchantTourViewModel viewModel);

  @Nullable
  public MerchantTourViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater rules: with a parent and true, the root view is added to
   * that parent; otherwise the parent only supplies layout parameters.
   */
  @NonNull
  public static FragmentMerchantSelfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantSelfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantSelfyBinding>inflateInternal(inflater, R.layout.fragment_merchant_selfy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantSelfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantSelfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantSelfyBinding>inflateInternal(inflater, R.layout.fragment_merchant_selfy, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_merchant_selfy instead of inflating a new
   * one. The cast in the overload below relies on the view coming from that layout.
   */
  public static FragmentMerchantSelfyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantSelfyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMerchantSelfyBinding)bind(component, view, R.layout.fragment_merchant_selfy);
  }
}
