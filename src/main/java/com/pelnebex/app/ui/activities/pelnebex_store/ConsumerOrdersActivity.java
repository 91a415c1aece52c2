/*
 * Loads store orders from OrdersService and lists them in a RecyclerView. onCreate sets up the
 * toolbar and views, builds a ConsumerOrdersAdapter over the mOrders list, and then calls
 * requestOrders. OrdersService reports back to this activity through BaseListener. onResponse
 * appends any orders to that same shared list and notifies the adapter, or shows a dialog when
 * there are none. The adapter and the activity share one list instance, so the list must be
 * created before the adapter and changed in place.
 */
package com.pelnebex.app.ui.activities.pelnebex_store;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.pelnebex.app.R;
import com.pelnebex.app.api.pelnebex_store.entities.BaseResponse;
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener;
import com.pelnebex.app.api.pelnebex_store.service.orders.OrdersService;
import com.pelnebex.app.entities.pelnebex_store.Order;
import com.pelnebex.app.entities.pelnebex_store.OrderResponse;
import com.pelnebex.app.entities.interfaces.OnLoadMoreListener;
import com.pelnebex.app.ui.adapters.pelnebex_store.ConsumerOrdersAdapter;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.Utils;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Consumer orders screen.
 */

public class ConsumerOrdersActivity extends AppCompatActivity implements BaseListener {
	private Button mBtnPELNEBEXStore;
	private ProgressBar mProgressBar;
	private RecyclerView mRecyclerOrders;
	private ConsumerOrdersAdapter mOrdersAdapter;
	/**
	 * Holds the most recently parsed response, while mOrders collects orders across responses and
	 * is the list the adapter displays.
	 */
	private OrderResponse mOrderResponse;
	private List<Order> mOrders;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_consumer_orders);

		Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar_orders);
		toolbar.setTitle(getString(R.string.label_my_orders));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Created before the adapter because the adapter is handed this same instance, and
		// onResponse later adds to it in place.
		mOrders = new ArrayList<>();
		setupViews();
		mOrdersAdapter = new ConsumerOrdersAdapter(this, mOrders);
		mOrdersAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				mRecyclerOrders.post(new Runnable() {
					@Override
					public void run() {
						mOrders.size();
					}
				});
			}
		});
		mRecyclerOrders.setAdapter(mOrdersAdapter);
		// Runs after the adapter is attached, so orders that arrive in onResponse can be shown
		// immediately.
		requestOrders(0);
	}

	private void setupViews() {
		mProgressBar = (ProgressBar)findViewById(R.id.pb_orders_pelnebex_store);
		mRecyclerOrders = (RecyclerView)findViewById(R.id.recycler_orders_pelnebex_store);
		mRecyclerOrders.setLayoutManager(new LinearLayoutManager(this));
		mBtnPELNEBEXStore = (Button)findViewById(R.id.btn_orders_pelnebex_store);
		mBtnPELNEBEXStore.setOnClickListener(new ButtonPELNEBEXStoreListener());
	}

	private void requestOrders(int page) {
		// This activity is passed as the listener, so results come back through onResponse and
		// onErrorResponse. The answer is parsed as a BaseResponse holding an OrderResponse.
		new OrdersService(this, "", this).call(null, null, new TypeToken<BaseResponse<OrderResponse>>(){}.getType());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow enabled in onCreate arrives as android.R.id.home and closes the screen;
			// every other item is still reported as handled because true is returned.
			case android.R.id.home:
				finish();
				break;
		}
		return true;
	}

	private class ButtonPELNEBEXStoreListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Closes this screen and returns to whichever screen started it.
			finish();
		}
	}

	@Override
	public void onResponse(Object response) {
		mProgressBar.setVisibility(View.GONE);
		// The cast relies on the BaseResponse<OrderResponse> type passed in requestOrders; any
		// other payload type makes it throw ClassCastException.
		mOrderResponse = (OrderResponse) ((BaseResponse) response).getObject();
		// Orders are appended, not replaced, so repeated responses grow the list. A null or empty
		// order list shows the no-orders dialog instead and leaves the list unchanged.
		if (!Utils.isNullOrEmpty(mOrderResponse.getOrders())) {
			mOrders.addAll(mOrderResponse.getOrders());
			mOrdersAdapter.notifyDataChanged();
		} else {
			ErrorDialog noOrdersDialog = ErrorDialog.newInstance(this);
			noOrdersDialog.show(getString(R.string.my_orders_no_orders_found));
		}
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// On a failed request only the progress bar is hidden; the list keeps its contents and no
		// message is shown.
		mProgressBar.setVisibility(View.GONE);
	}
}
