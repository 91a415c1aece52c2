/*
 * Holds the three text views of the activity_joy_card_plus_steps layout as final, non-null fields.
 * It provides static inflate and bind overloads that route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_joy_card_plus_steps. The concrete subclass
 * registered for that layout creates the object and fills the fields.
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
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityJoyCardPlusStepsBinding extends ViewDataBinding {
  @NonNull
  public final AppTextView tvGenerateJoyCardPlusFees;

  @NonNull
  public final AppTextView tvHowTofund;

  @NonNull
  public final AppTextView tvJoyCardSetting;

  /**
   * Receives the views that the subclass has already cast; _localFieldCount is forwarded to the
   * parent.
   */
  protected ActivityJoyCardPlusStepsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppTextView tvGenerateJoyCardPlusFees, AppTextView tvHowTofund,
      AppTextView tvJoyCardSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGenerateJoyCardPlusFees = tvGenerateJoyCardPlusFees;
    this.tvHowTofund = tvHowTofund;
    this.tvJoyCardSetting = tvJoyCardSetting;
  }

  /**
   * Default-component inflate. When attachToRoot is false the result stays detached and root only
   * provides layout parameters.
   */
  @NonNull
  public static ActivityJoyCardPlusStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and passes it directly to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityJoyCardPlusStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoyCardPlusStepsBinding>inflateInternal(inflater, R.layout.activity_joy_card_plus_steps, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent; the caller attaches the returned root.
   */
  @NonNull
  public static ActivityJoyCardPlusStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoyCardPlusStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoyCardPlusStepsBinding>inflateInternal(inflater, R.layout.activity_joy_card_plus_steps, null, false, component);
  }

  /**
   * Wraps an existing root using the default component.
   */
  @NonNull
  public static ActivityJoyCardPlusStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoyCardPlusStepsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from this layout for the cast to match the binding that is produced.
    return (ActivityJoyCardPlusStepsBinding)bind(component, view, R.layout.activity_joy_card_plus_steps);
  }
}
