/*
 * Gives typed access to the store profile layout's views and holds a StoreProfileViewModel
 * variable for the layout's expressions. Ten views, among them a collapsing toolbar, the product
 * list with its pagination wrapper, tabs, a profile image and a social view, are handed in by the
 * subclass through the protected constructor. The view model is stored in mViewModel; subclasses
 * implement setViewModel, while getViewModel only reads the field. The static inflate and bind
 * overloads delegate to the deprecated forms with DataBindingUtil's default component, and those
 * forms work against the activity_store_profile layout id.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.storeProfile.viewModel.StoreProfileViewModel;
import com.pelnebex.app.newArch.util.SocialView;
import com.pelnebex.app.newArch.util.views.PaginationLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStoreProfileBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final PaginationLayout plProducts;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final SocialView socialView;

  @NonNull
  public final TabItem tabGrid;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabList;

  /**
   * Marked Bindable so that change notifications for the viewModel property can reach observers.
   * Its value is null until setViewModel is called.
   */
  @Bindable
  protected StoreProfileViewModel mViewModel;

  /**
   * The views must be passed in this exact order: collapsing toolbar, main content, pagination
   * layout, profile image, product list, share row, social view, grid tab, tab layout, list tab.
   * Two TabItem parameters sit on each side of tabLayout, so swapping them compiles but wires the
   * wrong tab.
   */
  protected ActivityStoreProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout mainContent,
                                        PaginationLayout plProducts, CircleImageView profileImage, RecyclerView rvProducts,
                                        LinearLayout shareLl, SocialView socialView, TabItem tabGrid, TabLayout tabLayout,
                                        TabItem tabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.mainContent = mainContent;
    this.plProducts = plProducts;
    this.profileImage = profileImage;
    this.rvProducts = rvProducts;
    this.shareLl = shareLl;
    this.socialView = socialView;
    this.tabGrid = tabGrid;
    this.tabLayout = tabLayout;
    this.tabList = tabList;
  }

  /**
   * Left to the subclass, which is expected to store the model in mViewModel and schedule a pass
   * for expressions that read it.
   */
  public abstract void setViewModel(@Nullable StoreProfileViewModel viewModel);

  @Nullable
  public StoreProfileViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it has never been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_store_profile into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityStoreProfileBinding>inflateInternal(inflater, R.layout.activity_store_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned tree to a
    // window or container.
    return ViewDataBinding.<ActivityStoreProfileBinding>inflateInternal(inflater, R.layout.activity_store_profile, null, false, component);
  }

  public static ActivityStoreProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_store_profile.
    return (ActivityStoreProfileBinding)bind(component, view, R.layout.activity_store_profile);
  }
}
