/*
 * Shows a saving certificate's number and amount taken from the launching intent, plus a
 * cancellation hint from the session's investment settings. The user can either leave with
 * RESULT_CANCELED or cancel the certificate on the server. Cancelling runs
 * SavingCertificateCancelTask through TaskExecutor with this activity as the callback.
 * onTaskFinished matches the response by its tag, writes the returned net balance into the session
 * account, announces it on the bus with BalanceUpdateEvent, and finishes with RESULT_OK once the
 * user confirms a dialog. The bus registration made in onCreate is removed in onDestroy, so it
 * spans the activity's whole lifetime.
 */
package com.pelnebex.app.ui.activities.saving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.saving.SavingCertificateCancelTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.saving.CertificateCancellationRes;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.systemDesign.views.AppButton;
import com.pelnebex.app.systemDesign.views.AppTextView;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SavingCancelCertificateActivity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Koin injection is lazy: the NetworkHelper is resolved on the first getValue() call, and
     * because the field is static it is shared by every instance of this activity.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);
    @BindView(R.id.btn_cancel)
    AppButton btnCancel;
    @BindView(R.id.img_close)
    ImageView imgClose;
    @BindView(R.id.txt_back)
    AppButton txtBack;
    /**
     * These certificate details are copied from the intent and keep their empty defaults when the
     * intent carries no extras; cert_id is the value the cancel request sends.
     */
    String cert_no = "";
    String cert_id = "";
    String cert_amount = "";
    String certificate_rewared_rate = "";
    @BindView(R.id.tv_certificate_no)
    AppTextView tvCertificateNo;
    @BindView(R.id.tv_point2)
    AppTextView tvPoint2;
    @BindView(R.id.tv_cancellation_hint)
    AppTextView tvCancellationHint;
    @BindView(R.id.tv_cancellation_hint2)
    AppTextView tvCancellationHint2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_certificate);
        ButterKnife.bind(this);
        BusProvider.getInstance().register(this);
        // Must run after ButterKnife.bind, because getIntentData writes into the bound text views.
        getIntentData();
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Cancel_Certificate", AppAnalyticsManager.appendAdditionalProperties());
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    private void getIntentData() {

        if (getIntent().getExtras() != null) {
            cert_id = getIntent().getStringExtra("certificate_id");
            cert_no = getIntent().getStringExtra("certificate_no");
            // A missing amount extra reads as 0, so the amount view shows 0.00.
            Double amont = getIntent().getDoubleExtra("certificate_amount",0);
            // Locale.US keeps a dot as the decimal separator whatever the device locale; for
            // example 1234.5 becomes "1234.50".
            cert_amount = String.format(Locale.US,"%.2f",amont);
            certificate_rewared_rate = getIntent().getStringExtra("certificate_rewared_rate");
            tvCertificateNo.setText(cert_no);
            tvPoint2.setText(cert_amount);
        }

        // Each level of the session account is null-checked, so the hint keeps its layout text
        // unless a cancellation value exists; that value becomes the format argument of
        // saving_cancellation_hint1.
        if (sessionManager.getValue().getSharedAccount() != null) {

            if(sessionManager.getValue().getSharedAccount().getInvestmentSettings() != null){

                if(sessionManager.getValue().getSharedAccount().getInvestmentSettings().getCancellation()!= null){
                    tvCancellationHint.setText(getString(R.string.saving_cancellation_hint1,sessionManager.getValue().getSharedAccount().getInvestmentSettings().getCancellation()));
                }
            }
        }
    }

    /**
     * The close icon and the back button both leave without cancelling; only btn_cancel starts the
     * request, using the id read from the intent.
     */
    @OnClick({ R.id.img_close, R.id.btn_cancel,R.id.txt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                back_close();
                break;

            case R.id.txt_back:
                back_close();
                break;

            case R.id.btn_cancel:
                getCancelOrders(cert_id);
                break;
        }
    }

    /**
     * Returns RESULT_CANCELED with an empty intent, so the caller can tell the certificate was
     * left as it was.
     */
    private void back_close() {
        Intent result = new Intent();
        setResult(RESULT_CANCELED, result);
        finish();
    }

    private void getCancelOrders(String certificate_id)  {

        // Without a connection an error dialog is shown and no task is started.
        if(!networkHelper.getValue().isConnected()){
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }
        // The tag is what onTaskFinished checks to recognise this request's response.
        Task task =   new SavingCertificateCancelTask(certificate_id).withTag(APITags.SAVING_CERTIFICATE_CANCELLATION);

        new TaskExecutor(this).withTask(task).execute();

    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {

        // Responses carrying any other tag are ignored by this callback.
        if (APITags.SAVING_CERTIFICATE_CANCELLATION.equals(response.getOwner().getTag())) {

            // On a failed result the server's error description is shown, and the balance and the
            // screen stay unchanged.
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }

            firebaseEventTracking();

            CertificateCancellationRes cancellationRes = (CertificateCancellationRes) response.getResultObject();

            // The session balance is set before the event is posted, so bus subscribers and later
            // reads of the session see the same net balance.
            sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(cancellationRes.getNetBalance());
            bus.post(new BalanceUpdateEvent(cancellationRes.getNetBalance()));

            // The activity finishes only when the user presses OK, which returns RESULT_OK through
            // fireIntent.
            new AlertDialog.Builder(this).setMessage(getResources().getString(R.string.certiifcation_cancelled_done)).setPositiveButton(getResources().getString(R.string.btn_ok), (dialogInterface, i) -> {
                dialogInterface.dismiss();
                fireIntent();
            }).setIcon(android.R.drawable.ic_dialog_alert).show();

        }

    }

    private void fireIntent() {
        Intent result = new Intent();
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Logs Cancel_Certificate to Firebase with an empty parameter bundle, and only after a
     * successful cancellation, whereas onCreate sends its engineering event on every open.
     */
    private void firebaseEventTracking() {
        Bundle params = new Bundle();
        AppAnalyticsManager.getFireBaseAnalyticsInstance(this).logEvent("Cancel_Certificate", params);
    }

}
