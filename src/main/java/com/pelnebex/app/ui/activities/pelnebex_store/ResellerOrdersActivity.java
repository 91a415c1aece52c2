/*
 * Shows the signed-in account's store orders in a scrolling list. onCreate binds the views, adds
 * an up arrow to the toolbar, and attaches an adapter over an empty list. It then sends one orders
 * request keyed by the session account's number. The activity implements BaseListener, and the
 * reply is handled in onResponse or onErrorResponse; both hide the progress bar. On success, a new
 * adapter over the returned data replaces the first one, or an error dialog appears when the data
 * is null or empty. Both the close button and the up arrow finish the activity.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.entities.BaseResponse;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.api.pelnebex_store.service.orders.OrdersService;
import com.pelnebex.app.entities.pelnebex_store.MyOrders;
import com.pelnebex.app.entities.interfaces.OnLoadMoreListener;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.ui.adapters.pelnebex_store.ResellerOrdersAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class ResellerOrdersActivity extends AppCompatActivity  implements BaseListener {

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.recycler_reseller_orders_pelnebex_store)
    RecyclerView recyclerResellerOrdersPelnebexStore;
    @BindView(R.id.btn_reseller_orders_pelnebex_store)
    Button btnResellerOrdersPelnebexStore;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;

    /**
     * Second reference to the same RecyclerView as the bound field, filled by findViewById in
     * setupViews; the layout manager and adapters are attached through this one.
     */
    private RecyclerView mRecyclerOrders;
    /**
     * Backs the adapter built in onCreate; the load-more callback reads its size to choose the
     * value passed to loadMore.
     */
    private List<MyOrders> mOrders;
    private ResellerOrdersAdapter mResellerOrdersAdapter;
    @BindView(R.id.pb_reseller_orders_pelnebex_store)
    ProgressBar pbResellerOrdersPelnebexStore;
    private Button mBtnPELNEBEXStore;

    /**
     * Koin resolves the SessionManager on the first getValue call, not when the activity is
     * constructed.
     */
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reseller_orders);
        ButterKnife.bind(this);

        setSupportActionBar(mainToolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        mOrders = new ArrayList<>();
        // Must run before the adapter is attached below, because it assigns mRecyclerOrders.
        setupViews();
        mResellerOrdersAdapter = new ResellerOrdersAdapter(this, mOrders);
        mResellerOrdersAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting runs the step on a later turn of the UI thread's message queue rather
                // than inside the adapter's callback, since RecyclerView rejects adapter changes
                // made during its own scroll and layout callbacks.
                mRecyclerOrders.post(new Runnable() {
                    @Override
                    public void run() {
                        // With 10 orders held, next is 9, the index of the last item.
                        int next = mOrders.size() -1;
                        loadMore(next);
                    }
                });
            }
        });
        mRecyclerOrders.setAdapter(mResellerOrdersAdapter);
        requestOrders(0);
    }

    private void loadMore(int page) {
    }

    private void setupViews() {
        tvToolbarTitle.setText(getString(R.string.label_my_orders));
        mRecyclerOrders = findViewById(R.id.recycler_reseller_orders_pelnebex_store);
        mRecyclerOrders.setLayoutManager(new LinearLayoutManager(this));

        mBtnPELNEBEXStore = findViewById(R.id.btn_reseller_orders_pelnebex_store);
        mBtnPELNEBEXStore.setOnClickListener(view -> finish());
    }

    private void requestOrders(int page) {
        // Requires a shared account in the session; its account number selects whose orders are
        // fetched.
        OrdersService ordersService = new OrdersService(this, sessionManager.getValue().getSharedAccount().getUsrAcontNo(), this);
        // The anonymous TypeToken subclass keeps the full generic type BaseResponse<MyOrders> at
        // runtime, which erasure would otherwise drop, so the reply can be read in that shape.
        ordersService.call(null, null, new TypeToken<BaseResponse<MyOrders>>(){}.getType());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }

        // Returns true for every item, so no menu selection falls through to the default handling.
        return true;
    }

    //SUCCESS
    @Override
    public void onResponse(Object object) {
        pbResellerOrdersPelnebexStore.setVisibility(View.GONE);
        // Expects a BaseResponse wrapping a MyOrders; any other object type throws
        // ClassCastException here.
        MyOrders response = (MyOrders)((BaseResponse) object).getObject();
        Log.d("responseVolley", "" + new Gson().toJson(object));

        // A null or empty data list shows the no-orders dialog and leaves the list as it was.
        if (!Utils.isNullOrEmpty(response.getData())) {
            // A fresh adapter over the returned list replaces the one from onCreate; mOrders
            // itself is not changed.
            mResellerOrdersAdapter = new ResellerOrdersAdapter(this, response.getData());
            mRecyclerOrders.setAdapter(mResellerOrdersAdapter);
        } else {
            ErrorDialog.newInstance(this).show(getString(R.string.my_orders_no_orders_found));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the spinner is hidden; no message is shown for a failed request.
        pbResellerOrdersPelnebexStore.setVisibility(View.GONE);
    }
}
