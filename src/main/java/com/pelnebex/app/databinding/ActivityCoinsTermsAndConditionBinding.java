/*
 * Gives typed access to the web-view switcher on the coins terms screen, plus six static
 * factories: four inflate the layout into a new view tree and two bind a tree that already exists.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. Every path therefore ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout id. The concrete subclass finds the view and hands it
 * to the constructor.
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
 * Binding for R.layout.activity_coins_terms_and_condition: the views its screen reads by id.
 */
public abstract class ActivityCoinsTermsAndConditionBinding extends ViewDataBinding {
  @NonNull
  public final com.pelnebex.app.ui.widgets.PdfWebViewSwitcher webview;

  /**
   * The subclass passes the view it mapped for the webview id, and the local field count tells the
   * base class how many observable fields it may watch.
   */
  protected ActivityCoinsTermsAndConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelnebex.app.ui.widgets.PdfWebViewSwitcher webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityCoinsTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinsTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to the inflater, so with attachToRoot false
    // the parent only supplies layout params.
    return ViewDataBinding.<ActivityCoinsTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_coins_terms_and_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCoinsTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinsTermsAndConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give a detached root with no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActivityCoinsTermsAndConditionBinding>inflateInternal(inflater, R.layout.activity_coins_terms_and_condition, null, false, component);
  }

  public static ActivityCoinsTermsAndConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCoinsTermsAndConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the base type, hence the cast; the view must be the root of this
    // layout.
    return (ActivityCoinsTermsAndConditionBinding)bind(component, view, R.layout.activity_coins_terms_and_condition);
  }
}
