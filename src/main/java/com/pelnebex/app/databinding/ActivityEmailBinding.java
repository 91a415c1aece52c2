/*
 * Gives typed, non-null access to the five id'd views of activity_email. It also provides static
 * factories that inflate activity_email or adopt an existing tree built from it. The inflate and
 * bind overloads without a component forward to the component-taking ones, passing
 * DataBindingUtil's default component. All paths end in ViewDataBinding helpers that select the
 * concrete subclass for this layout.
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
import com.pelnebex.app.systemDesign.views.AppCheckBox;
import com.pelnebex.app.systemDesign.views.AppLinkableCheckBox;
import com.pelnebex.app.systemDesign.views.AppTextInput;
import com.pelnebex.app.systemDesign.views.AppTextView;

public abstract class ActivityEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnContinue;

  @NonNull
  public final AppCheckBox cbRegisterPromotions;

  @NonNull
  public final AppLinkableCheckBox cbRegisterTerms;

  @NonNull
  public final AppTextInput etEmailAddress;

  @NonNull
  public final AppTextView tvHaveAcc;

  /**
   * Assigns each view once. The subclass supplies the views in this parameter order after casting
   * them from its slot array, so reordering parameters means changing those casts too.
   */
  protected ActivityEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppButton btnContinue, AppCheckBox cbRegisterPromotions, AppLinkableCheckBox cbRegisterTerms,
      AppTextInput etEmailAddress, AppTextView tvHaveAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.cbRegisterPromotions = cbRegisterPromotions;
    this.cbRegisterTerms = cbRegisterTerms;
    this.etEmailAddress = etEmailAddress;
    this.tvHaveAcc = tvHaveAcc;
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null-able default component is passed through as is; this overload adds no behaviour
    // beyond that choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, R.layout.activity_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityEmailBinding>inflateInternal(inflater, R.layout.activity_email, null, false, component);
  }

  public static ActivityEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it casts the binding that the base method builds or
    // finds for a tree inflated from activity_email.
    return (ActivityEmailBinding)bind(component, view, R.layout.activity_email);
  }
}
