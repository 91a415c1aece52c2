/*
 * Declares the dashboard layout binding with sixteen public view fields covering buttons, card
 * sections, images, lists, a progress bar and a not-found text. Static inflate overloads build it
 * from fragment_dashboard through inflateInternal, and bind wraps a view already inflated
 * elsewhere. Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnDashboardUpgrade;

  @NonNull
  public final FrameLayout btnRahmaHourSection;

  @NonNull
  public final FrameLayout btnTakafolSection;

  @NonNull
  public final NestedScrollView dashboardScrollView;

  /**
   * Typed as LinearLayout; the implementation fills it from slot 0, the layout root.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final RecyclerView grServices;

  @NonNull
  public final AppCompatImageView icnNotification;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final CardView rahmaHourCard;

  @NonNull
  public final LinearLayout ramadanServiceLayout;

  @NonNull
  public final ImageView ramadanServiceOne;

  @NonNull
  public final ImageView ramadanServiceTwo;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final DiscreteScrollView rvBalanceCards;

  @NonNull
  public final CardView takafulCard;

  @NonNull
  public final AppTextView txtCardsNotfound;

  /**
   * Stores views in parameter order; since several share a type, such as two FrameLayouts, two
   * CardViews and two RecyclerViews, a swapped argument in the subclass would still compile but
   * bind the wrong view.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnDashboardUpgrade, FrameLayout btnRahmaHourSection,
      FrameLayout btnTakafolSection, NestedScrollView dashboardScrollView, LinearLayout frameLayout,
      RecyclerView grServices, AppCompatImageView icnNotification, ProgressBar pb,
      CardView rahmaHourCard, LinearLayout ramadanServiceLayout, ImageView ramadanServiceOne,
      ImageView ramadanServiceTwo, RecyclerView recyclerview1, DiscreteScrollView rvBalanceCards,
      CardView takafulCard, AppTextView txtCardsNotfound) {
    // The observed-field count comes from the subclass, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDashboardUpgrade = btnDashboardUpgrade;
    this.btnRahmaHourSection = btnRahmaHourSection;
    this.btnTakafolSection = btnTakafolSection;
    this.dashboardScrollView = dashboardScrollView;
    this.frameLayout = frameLayout;
    this.grServices = grServices;
    this.icnNotification = icnNotification;
    this.pb = pb;
    this.rahmaHourCard = rahmaHourCard;
    this.ramadanServiceLayout = ramadanServiceLayout;
    this.ramadanServiceOne = ramadanServiceOne;
    this.ramadanServiceTwo = ramadanServiceTwo;
    this.recyclerview1 = recyclerview1;
    this.rvBalanceCards = rvBalanceCards;
    this.takafulCard = takafulCard;
    this.txtCardsNotfound = txtCardsNotfound;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only uses it
    // for layout parameters.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the root itself.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the cast relies on it being
    // the dashboard binding.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
