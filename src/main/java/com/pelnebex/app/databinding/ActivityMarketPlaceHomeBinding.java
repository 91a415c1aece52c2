/*
 * Declares the binding for the marketplace home layout. It exposes eleven views: the search input,
 * filter and clear-filter buttons, collapsing toolbar, main coordinator content, category and
 * product lists, pagination wrapper, a tab bar and two tab items. It also has one bindable
 * variable, the MarketPlaceHomeViewModel. Callers obtain an instance through the static inflate or
 * bind factories, then call setViewModel, which is left abstract here.
 */
package com.pelnebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnebex.app.R;
import com.pelnebex.app.newArch.features.marketPlace.marketHome.viewModel.MarketPlaceHomeViewModel;
import com.pelnebex.app.newArch.util.views.PaginationLayout;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppSearchView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMarketPlaceHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppButton btnClearFilter;

  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppSearchView inputSearch;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final PaginationLayout plProducts;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final TabItem tabGrid;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabList;

  @Bindable
  protected MarketPlaceHomeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; each
   * view argument is stored unchanged in its final field.
   */
  protected ActivityMarketPlaceHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppButton btnClearFilter, AppCompatImageButton btnFilter,
      CollapsingToolbarLayout collapsingToolbar, AppSearchView inputSearch,
      CoordinatorLayout mainContent, PaginationLayout plProducts, RecyclerView rvCategories,
      RecyclerView rvProducts, TabItem tabGrid, TabLayout tabLayout, TabItem tabList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearFilter = btnClearFilter;
    this.btnFilter = btnFilter;
    this.collapsingToolbar = collapsingToolbar;
    this.inputSearch = inputSearch;
    this.mainContent = mainContent;
    this.plProducts = plProducts;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.tabGrid = tabGrid;
    this.tabLayout = tabLayout;
    this.tabList = tabList;
  }

  /**
   * The annotation allows null, which clears the model.
   */
  public abstract void setViewModel(@Nullable MarketPlaceHomeViewModel viewModel);

  @Nullable
  public MarketPlaceHomeViewModel getViewModel() {
    // Returns the last model set, or null if none was.
    return mViewModel;
  }

  @NonNull
  public static ActivityMarketPlaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketPlaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_market_place_home and returns the subclass instance the library
    // maps to that layout.
    return ViewDataBinding.<ActivityMarketPlaceHomeBinding>inflateInternal(inflater, R.layout.activity_market_place_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketPlaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketPlaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout, with no parent and no attachment.
    return ViewDataBinding.<ActivityMarketPlaceHomeBinding>inflateInternal(inflater, R.layout.activity_market_place_home, null, false, component);
  }

  public static ActivityMarketPlaceHomeBinding bind(@NonNull View view) {
    // Uses the default component again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketPlaceHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated view; the cast assumes the view came from
    // activity_market_place_home.
    return (ActivityMarketPlaceHomeBinding)bind(component, view, R.layout.activity_market_place_home);
  }
}
