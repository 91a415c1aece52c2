/*
 * Shows the user's pending UFund orders in a list and lets them cancel one, or leave for a new
 * order or the dashboard. onCreate fetches the list through a WeAcceptOrdersTask run by a
 * TaskExecutor. Each task result comes back to onTaskFinished, which branches on the tag the task
 * was given. A cancel starts at onCancelClicked: it stores the chosen order in a field, asks for
 * confirmation in a dialog, and starts a cancel task picked by the order's provider. A successful
 * cancel logs analytics from that stored order, then either refetches the list or shows the empty
 * message.
 */
package com.pelnebex.app.ui.activities.ufund;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.fawry.FawryCancelOrderTask;
import com.pelnebex.app.api.services.we_accept.WeAcceptCancelOrderTask;
import com.pelnebex.app.api.services.we_accept.WeAcceptOrdersTask;
import com.pelnebex.app.entities.interfaces.WeAcceptCancelOrderCallback;
import com.pelnebex.app.entities.we_accept.WeAcceptOrder;
import com.pelnebex.app.events.SendMoneyRes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.adapters.we_accept.WeAcceptOrdersAdapter;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.java.KoinJavaComponent;

/**
 * Serves as the WeAcceptCancelOrderCallback whose onCancelClicked starts a cancel, and as the
 * TaskExecutorCallback for every TaskExecutor it creates with this.
 */
public class UFundPendingOrdersActivity extends BaseActivity implements WeAcceptCancelOrderCallback, TaskExecutorCallback {


    @BindView(R.id.pb_activity_fetcher_pending_orders)
    ProgressBar pbActivityFetcherPendingOrders;
    @BindView(R.id.recycler_view_pendingorders)
    RecyclerView recyclerViewPendingorders;

    @BindView(R.id.btn_makeanotherorder)
    Button btnMakeanotherorder;
    @BindView(R.id.txt_goto_dashboard)
    TextView txtGotoDashboard;

    private WeAcceptOrdersAdapter weAcceptOrdersAdapter;

    /**
     * Empty-state message, shown while the list is hidden when a fetch returns no orders or when
     * the account flag reports none after a cancel.
     */
    @BindView(R.id.tv_noordres)
    TextView tvNoordres;

    /**
     * Order last chosen for cancellation; it is set in onCancelClicked and read by
     * firebaseEventTracking after a cancel succeeds, so it stays null until a cancel has been
     * requested.
     */
    WeAcceptOrder order;

