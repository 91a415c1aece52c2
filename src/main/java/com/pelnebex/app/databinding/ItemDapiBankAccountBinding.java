/*
 * Declares the public shape of the bank account item binding: the radio button and text view it
 * exposes, plus two bindable values, a title and a click listener, that a subclass stores and
 * applies to the views. Every static inflate and bind method resolves to the
 * item_dapi_bank_account layout, either inflating it or attaching to a view already inflated from
 * it. The overloads without a component use DataBindingUtil's default component. The getters only
 * read the protected fields, so they return what the subclass setters last stored, and null before
 * that.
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
import com.pelnebex.app.systemDesign.views.AppRadioButton;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ItemDapiBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppRadioButton radioButton;

  @NonNull
  public final AppTextView textView;

  /**
   * Protected so the subclass setter can write it, and read back unchanged by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mTitle;

  protected ItemDapiBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRadioButton radioButton, AppTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.textView = textView;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of touching the views right
   * away, so the card only changes on the next binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDapiBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDapiBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dapi_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDapiBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDapiBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dapi_bank_account, null, false, component);
  }

  /**
   * Expects a view inflated from item_dapi_bank_account, because the two-argument form casts
   * whatever binding the library finds for that layout to this type.
   */
  public static ItemDapiBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDapiBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDapiBankAccountBinding)bind(component, view, R.layout.item_dapi_bank_account);
  }
}
