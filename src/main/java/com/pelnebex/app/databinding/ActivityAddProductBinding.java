/*
 * Base data binding for the add-product screen. It holds references to the name, description and
 * price inputs, the image picker button and image list, the category spinner, the active switch,
 * the add, edit and success buttons, and the form and success containers, along with a bindable
 * AddProductViewModel. The static inflate and bind methods build the concrete binding for the
 * activity_add_product layout, either by inflating it or by binding an existing view. When no
 * component is given, they use DataBindingUtil's default component, and the generated subclass
 * fills the fields and supplies setViewModel.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.addProduct.viewModel.AddProductViewModel;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppSpinner;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class ActivityAddProductBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnAddAnotherProduct;

  @NonNull
  public final AppButton btnAddProduct;

  @NonNull
  public final AppButton btnEditProduct;

  @NonNull
  public final AppCompatImageView btnSelectImages;

  @NonNull
  public final AppButton btnSuccessOk;

  /**
   * The layout's root LinearLayout, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final AppTextInput inputArDesc;

  @NonNull
  public final AppTextInput inputArName;

  @NonNull
  public final AppTextInput inputEnDesc;

  @NonNull
  public final AppTextInput inputEnName;

  @NonNull
  public final AppAmountInput inputPrice;

  @NonNull
  public final LinearLayoutCompat layoutAddSuccess;

  @NonNull
  public final LinearLayoutCompat layoutForm;

  @NonNull
  public final LinearLayout llDeleteAll;

  @NonNull
  public final RecyclerView rvProductImages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppSpinner spCategories;

  @NonNull
  public final AppTextView successsMsg;

  @NonNull
  public final SwitchMaterial switchActive;

  @Bindable
  protected AddProductViewModel mViewModel;

  /**
   * Every view field is final and set once here, so the references stay fixed for the life of the
   * binding; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActivityAddProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnAddAnotherProduct, AppButton btnAddProduct, AppButton btnEditProduct,
      AppCompatImageView btnSelectImages, AppButton btnSuccessOk, LinearLayout containerView,
      AppTextInput inputArDesc, AppTextInput inputArName, AppTextInput inputEnDesc,
      AppTextInput inputEnName, AppAmountInput inputPrice, LinearLayoutCompat layoutAddSuccess,
      LinearLayoutCompat layoutForm, LinearLayout llDeleteAll, RecyclerView rvProductImages,
      NestedScrollView scrollView, AppSpinner spCategories, AppTextView successsMsg,
      SwitchMaterial switchActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAnotherProduct = btnAddAnotherProduct;
    this.btnAddProduct = btnAddProduct;
    this.btnEditProduct = btnEditProduct;
    this.btnSelectImages = btnSelectImages;
    this.btnSuccessOk = btnSuccessOk;
    this.containerView = containerView;
    this.inputArDesc = inputArDesc;
    this.inputArName = inputArName;
    this.inputEnDesc = inputEnDesc;
    this.inputEnName = inputEnName;
    this.inputPrice = inputPrice;
    this.layoutAddSuccess = layoutAddSuccess;
    this.layoutForm = layoutForm;
    this.llDeleteAll = llDeleteAll;
    this.rvProductImages = rvProductImages;
    this.scrollView = scrollView;
    this.spCategories = spCategories;
    this.successsMsg = successsMsg;
    this.switchActive = switchActive;
  }

  /**
   * Implemented by the generated subclass, which only stores the model and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable AddProductViewModel addProductViewModel);

  @Nullable
  public AddProductViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which does the
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for internal use only.  End users should only use the
   * {@link #inflate( LayoutInflater, ViewGroup, boolean)} method, without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_add_product with root as parent, attaches the result only
    // when attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for internal use only.  End users should only use the
   * {@link #inflate( LayoutInflater)} method, without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the inflated root is created detached, and its layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAddProductBinding>inflateInternal(inflater, R.layout.activity_add_product, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityAddProductBinding bind(@NonNull android.view.View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is provided for internal use only.  End users should only use the
   * {@link #bind(android.view.View)}  method, without the bindingComponent parameter.
   */
  @Deprecated
  @NonNull
  public static ActivityAddProductBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (ActivityAddProductBinding)bind(bindingComponent, view, R.layout.activity_add_product);
  }
}