    /**
     * Static, so every instance shares it; Koin resolves the helper on the first getValue() call.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ufund_pending_orders);
        // Must follow setContentView so the annotated views already exist in the layout being
        // searched.
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.ufund_success_backto_orders);
        setToolBarBack();
        checkStatusBar_p2p();

        // Runs once per creation; the result arrives in onTaskFinished under the WE_ACCEPT_ORDERS
        // tag.
        getPendingOrders();

    }

    private void getPendingOrders() {
        // With no connection only the error dialog appears and no task runs, so onTaskFinished is
        // not called and the list gets no adapter.
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        Task task = new WeAcceptOrdersTask().withTag(APITags.WE_ACCEPT_ORDERS);
        new TaskExecutor(this).withTask(task).execute();

    }

    /**
     * Cancels a non-fawry order by its bill reference; the tag sends the result to the cancel
     * branch of onTaskFinished.
     */
    private void getCancelOrders(String callbackUrl) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        Task task = new WeAcceptCancelOrderTask(callbackUrl).withTag(APITags.WE_ACCEPT_CANCEL_ORDER);
        new TaskExecutor(this).withTask(task).execute();

    }

    /**
     * Cancels a fawry order; the parameter named order receives WeAcceptOrder.getId(), not an
     * order object.
     */
    private void getCancelFawryOrders(String order) {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        Task task = new FawryCancelOrderTask(order).withTag(APITags.FAWRY_ACCEPT_CANCEL_ORDER);
        new TaskExecutor(this).withTask(task).execute();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        List listOfElements = new ArrayList<>();

        // A failure of any tag shows its error description here and then falls through to the tag
        // checks, whose success-only blocks do nothing more.
        if (!response.isResult()) {
            String errorDesc = response.getErrorDesc();
            ErrorDialog.newInstance(this).show(errorDesc);
        }

        if (APITags.WE_ACCEPT_ORDERS.equals(response.getOwner().getTag())) {

            if (response.isResult()) {

                // The result is cast to a raw List and passed to the adapter as is; a null or
                // empty result gives the empty state instead.
                listOfElements = (List) response.getResultObject();
                if (listOfElements != null && listOfElements.size() > 0) {

                    weAcceptOrdersAdapter = new WeAcceptOrdersAdapter(this, listOfElements);
                    recyclerViewPendingorders.setLayoutManager(new LinearLayoutManager(this));
                    recyclerViewPendingorders.setAdapter(weAcceptOrdersAdapter);

                } else {
                    recyclerViewPendingorders.setVisibility(View.GONE);
                    tvNoordres.setVisibility(View.VISIBLE);

                }

            }


        } else if (APITags.WE_ACCEPT_CANCEL_ORDER.equals(response.getOwner().getTag()) || APITags.FAWRY_ACCEPT_CANCEL_ORDER.equals(response.getOwner().getTag())) {

            if (response.isResult()) {
                showPopupSuccess(R.string.cancel_sussfuly, null);
                // Reads the stored order field, so it depends on onCancelClicked having set it
                // before this cancel started.
                firebaseEventTracking();
                // The shared account's getHasWeacceptOrders flag decides the next view: "1"
                // refetches the list, and any other value shows the empty message without a
                // request.
                if (sessionManager.getValue().getSharedAccount().getHasWeacceptOrders().equals("1")) {


                    getPendingOrders();
                } else {
                    recyclerViewPendingorders.setVisibility(View.GONE);
                    tvNoordres.setVisibility(View.VISIBLE);
                }


            }

            // Sent for every cancel response, whether it succeeded or not.
            AppAnalyticsManager.getInstance().trackEngineeringEvent("UFund_cancel", AppAnalyticsManager.appendAdditionalProperties());
        }
    }


    /**
     * Both targets start with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above an existing
     * instance of the target in the task, and this screen then finishes.
     */
    @OnClick({R.id.btn_makeanotherorder, R.id.txt_goto_dashboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_makeanotherorder:
                Intent defaultPayMethodIntent = new Intent(this, UFundNewOrderActivity.class);
                defaultPayMethodIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(defaultPayMethodIntent);
                finish();
                break;
            case R.id.txt_goto_dashboard:

                Intent gotoDashboardIntent = new Intent(this, MasterActivity.class);
                gotoDashboardIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gotoDashboardIntent);
                finish();


        }
    }

    private void firebaseEventTracking() {

        FirebaseAnalytics firebase = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Transaction_ID", order.getOrderId());
        firebase.logEvent("UFund_cancel", bundle);


    }

    @Override
    public void onCancelClicked(WeAcceptOrder data) {
        this.order = data;
        // The positive action picks the cancel call by provider: "fawry" cancels by id and any
        // other value by bill reference. Both lambdas return null as the value the dialog's
        // listener type requires.
        new CustomDialog(this).content(getString(R.string.msg_cancel_order)).positive(R.string.btn_ok, dialog -> {

            if (order.getProvider().equals("fawry")) {
                getCancelFawryOrders(data.getId());
            } else
                getCancelOrders(data.getBillReference());
            return null;
        }).negative(R.string.btn_cancel, (dialog) -> {
            dialog.dismiss();
            return null;
        }).show();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_fetcher, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item opens InfoUfundActivity, but true is returned for every item, so the
        // superclass implementation is never consulted.
        if (item.getItemId() == R.id.action_fetcher_info) {
            startActivity(new Intent(this, InfoUfundActivity.class));
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendMoneyRes res) {
    }



}
