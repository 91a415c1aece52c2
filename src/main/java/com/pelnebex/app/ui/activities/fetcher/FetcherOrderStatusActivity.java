/*
 * Shows one order's details from the launching intent and lets the user track it, cancel it, start
 * a new order or return to the dashboard. onCreate binds views and sets up the toolbar before
 * getIntentData fills the text views, so the views must be bound before any text is written.
 * Cancelling goes through a confirmation dialog, then getCancelOrders sends a tagged
 * FetcherCancelOrderTask whose result comes back in onTaskFinished, which matches on the same tag.
 * The order parcelled into the intent is kept in fetcherOrder and read again by the click handlers
 * and the analytics call, so those paths rely on the intent having carried it.
 */
package com.pelnebex.app.ui.activities.fetcher;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.fetcher.FetcherCancelOrderTask;
import com.pelnebex.app.entities.fetcher.FetcherOrder;
import com.pelnebex.app.events.SendMoneyRes;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.activities.master.WebViewActivity;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.AppConstants;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.koin.java.KoinJavaComponent;

public class FetcherOrderStatusActivity extends BaseActivity implements TaskExecutorCallback {
    @BindView(R.id.txt_amount_value)
    TextView txtAmountValue;




    @BindView(R.id.txt_title_total_value)
    TextView txtTitleTotalValue;

    @BindView(R.id.txt_orderno_value)
    TextView txtOrdernoValue;

    @BindView(R.id.txt_orderdate_value)
    TextView txtOrderdateValue;
    @BindView(R.id.txt_orderstatus_value)
    TextView txtOrderstatusValue;
    private String trackingID = "";
    private String amount;
    /**
     * Set only from the "order" extra in getIntentData; the tracker link, the cancel request and
     * the analytics event all read its tracking ID.
     */
    FetcherOrder fetcherOrder;
    /**
     * Copied from the "cityName" extra and used only as the City value of the cancel analytics
     * event.
     */
    private String cityName;
    /**
     * Resolved through Koin on the first getValue call and shared by every instance because it is
     * static; it is consulted only to check connectivity before a cancel.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    @BindView(R.id.txt_currency)
    TextView txtCurrency;

    @BindView(R.id.txt_currency1)
    TextView txtCurrency1;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fetcher_order_status);
        // Binding must follow setContentView so the @BindView fields exist before getIntentData
        // writes to them.
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.fetcher_orderstatus);
        // The override below replaces the navigation click so the back arrow opens the dashboard.
        setToolBarBack();
        checkStatusBar_p2p();
        getIntentData();
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Order_status", AppAnalyticsManager.appendAdditionalProperties());
    }

    /**
     * The currency label always comes from the session account, while everything else comes from
     * the "order", "amount" and "cityName" extras. When the intent has no extras, only the
     * currency is set and fetcherOrder stays null.
     */
    private void getIntentData() {
        txtCurrency1.setText(sessionManager.getValue().getSharedAccount().getFetchrInfo().getCurrency());
        if (getIntent().getExtras() != null) {
            cityName = getIntent().getStringExtra("cityName");
            amount = getIntent().getStringExtra("amount");
            fetcherOrder = getIntent().getParcelableExtra("order");
            // Keeps only the first ten characters of the updated date, so the string must be at
            // least that long or substring throws.
            txtOrderdateValue.setText(fetcherOrder.getUpdatedDate().substring(0,10));

            // The whole tracking ID is underlined so it reads as a link; tapping it opens the
            // tracker page in onViewClicked.
            SpannableString spanString = new SpannableString(fetcherOrder.getTrackingId());

            spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
            txtOrdernoValue.setText(spanString);

            txtOrderstatusValue.setText(getStatus(fetcherOrder.getStatus()));
            // The amount field shows the raw "amount" extra, while the total below comes from the
            // order object itself.
            txtAmountValue.setText(amount);

            txtTitleTotalValue.setText(fetcherOrder.getAmount());

        }
    }

    /**
     * The request is sent only when the network reports connected; otherwise the no-internet error
     * is shown and nothing is sent. The task is tagged FETCHER_CANCEL_ORDER so onTaskFinished can
     * recognise its response, and this activity is the executor's callback.
     */
    private void getCancelOrders(String trackingId) {
        if (networkHelper.getValue().isConnected()) {
            AppAnalyticsManager.getInstance().trackEngineeringEvent("Canceled_Order", AppAnalyticsManager.appendAdditionalProperties());
            Task task = new FetcherCancelOrderTask(trackingId).withTag(APITags.FETCHER_CANCEL_ORDER);
            new TaskExecutor(this).withTask(task).execute();
        } else {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        }

    }

