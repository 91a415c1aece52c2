/*
 * Declares the country item binding for the item_dapi_country layout, with a model and a click
 * listener as its bindable values, and offers the static entry points that inflate that layout or
 * bind a view already inflated from it. The constructor takes only the binding component, the root
 * and the local field count, since there are no public view fields to fill. Each inflate or bind
 * overload without a component passes DataBindingUtil's default one.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.model.apiResponse.dapi.PELNEBEXBeneficiaryItem;

/**
 * Base type for item_dapi_country. It holds a PELNEBEXBeneficiaryItem model and a click listener and
 * exposes no views. All bound views stay private in the subclass.
 */
public abstract class ItemDapiCountryBinding extends ViewDataBinding {
  @Bindable
  protected PELNEBEXBeneficiaryItem mModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0 because it
   * observes no fields.
   */
  protected ItemDapiCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, and getModel returns null
   * until this is first called.
   */
  public abstract void setModel(@Nullable PELNEBEXBeneficiaryItem model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public PELNEBEXBeneficiaryItem getModel() {
    return mModel;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDapiCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDapiCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dapi_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDapiCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDapiCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dapi_country, null, false, component);
  }

  public static ItemDapiCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding created for item_dapi_country is this type, so the view must come
   * from that layout.
   */
  @Deprecated
  public static ItemDapiCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDapiCountryBinding)bind(component, view, R.layout.item_dapi_country);
  }
}
