/*
 * Store home screen. onCreate binds views with ButterKnife, sets the toolbar title according to
 * the current language, and hands PELNEBEXStoreViewModel to BaseActivity. It then observes the
 * view model's category list and calls loadData, and setData turns each non-empty list into a new
 * CategoryAdapter. The overrides setProgress, setError and showNoData switch the StatefulLayout
 * between its states. The activity stays registered on the Otto bus from onCreate to onDestroy, so
 * a StorePaymentSuccessEvent makes the my-orders menu item visible.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.Category;
import com.pelnebex.app.events.StorePaymentSuccessEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.pelnebex_store.CategoryAdapter;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.viewmodel.PELNEBEXStoreViewModel;
import com.gturedi.views.StatefulLayout;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.squareup.otto.Subscribe;

import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Store home screen. It lists categories from PELNEBEXStoreViewModel and shows loading, error and
 * empty states through the StatefulLayout.
 */
public class PELNEBEXStoreActivity extends BaseActivity {

    /**
     * Koin resolves NetworkHelper lazily on the first getValue call, and because the field is
     * static, that one Lazy is shared by every instance of this activity.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.tv_toolbar_title2)
    TextView tvToolbarTitle2;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    PELNEBEXStoreViewModel mViewModel;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    private RecyclerView mCategoriesRecyclerView;
    private MenuItem mOrdersItem, mRefreshItem;
    /**
     * Held as a field so that a single Observer instance forwards each emitted category list to
     * setData.
     */
    private final Observer<List<Category>> CategoryObserver = this::setData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pelnebex_store);
        ButterKnife.bind(this);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Store Home Screen Viewed", AppAnalyticsManager.appendAdditionalProperties());
        setSupportActionBar(mainToolbar);
        // English shows one combined title string, while other languages fill both toolbar title
        // views with two separate strings.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            tvToolbarTitle.setText(getString(R.string.navigation_drawer_item_gocardi_store));
        } else {
            tvToolbarTitle.setText(getString(R.string.store));
            tvToolbarTitle2.setText(getString(R.string.gocardi));
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCategoriesRecyclerView = findViewById(R.id.recycler_view_categories);
        mCategoriesRecyclerView.setHasFixedSize(true);
        // ViewModelProvider keeps the same view model across configuration changes; it is passed
        // to BaseActivity before the observer is attached and loading starts.
        setBaseViewModel(mViewModel = new ViewModelProvider(this).get(PELNEBEXStoreViewModel.class));
        mViewModel.getAllCategory().observe(this, CategoryObserver);
        mViewModel.loadData();
        // Otto hands this screen the payment's StorePaymentSuccessEvent (onPaymentSuccessful).
        bus.register(this);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate, so the bus keeps no reference to a destroyed
        // activity.
        bus.unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_pelnebex_store, menu);
        mOrdersItem = menu.findItem(R.id.action_activity_pelnebex_store_my_orders);
        mRefreshItem = menu.findItem(R.id.action_activity_pelnebex_store_refresh);
        mRefreshItem.setIcon(new IconDrawable(this, FontAwesomeIcons.fa_refresh).colorRes(R.color.third_colored).actionBarSize());
        // Both items start hidden, and the orders item becomes visible only through
        // onPaymentSuccessful.
        mRefreshItem.setVisible(false);
        mOrdersItem.setVisible(false);
        // Returning false while offline means no options menu is shown at all.
        if (!networkHelper.getValue().isConnected()) {
            mOrdersItem.setVisible(false);
            mRefreshItem.setVisible(false);
            return false;
        }
        // Online, the refresh item shows; the orders item waits for a payment.
        mRefreshItem.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_activity_pelnebex_store_my_orders:
                // Opens ResellerOrdersActivity, not the ConsumerOrdersActivity used by the payment
                // screen.
                Intent intentOrders = new Intent(this, ResellerOrdersActivity.class);
                startActivity(intentOrders);
                break;
            case R.id.action_activity_pelnebex_store_refresh:
                // Reloads categories; the result reaches setData through the observer registered
                // in onCreate.
                mViewModel.loadData();
                break;
        }
        return true;
    }


    @Override
    public void setProgress(Boolean loading) {
        // A false value always returns to the content view; the error and empty states are set
        // through their own overrides.
        if (loading) stateful.showLoading();
        else stateful.showContent();
    }

    @Override
    public void setError(String errorMessage) {
        // The retry action in the error view calls loadData again, with the same path as the
        // refresh menu item.
        stateful.showError(errorMessage, (v) -> mViewModel.loadData());
    }

    @Override
    public void showNoData() {
        stateful.showEmpty();
    }

    public void setData(List<Category> categoryList) {
        // An empty list returns early and leaves any previous adapter in place; the empty state is
        // shown through showNoData instead.
        if (categoryList.size() == 0) {
            return;
        }
        // Each non-empty emission creates a new adapter and layout manager that replace the
        // previous ones.
        CategoryAdapter mCategoryAdapter = new CategoryAdapter(this, categoryList);
        mCategoriesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mCategoriesRecyclerView.setAdapter(mCategoryAdapter);
    }

    /**
     * While registered, Otto calls this method for every posted StorePaymentSuccessEvent.
     */
    @Subscribe
    public void onPaymentSuccessful(StorePaymentSuccessEvent event) {
        mOrdersItem.setVisible(true);
    }
}
