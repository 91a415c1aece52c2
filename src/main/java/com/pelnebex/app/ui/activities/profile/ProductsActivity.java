/*
 * Shows the store's products, fetched once in onCreate as a JSON array from
 * AppConstants.URL_PREFIX + "/mobile-store.json" through the shared Volley queue when a connection
 * is available. The success handler parses the array, stores it with Config.setProducts and builds
 * a ProductsAdapter. The search view filters by product name, and closing search or pressing back
 * restores the full list. The response may arrive before or after onCreateOptionsMenu, so both set
 * the search item's visibility and the handlers null-check it. mProductsList, mProductsAdapter and
 * the recycler's empty view form the state these paths share.
 */
package com.pelnebex.app.ui.activities.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.request.RequestHandler;
import com.pelnebex.app.entities.Product;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.adapters.ProductsAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LayoutManagerUtil;
import com.pelnebex.app.utility.UIUtils;
import com.pelnebex.app.utility.Utils;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONException;
import org.koin.java.KoinJavaComponent;

public class ProductsActivity extends BaseActivity implements
        SearchView.OnQueryTextListener,
        SearchView.OnCloseListener,
        View.OnFocusChangeListener {

    // Networking.
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    // Toolbar.
    private SearchView mSearchView;
    /**
     * Assigned in onCreateOptionsMenu and null until the menu is built.
     */
    private MenuItem mSearchItem;

    // Recyclerview.
    private UltimateRecyclerView mRecyclerProducts;
    /**
     * The full product list, from the parsed response or reloaded from Config by loadProducts.
     * filter and setupAdapter read it; it stays null until one of those runs.
     */
    private List<Product> mProductsList;
    private List<Product> mFilteredProductsList;
    private ProductsAdapter mProductsAdapter;
    private TextView mTvSearchNoResults;
    private LayoutManagerUtil mLayoutManager;
    /**
     * Set by the pull-to-refresh callback and cleared by a successful response. onCreate skips the
     * full-screen progress when it is true.
     */
    private boolean mIsRefreshToggled;
    private EditText mEtSearch;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private JsonArrayRequest mProductsRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);

        // Sets up a Toolbar to replace the ActionBar.
        setUpToolBar();
        setToolbarTitle(R.string.navigation_drawer_item_pelnebex_store);
        setToolBarBack();

        checkStatusBar();

        mTvSearchNoResults = (TextView) findViewById(R.id.tv_activity_products_no_results);

        setupRecyclerView();

        // Switches the root between progress, empty and main content.
        mLayoutManager = new LayoutManagerUtil(this)
                .setUpRootView(findViewById(R.id.ll_activity_products_rootView))
                .setMainView(findViewById(R.id.ll_activity_products_mainView));
        // Offline, no request is sent and the NO_INTERNET empty state is shown;
        // onCreateOptionsMenu also hides search in that case.
        if (networkHelper.getValue().isConnected()) {
            if (!mIsRefreshToggled) mLayoutManager.showProgress();

            String URL_PELNEBEX_STORE = AppConstants.URL_PREFIX + "/mobile-store.json";
            JsonArrayRequest request = new JsonArrayRequest(Request.Method.GET, URL_PELNEBEX_STORE, null,
                    new ProductOnSuccessResponseHandler(), new ProductOnFailResponseHandler());
            mProductsRequest = request;
            // Queued asynchronously; later ProductOnSuccessResponseHandler or
            // ProductOnFailResponseHandler handles the outcome.
            RequestHandler.getInstance(this).addToRequestQueue(request, null);
        } else {
            mLayoutManager.showEmpty(LayoutManagerUtil.EmptyData.NO_INTERNET);
        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops Volley from delivering a late response to handlers that touch this
        // activity's views.
        if (mProductsRequest != null) mProductsRequest.cancel();
        super.onDestroy();
    }

    private void setupRecyclerView() {
        mRecyclerProducts = findViewById(R.id.recycler_activity_products);
        mRecyclerProducts.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerProducts.setSaveEnabled(true);
        mRecyclerProducts.setItemAnimator(new DefaultItemAnimator());
        mRecyclerProducts.setEmptyView(R.layout.layout_empty_products, UltimateRecyclerView.EMPTY_CLEAR_ALL);
        // The refresh gesture does not refetch. After 100 ms it only stops the spinner and sets
        // mIsRefreshToggled.
        mRecyclerProducts.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        mIsRefreshToggled = true;
                        mRecyclerProducts.setRefreshing(false);
                    }
                }, 100);
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_activity_products, menu);

        mSearchItem = menu.findItem(R.id.action_activity_products_search);
        mSearchView = (SearchView) MenuItemCompat.getActionView(mSearchItem);

        // Returning false when offline keeps the menu from being shown; the search item is hidden
        // as well.
        if (networkHelper.getValue().isConnected()) {
            setupSearchView();
        } else {
            mSearchItem.setVisible(false);
            return false;
        }

        return super.onCreateOptionsMenu(menu);
    }

    private void setupSearchView() {
        List<AutoCompleteTextView> autoCompleteTextViewChildList = UIUtils.findChildrenByClass(mSearchView, AutoCompleteTextView.class);
        for (AutoCompleteTextView autoCompleteEditText : autoCompleteTextViewChildList)
            autoCompleteEditText.setThreshold(0);

        mSearchView.setOnQueryTextListener(this);
        mSearchView.setOnQueryTextFocusChangeListener(this);

        // Every TextView inside the search view gets the hint, white text and a white hint at
        // alpha 128 of 255.
        List<TextView> textViewChildList = UIUtils.findChildrenByClass(mSearchView, TextView.class);
        TextView textView = null;
        for (Iterator<TextView> iterator = textViewChildList.iterator(); iterator.hasNext(); ) {
            textView = iterator.next();
            textView.setHint(getString(R.string.products_hint_search));

            textView.setTextColor(Color.rgb(255, 255, 255));
            textView.setHintTextColor(Color.argb(128, 255, 255, 255));
        }

        mEtSearch = (EditText) mSearchView.findViewById(R.id.search_src_text);

        // The close button clears both the inner EditText and the query, then collapses search. It
        // restores the full list only when one has been loaded.
        ImageView closeButton = (ImageView) mSearchView.findViewById(R.id.search_close_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mEtSearch.setText("");
                mSearchView.setQuery("", false);
                mSearchView.onActionViewCollapsed();
                if (!Utils.isNullOrEmpty(mProductsList)) {
                    setupAdapter(mProductsList);
                }
            }
        });
    }


    @Override
    public boolean onClose() {
        mSearchView.setQuery("", false);
        setupAdapter(mProductsList);

        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        mRecyclerProducts.getEmptyView().setVisibility(View.GONE);

        if (!TextUtils.isEmpty(query)) {
            mTvSearchNoResults.setVisibility(View.GONE);
            final List<Product> filteredModelList = filter(mProductsList, query);
            mFilteredProductsList = filteredModelList;

            if (mProductsAdapter != null) mProductsAdapter.animateTo(filteredModelList);
            mRecyclerProducts.scrollVerticallyToPosition(0);
        } else {
            mTvSearchNoResults.setVisibility(View.VISIBLE);

        }
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        mTvSearchNoResults.setVisibility((!Utils.isNullOrEmpty(mProductsAdapter)) && (mProductsAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
        loadProducts();

        if (!TextUtils.isEmpty(query)) {
            final List<Product> filteredModelList = filter(mProductsList, query);
            mFilteredProductsList = filteredModelList;

            if (mProductsAdapter != null) mProductsAdapter.animateTo(filteredModelList);
            mRecyclerProducts.scrollVerticallyToPosition(0);
        } else {
            // A cleared query rebuilds the adapter with the full list.
            setupAdapter(mProductsList);
        }
        return true;
    }

    /**
     * Replaces mProductsList with a new ArrayList holding the cached products. Later filtering
     * then never edits the cached list itself.
     */
    private void loadProducts() {
        List<Product> products = Config.getProducts();

        mProductsList = new ArrayList<>();
        for (Product product : products) {
            mProductsList.add(product);
        }
    }


    @Override
    public void onFocusChange(View view, boolean queryTextFocused) {
        // With text in the query, any focus change hides the soft keyboard. With an empty query,
        // losing focus collapses the search view.
        if (!TextUtils.isEmpty(mSearchView.getQuery())) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } else {
            if (!queryTextFocused) mSearchView.onActionViewCollapsed();
        }
    }


    @Override
    public void onBackPressed() {
        if (!mSearchView.isIconified()) {
            loadProducts();
            setupAdapter(mProductsList);

            mSearchView.onActionViewCollapsed(); // close the search view.

        } else {
            super.onBackPressed();
        }
    }

    /**
     * Case-insensitive substring match on product name that keeps the input order. For example,
     * "Pro" becomes "pro" and matches "My product". An empty query matches every product, because
     * contains("") is true.
     */
    private List<Product> filter(List<Product> models, String query) {
        query = query.toLowerCase();
        final List<Product> filteredModelList = new ArrayList<>();

        for (Product model : models) {
            final String text = model.getProductName().toLowerCase();
            if (text.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }


    /**
     * A null or empty list leaves the current adapter in place. Otherwise a new adapter replaces
     * it and the empty view is updated.
     */
    private void setupAdapter(List<Product> productsList) {
        if (Utils.isNullOrEmpty(productsList)) return;
        mProductsAdapter = new ProductsAdapter(this, productsList);

        mTvSearchNoResults.setVisibility(mProductsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        mRecyclerProducts.setAdapter(mProductsAdapter);

        checkEmptyRecyclerAdapter();
    }


    /**
     * On a non-empty result it hides the empty view, shows search and sets the adapter. On an
     * empty result it hides search and shows the empty view, unless the current adapter still has
     * items.
     */
    private class ProductOnSuccessResponseHandler implements Response.Listener<JSONArray> {
        @Override
        public void onResponse(JSONArray response) {
            try {
                mProductsList = Product.parseProducts(response);
                Config.setProducts(mProductsList);
                mLayoutManager.showMainView();
                mIsRefreshToggled = false;

                if (!mProductsList.isEmpty()) {
                    mRecyclerProducts.getEmptyView().setVisibility(View.GONE);
                    if (mSearchItem != null) mSearchItem.setVisible(true); // the answer may come before the menu is made

                    List<Product> productsList = mProductsList;
                    Config.setProducts(productsList);
                    setupAdapter(productsList);
                } else {
                    if (mSearchItem != null) mSearchItem.setVisible(false); // the answer may come before the menu is made

                    if (mRecyclerProducts.getAdapter() != null && mRecyclerProducts.getAdapter().getItemCount() != 0) {
                        mRecyclerProducts.getEmptyView().setVisibility(View.GONE);
                        mRecyclerProducts.setRefreshing(false);
                        mRecyclerProducts.invalidate();
                    } else {
                        mRecyclerProducts.getEmptyView().setVisibility(View.VISIBLE);
                        mRecyclerProducts.setRefreshing(false);
                        mRecyclerProducts.invalidate();
                    }
                }
            } catch (JSONException e) {
                if (mSearchItem != null) mSearchItem.setVisible(false); // the answer may come before the menu is made

                mLayoutManager.showMainView();
                mRecyclerProducts.setRefreshing(false);
                checkEmptyRecyclerAdapter();

                ErrorDialog.newInstance(ProductsActivity.this).show(getString(R.string.err_something_wrong));
            }
        }
    }


    /**
     * Same cleanup as a parse failure, but without a dialog.
     */
    private class ProductOnFailResponseHandler implements Response.ErrorListener {
        @Override
        public void onErrorResponse(VolleyError error) {
            if (mSearchItem != null) mSearchItem.setVisible(false); // the answer may come before the menu is made

            mLayoutManager.showMainView();
            mRecyclerProducts.setRefreshing(false);
            checkEmptyRecyclerAdapter();
        }
    }

    private void checkEmptyRecyclerAdapter() {
        // The empty view is hidden only when an adapter exists and has items. With no adapter, or
        // one with zero items, it is shown.
        if (mRecyclerProducts.getAdapter() != null && mRecyclerProducts.getAdapter().getItemCount() == 0) {
            mRecyclerProducts.getEmptyView().setVisibility(View.VISIBLE);
        } else if (mRecyclerProducts.getAdapter() != null && mRecyclerProducts.getAdapter().getItemCount() != 0) {
            mRecyclerProducts.getEmptyView().setVisibility(View.GONE);
        } else {
            mRecyclerProducts.getEmptyView().setVisibility(View.VISIBLE);
        }
    }

}
