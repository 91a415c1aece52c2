/*
 * Declares the typed binding for activity_design_utils and exposes seven child views as final
 * public fields, so callers can reach them without looking them up. The implementation resolves
 * these views and passes them to the protected constructor, which only stores them. The static
 * inflate and bind overloads create a binding or attach one through ViewDataBinding. Where no
 * component is given, they use DataBindingUtil.getDefaultComponent(). Each field is assigned once
 * and stays the same for the life of the binding.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppCheckBox;
import com.pelnebex.app.systemDesign.views.AppRadioButton;
import com.pelnebex.app.systemDesign.views.AppSwitch;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityDesignUtilsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDismissCompoundButtonError;

  @NonNull
  public final MaterialButton btnShowCompoundButtonError;

  @NonNull
  public final AppCheckBox cbSample;

  @NonNull
  public final AppRadioButton rbSample;

  @NonNull
  public final AppSwitch switchActive;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Parameters are ordered by field name, not by position in the layout. The implementation
   * therefore passes bindings[5], [4], [1], [3], [2], [6] and [7] in that order.
   */
  protected ActivityDesignUtilsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDismissCompoundButtonError, MaterialButton btnShowCompoundButtonError,
      AppCheckBox cbSample, AppRadioButton rbSample, AppSwitch switchActive, TabLayout tabLayout,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismissCompoundButtonError = btnDismissCompoundButtonError;
    this.btnShowCompoundButtonError = btnShowCompoundButtonError;
    this.cbSample = cbSample;
    this.rbSample = rbSample;
    this.switchActive = switchActive;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityDesignUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params and the caller must add the
    // view itself.
    return ViewDataBinding.<ActivityDesignUtilsBinding>inflateInternal(inflater, R.layout.activity_design_utils, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDesignUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDesignUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no container LayoutParams.
    return ViewDataBinding.<ActivityDesignUtilsBinding>inflateInternal(inflater, R.layout.activity_design_utils, null, false, component);
  }

  public static ActivityDesignUtilsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDesignUtilsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding belongs to activity_design_utils.
    return (ActivityDesignUtilsBinding)bind(component, view, R.layout.activity_design_utils);
  }
}
