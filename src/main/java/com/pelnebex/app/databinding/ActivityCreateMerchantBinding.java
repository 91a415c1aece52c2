/*
 * Exposes the views of the merchant-creation layout as typed final fields and offers static
 * factories that inflate or bind that layout. Each inflate overload uses either the default
 * binding component or one passed in, and all of them end in ViewDataBinding.inflateInternal with
 * R.layout.activity_create_merchant. bind wraps a view tree that already holds that layout.
 * ActivityCreateMerchantBindingImpl supplies the concrete views through the protected constructor
 * and implements setViewModel, so this class only holds the view references and the view model
 * field that getViewModel reads.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.createSellerAccount.viewModel.MerchantAccountViewModel;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppLayoutContainer;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.systemDesign.views.AppTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityCreateMerchantBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addLogo;

  @NonNull
  public final AppButton btnAddMerchant;

  @NonNull
  public final AppTextView fillMerchantDataTv;

  @NonNull
  public final AppTextInput inputAddress;

  @NonNull
  public final AppTextInput inputArName;

  @NonNull
  public final AppTextInput inputEnName;

  @NonNull
  public final AppPhoneWithCodeInput inputPhone;

  @NonNull
  public final CircleImageView ivMerchantLogo;

  @NonNull
  public final NestedScrollView layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutPendingRequest;

  @NonNull
  public final AppLayoutContainer llMainContainer;

  @Bindable
  protected MerchantAccountViewModel mViewModel;

  /**
   * Receives each view already located and cast by the subclass and stores it once. The fields are
   * final, so the binding can never point at a different view tree. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityCreateMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addLogo, AppButton btnAddMerchant, AppTextView fillMerchantDataTv,
      AppTextInput inputAddress, AppTextInput inputArName, AppTextInput inputEnName,
      AppPhoneWithCodeInput inputPhone, CircleImageView ivMerchantLogo,
      NestedScrollView layoutContent, LinearLayoutCompat layoutPendingRequest,
      AppLayoutContainer llMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLogo = addLogo;
    this.btnAddMerchant = btnAddMerchant;
    this.fillMerchantDataTv = fillMerchantDataTv;
    this.inputAddress = inputAddress;
    this.inputArName = inputArName;
    this.inputEnName = inputEnName;
    this.inputPhone = inputPhone;
    this.ivMerchantLogo = ivMerchantLogo;
    this.layoutContent = layoutContent;
    this.layoutPendingRequest = layoutPendingRequest;
    this.llMainContainer = llMainContainer;
  }

  /**
   * Left to the subclass; ActivityCreateMerchantBindingImpl only stores the reference.
   */
  public abstract void setViewModel(@Nullable MerchantAccountViewModel viewModel);

  @Nullable
  public MerchantAccountViewModel getViewModel() {
    // Returns the stored reference as is, or null if no view model was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityCreateMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component; attachToRoot
    // decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here: inflateInternal inflates the layout and returns its binding
    // cast to this type.
    return ViewDataBinding.<ActivityCreateMerchantBinding>inflateInternal(inflater, R.layout.activity_create_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to the screen
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityCreateMerchantBinding>inflateInternal(inflater, R.layout.activity_create_merchant, null, false, component);
  }

  public static ActivityCreateMerchantBinding bind(@NonNull View view) {
    // Binds to a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class finds for this layout id.
    return (ActivityCreateMerchantBinding)bind(component, view, R.layout.activity_create_merchant);
  }
}
