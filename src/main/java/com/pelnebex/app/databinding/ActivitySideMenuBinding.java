/*
 * Exposes the six named views of the activity_side_menu layout: a close button, a RecyclerView and
 * four text views. The static inflate and bind overloads without a component argument delegate to
 * the deprecated ones using DataBindingUtil's default component. Those deprecated overloads
 * inflate or bind against the activity_side_menu id and return the typed binding. The subclass
 * supplies the views through the protected constructor.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivitySideMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivCloseSideMenu;

  @NonNull
  public final RecyclerView recyclerviewSideMenu;

  @NonNull
  public final AppTextView tvAccId;

  @NonNull
  public final AppTextView tvAccName;

  @NonNull
  public final AppTextView tvAppVersion;

  @NonNull
  public final AppTextView tvLogOut;

  /**
   * Parameters arrive in alphabetical field order; the subclass must pass each view in exactly
   * this position or the casts will mismatch.
   */
  protected ActivitySideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton ivCloseSideMenu, RecyclerView recyclerviewSideMenu, AppTextView tvAccId,
      AppTextView tvAccName, AppTextView tvAppVersion, AppTextView tvLogOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseSideMenu = ivCloseSideMenu;
    this.recyclerviewSideMenu = recyclerviewSideMenu;
    this.tvAccId = tvAccId;
    this.tvAccName = tvAccName;
    this.tvAppVersion = tvAppVersion;
    this.tvLogOut = tvLogOut;
  }

  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is set.
    return ViewDataBinding.<ActivitySideMenuBinding>inflateInternal(inflater, R.layout.activity_side_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<ActivitySideMenuBinding>inflateInternal(inflater, R.layout.activity_side_menu, null, false, component);
  }

  public static ActivitySideMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySideMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding a view assumed to come from activity_side_menu.
    return (ActivitySideMenuBinding)bind(component, view, R.layout.activity_side_menu);
  }
}
