/*
 * Wraps activity_excellence_card_info and exposes a single view, the button with id
 * btn_generate_joy_card, as a non-null final field. The static inflate overloads build the layout,
 * while the bind overloads wrap a tree already inflated from it. The overloads without a component
 * use DataBindingUtil's default component, and every path ends in a ViewDataBinding helper keyed
 * on this layout id.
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
import com.pelnebex.app.systemDesign.views.AppButton;

public abstract class ActivityExcellenceCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnGenerateJoyCard;

  /**
   * The button arrives already cast by the subclass and is stored once; _localFieldCount goes to
   * the base class unchanged.
   */
  protected ActivityExcellenceCardInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnGenerateJoyCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateJoyCard = btnGenerateJoyCard;
  }

  @NonNull
  public static ActivityExcellenceCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExcellenceCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExcellenceCardInfoBinding>inflateInternal(inflater, R.layout.activity_excellence_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExcellenceCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExcellenceCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false; the caller must place the returned
    // root.
    return ViewDataBinding.<ActivityExcellenceCardInfoBinding>inflateInternal(inflater, R.layout.activity_excellence_card_info, null, false, component);
  }

  public static ActivityExcellenceCardInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExcellenceCardInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result; view must come from activity_excellence_card_info for the lookup by
    // layout id to yield this type.
    return (ActivityExcellenceCardInfoBinding)bind(component, view, R.layout.activity_excellence_card_info);
  }
}
