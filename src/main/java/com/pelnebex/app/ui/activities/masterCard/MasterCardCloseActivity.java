/*
 * Closes the user's card. onCreate shows the refund fee when the shared setting has one and logs
 * an analytics event. Pressing close checks connectivity, then sends the amount field's text in a
 * MasterCardCloseTask. onTaskFinished handles only responses tagged MASTERCARD_Close. On success
 * it logs a Firebase event, posts a close event and the new balance on the bus, stores that
 * balance in the session, then opens the closed-card dashboard and finishes; on failure it shows
 * the server's error.
 */
package com.pelnebex.app.ui.activities.masterCard;

import android.content.Intent;
import android.os.Bundle;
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
import com.pelnebex.app.api.services.mastercard.MasterCardCloseTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.events.OnMasterCardCloseEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomEditText;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MasterCardCloseActivity extends BaseActivity implements TaskExecutorCallback {
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.et_amount)
    CustomEditText etAmount;
    @BindView(R.id.txt_fees_currency)
    TextView txtFeesCurrency;
    @BindView(R.id.txt_fees)
    TextView txtFees;
    @BindView(R.id.txt_note)
    TextView txtNote;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_master_card_close);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.mastercard_close_title);
        setToolBarBack();
        checkStatusBar_p2p();
        // The fee is set only when the setting and its refund fee exist; otherwise the layout's
        // text stays.
        if (Init.masterCardSetting != null && Init.masterCardSetting.getRefundFees() != null)
            setfees_currency(Init.masterCardSetting.getRefundFees());

        // Logged each time onCreate runs.
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Close_MasterCard", AppAnalyticsManager.appendAdditionalProperties());
    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }


    /**
     * The fee amount goes into txtFeesCurrency and the currency label goes into txtFees.
     */
    private void setfees_currency(String fee) {
        txtFeesCurrency.setText(fee);
        txtFees.setText(getString(R.string.et_currency_usd));
    }

    private void closeMasterCard() {
        // When offline, only a dialog is shown and no task is created.
        if (!networkHelper.getValue().isConnected())
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        else {
            // The field text is sent as it stands; nothing on this screen checks it before
            // sending.
            Task task = new MasterCardCloseTask(etAmount.getText().toString()).withTag(APITags.MASTERCARD_Close);
            new TaskExecutor(this).withTask(task).execute();
        }
    }

    @OnClick({R.id.txt_cancel, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                finish();
                break;
            case R.id.btn_close:
                closeMasterCard();
                break;
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // Responses with any other tag are ignored.
        if (APITags.MASTERCARD_Close.equals(response.getOwner().getTag())) {
            if (response.isResult()) {
                FirebaseAnalytics mFirebaseAnalytics = AppAnalyticsManager.getFireBaseAnalyticsInstance(this);
                mFirebaseAnalytics.setCurrentScreen(this, "close_mastercard", null);

                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent("close_mastercard", bundle);
                bus.post(new OnMasterCardCloseEvent());
                // The string form of the result becomes the session balance, and the same string
                // is posted for other screens.
                sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(response.getResultObject().toString());
                bus.post(new BalanceUpdateEvent(response.getResultObject().toString()));
                // The dashboard is started before finish, so it takes the place of this screen.
                startActivity(new Intent(MasterCardCloseActivity.this, MasterCardDashboardClosedActivity.class));
                finish();
            } else
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
        }
    }
}