    // Maps the order status code to its display text
    private String getStatus(String fetcherOrder) {
        String status;

            // Codes not listed fall to the default and show an empty string; for example
            // "reverse_package_collected" shows the delivered text and "0" shows the pending text.
            switch (fetcherOrder) {
                case "reverse_cancelled":
                    status = getString(R.string.status_cancelled);
                    break;
                case "reverse_pickup_request_generated":
                    status = getString(R.string.status_created);
                    break;
                case "0":
                    status = getString(R.string.status_pending);
                    break;
                case "reverse_on_hold":
                    status = getString(R.string.status_on_hold);
                    break;
                case "reverse_scheduled_for_pickup":
                    status = getString(R.string.status_scheduled);
                    break;
                case "reverse_pickup_driver_dispatched":
                    status = getString(R.string.status_dispatched);
                    break;
                case  "reverse_package_collected" :
                    status = getString(R.string.status_delivered);
                    break;
                default:
                    status = "";


            }

        return status;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SendMoneyRes sendRes) {
        boolean sucess = sendRes.sucess;

    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Handles the four click targets wired in the view binding. The tracker link appends the
     * tracking ID to URL_FETCHER_TRACKER and opens that URL in WebViewActivity under the tracker
     * title.
     */
    @OnClick({R.id.txt_orderno_value,R.id.txt_ordercancel, R.id.btn_makeanotherorder, R.id.txt_goto_dashboard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_orderno_value:
                startActivity(new Intent(this, WebViewActivity.class)
                        .putExtra("EXTRA_URL", AppConstants.URL_FETCHER_TRACKER +fetcherOrder.getTrackingId())
                        .putExtra("EXTRA_TITLE", getString(R.string.navigation_drawer_item_fetcher_tracker)));

                break;
            case R.id.txt_ordercancel:
                new CustomDialog(this).content(getString(R.string.msg_cancel_order))
                        .positive(R.string.btn_ok, dialog1 -> {
                            getCancelOrders(fetcherOrder.getTrackingId());
                            return null;
                        }).negative(R.string.btn_cancel, dialog1 -> {
                    dialog1.dismiss();
                    return null;
                }).show();
                break;
            case R.id.btn_makeanotherorder:
                Intent newOrderIntent = new Intent(FetcherOrderStatusActivity.this, FetcherNewOrderActivity.class);
                // CLEAR_TOP brings an existing new-order screen forward by removing the activities
                // above it, and finish() also closes this one.
                newOrderIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(newOrderIntent);
                finish();
                break;
            case R.id.txt_goto_dashboard:
                // Unlike the new-order path, this does not call finish(); CLEAR_TOP removes this
                // screen only when MasterActivity is already below it in the task.
                Intent intent = new Intent(this, MasterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void setToolBarBack() {
        super.setToolBarBack();

        // Replaces whatever listener super.setToolBarBack installed, so the back arrow opens
        // MasterActivity with CLEAR_TOP.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FetcherOrderStatusActivity.this, MasterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(intent);
            }
        });
    }





    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses from tasks with other tags are ignored. On success the cancel is logged, the
        // pending orders list is brought forward with CLEAR_TOP and this screen closes; on failure
        // the response's error description is shown and the user stays here.
        if (APITags.FETCHER_CANCEL_ORDER.equals(response.getOwner().getTag())) {
            if (response.isResult()) {

                firebaseEventTracking();
                Intent backIntent = new Intent(this, FetcherPendingOrdersActivity.class);
                backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                startActivity(backIntent);
                finish();
            } else {
                String errorMsg = response.getErrorDesc();
                ErrorDialog.newInstance(this).show(errorMsg);
            }
        }
    }

    /**
     * Logs F_cancel_order with the tracking ID, the order's getOrgAmount value rather than the
     * displayed amount, and the city taken from the intent.
     */
    private void firebaseEventTracking() {
        FirebaseAnalytics firebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("Transaction_ID", fetcherOrder.getTrackingId());
        bundle.putString("Amount", fetcherOrder.getOrgAmount());
        bundle.putString("City", cityName);


        firebaseAnalytics.logEvent("F_cancel_order", bundle);
    }
}
