/*
 * Lists the user's pending orders from FetcherPendingOrdersViewModel and lets the user cancel one,
 * start a new order or go to the dashboard. onCreate creates the view model and observes its
 * LiveData list with this activity as the lifecycle owner, so updates arrive only while the
 * activity is started, and each non-empty update builds a new adapter. The StatefulLayout switches
 * between loading, content, empty and error states through the overridden hooks, and the retry
 * action in the error state calls loadData again. A cancel is confirmed by dialog and then handed
 * to the view model together with the order remembered from onCancelClicked.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.entities.fetcher.FetcherOrder;
import com.pelnebex.app.entities.interfaces.FetcherOrderCancelCickedListner;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.adapters.fetcher.FetcherPendingOrderAdapter;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.viewmodel.FetcherPendingOrdersViewModel;
import com.gturedi.views.StatefulLayout;

import java.util.List;

public class FetcherPendingOrdersActivity extends BaseActivity implements FetcherOrderCancelCickedListner{

    @BindView(R.id.recycler_view_pendingorders)
    RecyclerView recyclerViewPendingorders;
    @BindView(R.id.btn_makeanotherorder)
    Button btnMakeanotherorder;
    @BindView(R.id.stateful)
    StatefulLayout stateful;
    FetcherPendingOrdersViewModel fetcherPendingOrdersViewModel;
    private FetcherPendingOrderAdapter fetcherPendingOrderAdapter;

    /**
     * Set in onCancelClicked before the dialog is shown, and read by getCancelOrders when the user
     * confirms.
     */
    FetcherOrder order;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetcher_pending_orders);
        ButterKnife.bind(this);
        // The view model must be assigned here, before the next line observes its list.
        setBaseViewModel(fetcherPendingOrdersViewModel = new ViewModelProvider(this).get(FetcherPendingOrdersViewModel.class));
        fetcherPendingOrdersViewModel.getAllCountries().observe(this, remittanceCountriesObserver);
        setUpToolBar();
        setToolbarTitle(R.string.fetcher_orderstatus);
        setToolBarBack();
        checkStatusBar_p2p();
        AppAnalyticsManager.getInstance().trackEngineeringEvent("orders_page", AppAnalyticsManager.appendAdditionalProperties());
    }

    /**
     * Initialised when the activity is constructed, before onCreate runs, so it is non-null when
     * observe is called even though it is declared below onCreate.
     */
    private final Observer<List<FetcherOrder>> remittanceCountriesObserver = list -> setFetcherPendingOrdersViewModel(list);
    @Override
    public void setProgress(Boolean loading) {
        // A value of true shows the loading view; false shows the content even if the list is
        // empty.
        if (loading) {
            stateful.showLoading();
        } else {
            stateful.showContent();
        }
    }

    @Override
    public void showNoData() {
        stateful.showEmpty();
    }
    @Override
    public void setError(String msg) {
        // The retry click reloads through the view model instead of recreating the screen.
        stateful.showError(msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fetcherPendingOrdersViewModel.loadData();
            }
        });
    }

    public void setFetcherPendingOrdersViewModel(List<FetcherOrder>fetcherPendingOrders) {

        // An empty list returns early, so any previous adapter stays in place and this method does
        // not show the empty state itself.
        if(fetcherPendingOrders.size()==0)
        return;

        // A new adapter and layout manager are set on every non-empty update rather than updating
        // the existing adapter.
        fetcherPendingOrderAdapter = new FetcherPendingOrderAdapter(this, fetcherPendingOrders);
        recyclerViewPendingorders.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPendingorders.setAdapter(fetcherPendingOrderAdapter);
    }

    /**
     * Passes both the tracking ID and the stored order, so onCancelClicked must have set order
     * first.
     */
    private void getCancelOrders(String trackingId) {
        fetcherPendingOrdersViewModel.cancelOrders(trackingId,order);

    }

    @Override
    public void onCancelClicked(FetcherOrder fetcherOrder) {
        // The tapped order is stored before the dialog is shown so that the confirm path can pass
        // it to the view model.
        order = fetcherOrder;
        new CustomDialog(this).content(getString(R.string.msg_cancel_order))
                .positive(R.string.btn_ok, dialog1 -> {
                    getCancelOrders(fetcherOrder.getTrackingId());
                    return null;
                }).negative(R.string.btn_cancel, dialog1 -> {
            dialog1.dismiss();
            return null;
        }).show();
    }

    /**
     * Both paths add CLEAR_TOP and finish this screen, so going back from the target does not
     * return to the pending list.
     */
    @OnClick({R.id.btn_makeanotherorder,R.id.txt_goto_dashboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_makeanotherorder:
                Intent newOrderIntent = new Intent(FetcherPendingOrdersActivity.this, FetcherNewOrderActivity.class);
                newOrderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(newOrderIntent);
                finish();
                break;

            case R.id.txt_goto_dashboard:
                Intent intent = new Intent(this, MasterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
        }
    }



}
