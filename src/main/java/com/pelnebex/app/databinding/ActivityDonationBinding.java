/*
 * Exposes the views of the activity_donation layout as typed, non-null final fields. It also
 * offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Every inflate and bind path ends in a ViewDataBinding helper keyed on
 * R.layout.activity_donation, and that helper picks the concrete subclass, so callers hold only
 * this abstract type. The fields are assigned once in the constructor and never reassigned, so a
 * reference read from the binding stays tied to the same view for the life of that tree.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.CustomTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.skyhope.showmoretextview.ShowMoreTextView;

public abstract class ActivityDonationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final CustomButton btnDonate;

  @NonNull
  public final CustomButton btnShowDonationAmountDialog;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final EditText etDonateAmount;

  /**
   * Typed as a plain View rather than a concrete widget, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View takafulFeatureToolbar;

  @NonNull
  public final NestedScrollView takafulMainContainer;

  @NonNull
  public final CustomTextView tvPassedDays;

  @NonNull
  public final CustomTextView tvTakafulBalance;

  @NonNull
  public final ShowMoreTextView tvTakafulDesc;

  /**
   * Receives views the subclass has already resolved from the inflated tree. _localFieldCount
   * tells the base class how many observable fields to track. Each view argument is stored
   * unchanged, in declaration order.
   */
  protected ActivityDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutLayout, LinearLayout amountLayout, CustomButton btnDonate,
      CustomButton btnShowDonationAmountDialog, CircularProgressBar circularProgressBar,
      EditText etDonateAmount, View takafulFeatureToolbar, NestedScrollView takafulMainContainer,
      CustomTextView tvPassedDays, CustomTextView tvTakafulBalance,
      ShowMoreTextView tvTakafulDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutLayout = aboutLayout;
    this.amountLayout = amountLayout;
    this.btnDonate = btnDonate;
    this.btnShowDonationAmountDialog = btnShowDonationAmountDialog;
    this.circularProgressBar = circularProgressBar;
    this.etDonateAmount = etDonateAmount;
    this.takafulFeatureToolbar = takafulFeatureToolbar;
    this.takafulMainContainer = takafulMainContainer;
    this.tvPassedDays = tvPassedDays;
    this.tvTakafulBalance = tvTakafulBalance;
    this.tvTakafulDesc = tvTakafulDesc;
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which stays null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationBinding>inflateInternal(inflater, R.layout.activity_donation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDonationBinding>inflateInternal(inflater, R.layout.activity_donation, null, false, component);
  }

  public static ActivityDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDonationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_donation, because the base method
    // looks up the binding class by that layout id.
    return (ActivityDonationBinding)bind(component, view, R.layout.activity_donation);
  }
}
