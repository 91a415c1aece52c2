/*
 * Holds the views of the ambassador selfie screen that code outside the layout needs: a linkable
 * terms checkbox, the layout holding the selfie image and a send-request button. It also holds the
 * AmbassadorTourViewModel used as the layout's variable. The view references are fixed at
 * construction. The view model can change through the abstract setViewModel and is read back
 * through getViewModel. The inflate overloads create the tree from
 * R.layout.fragment_ambassador_selfy and the bind overloads wrap an existing one, with the
 * component-less overloads supplying DataBindingUtil.getDefaultComponent().
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppLinkableCheckBox;
import com.pelnebex.app.viewmodel.AmbassadorTourViewModel;

public abstract class FragmentAmbassadorSelfyBinding extends ViewDataBinding {
  @NonNull
  public final AppLinkableCheckBox checkboxTerms;

  @NonNull
  public final LinearLayout layoutSelfiImage;

  @NonNull
  public final AppButton selfSendRequest;

  @Bindable
  protected AmbassadorTourViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The three views arrive
   * already cast from the mapped layout.
   */
  protected FragmentAmbassadorSelfyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppLinkableCheckBox checkboxTerms, LinearLayout layoutSelfiImage,
      AppButton selfSendRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxTerms = checkboxTerms;
    this.layoutSelfiImage = layoutSelfiImage;
    this.selfSendRequest = selfSendRequest;
  }

  public abstract void setViewModel(@Nullable AmbassadorTourViewModel viewModel);

  @Nullable
  public AmbassadorTourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAmbassadorSelfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAmbassadorSelfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAmbassadorSelfyBinding>inflateInternal(inflater, R.layout.fragment_ambassador_selfy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAmbassadorSelfyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentAmbassadorSelfyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentAmbassadorSelfyBinding>inflateInternal(inflater, R.layout.fragment_ambassador_selfy, null, false, component);
  }

  public static FragmentAmbassadorSelfyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentAmbassadorSelfyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a root view inflated from this layout; the cast assumes the library creates this
    // binding type for it.
    return (FragmentAmbassadorSelfyBinding)bind(component, view, R.layout.fragment_ambassador_selfy);
  }
}
