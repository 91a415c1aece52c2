/*
 * Lets an ambassador send funds to a phone number and then hands off to a success screen. The
 * amount is checked against the eligible and maximum limits stored in the session, and the phone
 * number must be 5 to 11 characters long. A valid request is sent as an AmbassadorFundTask through
 * a TaskExecutor, with this activity as the callback. onTaskFinished receives the response. On
 * success it stores the returned balance on the shared account, posts a BalanceUpdateEvent, and
 * opens AmbassadorSuccessActivity. Errors appear inline on the input that failed, or in an
 * ErrorDialog when the network is down or the server rejects the request.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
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
import com.pelnebex.app.api.services.ambassador.AmbassadorFundTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.ambassador.AmbassadorSettings;
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.systemDesign.views.AppPhoneWithCodeInput;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

public class AmbassadordFundActivity extends BaseActivity implements TaskExecutorCallback {
    @BindView(R.id.btn_continue)
    Button btnContinue;
    Dialog amountExceedDialog;
    @BindView(R.id.et_balance)
    TextView tvBalance;
    @BindView(R.id.et_amount)
    AppAmountInput amountInput;
    @BindView(R.id.input_phone)
    AppPhoneWithCodeInput phoneInput;
    AmbassadorUsersDetail ambassadorUsersDetail;
    /**
     * Filled from the "type" extra at the end of onCreate and passed on unchanged to the success
     * screen; getStringExtra makes it null when that extra is absent.
     */
    String type="";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ambassador_fund);
        // Binding has to run before any bound view is touched below, or those fields are still
        // null.
        ButterKnife.bind(this);
        amountExceedDialog = new Dialog(this);
        setLayout_Amount(false);
        // Prefills the phone number before the listeners are attached, so that setting it does not
        // go through the phone listener.
        handleIntent();
        setUpToolBar();
        setToolbarTitle(R.string.ambassador_dashboard_fund);
        setToolBarBack();
        // The amount is revalidated on each edit, so the error follows the text live: with limits
        // 10 and 500, typing "5" shows the error and "50" clears it.
        amountInput.setOnTextChangeListener(s ->{
            setLayout_Amount(!checkValidationAmount());
            return null;
        });

        // Editing the phone only clears its error; the number itself is validated only when
        // continue is pressed.
        phoneInput.setOnTextChangeListener(s ->{
            setLayout_Phone(false);
            return null;
        });
        if (sessionManager.getValue().getSharedAccount() != null &&
                sessionManager.getValue().getSharedAccount().getCountryCode() != null) {
            phoneInput.setPhoneCode(getSharedAccount().getCountryCode() ,
                    getSharedAccount().getCountryFlag());
        }
        if (sessionManager.getValue().getAmbassadorInfo() != null &&
                sessionManager.getValue().getAmbassadorInfo().getAmbassadorSettings() != null) {
            AmbassadorSettings ambassadorSettings = sessionManager.getValue()
                    .getAmbassadorInfo().getAmbassadorSettings();
            // Limits reach the amount input only when both are present; parseDouble throws
            // NumberFormatException if either string is not numeric.
            if (ambassadorSettings.getEligibleFundAmount() != null &&
                    ambassadorSettings.getMaxFundAmount() != null) {
                amountInput.setUp(Double.parseDouble(ambassadorSettings.getEligibleFundAmount()),
                        Double.parseDouble(ambassadorSettings.getMaxFundAmount()));
            }
        }
        type=getIntent().getStringExtra("type");

    }

    private void handleIntent() {
        if (getIntent() != null) {
            // The "user" extra must be an AmbassadorUsersDetail or this cast throws; a missing
            // extra gives null and falls back to Init.AMBASSADOR_USER_NUMBER.
            ambassadorUsersDetail = (AmbassadorUsersDetail) getIntent()
                    .getSerializableExtra("user");
            if (ambassadorUsersDetail != null)
                phoneInput.setPhoneNumber(ambassadorUsersDetail.getMobilePhone());
            else
                phoneInput.setPhoneNumber(Init.AMBASSADOR_USER_NUMBER);
        } else if (getIntent().getStringExtra("EXTRA_MOBILE_NUMBER") != null)
            phoneInput.setPhoneNumber(getIntent().getStringExtra("EXTRA_MOBILE_NUMBER"));
        else
            phoneInput.setPhoneNumber(""+Init.AMBASSADOR_USER_NUMBER);
    }


    /**
     * With no connection this only shows an error dialog and sends nothing. The AMBASSADOR_FUND
     * tag is what onTaskFinished matches to recognise the reply.
     */
    private void fundUser() {
        if (!networkHelper.getValue().isConnected()) {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
        } else {
            Task fundTask = new AmbassadorFundTask(phoneInput.getPhoneCode(),
                    phoneInput.getPhoneNumber(), amountInput.getText())
                    .withTag(APITags.AMBASSADOR_FUND);
            TaskExecutor executor = new TaskExecutor(this)
                    .withTask(fundTask);
            executor.execute();
        }
    }


    /**
     * Returns true only if the text parses and lies within the inclusive range from the session's
     * eligible to maximum amounts; missing settings or limits give false. With eligible "10" and
     * max "500", "10" and "500" pass, while "9.99" and "500.01" fail. Empty text also fails,
     * because parseDouble("") throws and is caught below.
     */
    private boolean checkValidationAmount() {
        // a lone decimal separator is cleared and treated as invalid
        if (amountInput.getText().equals(".") || amountInput.getText().equals(",")) {
            amountInput.setText("");
            return false;
        }
        // Text that is not a plain number, such as "1,5", counts as invalid.
        try {
            Double.parseDouble(amountInput.getText());
        } catch (NumberFormatException e) {
            return false;
        }
        // The && chain short-circuits, so the session limits are parsed only after each null check
        // has passed.
        return !TextUtils.isEmpty(amountInput.getText())
                && sessionManager.getValue().getAmbassadorInfo() != null
                && sessionManager.getValue().getAmbassadorInfo().getAmbassadorSettings() != null &&
                sessionManager.getValue().getAmbassadorInfo().getAmbassadorSettings().
                        getEligibleFundAmount() != null && sessionManager.getValue().getAmbassadorInfo().getAmbassadorSettings().
                getMaxFundAmount()!= null &&
                Double.parseDouble(amountInput.getText()) >= Double.parseDouble(sessionManager.getValue().getAmbassadorInfo().getAmbassadorSettings()
                        .getEligibleFundAmount()) && Double.parseDouble(amountInput.getText()) <=
                Double.parseDouble(sessionManager.getValue().getAmbassadorInfo().getAmbassadorSettings()
                        .getMaxFundAmount());
    }

    private boolean checkValidationMobile() {
        // The length counts only the number part, without the country code: "1234" fails, "12345"
        // and "12345678901" pass, and twelve characters fail.
        return !TextUtils.isEmpty(phoneInput.getPhoneNumber()) &&
                phoneInput.getPhoneNumber().length() >= 5 &&
                phoneInput.getPhoneNumber().length() <= 11;
    }

    /**
     * true shows the field's error and false hides it.
     */
    private void setLayout_Amount(boolean visible) {
        if (visible)
            amountInput.showError();
        else
            amountInput.dismissError();
    }

    private void setLayout_Phone(boolean visible) {
        if (visible)
            phoneInput.showError();
        else
            phoneInput.dismissError();
    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked() {
        // The amount is checked first; the phone is validated only once the amount passes, so one
        // click shows at most one error.
        if (!checkValidationAmount())
            setLayout_Amount(true);
        else if (!checkValidationMobile())
            setLayout_Phone(true);
        else {
            fundUser();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bus is registered only between resume and pause, so events posted while the screen
        // is paused are not delivered here.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse apiResponse) {
        // Responses with any other tag are ignored.
        if (APITags.AMBASSADOR_FUND.equals(apiResponse.getOwner().getTag())) {
            // On failure the server's error text is shown and the user stays on this screen to
            // retry.
            if (!apiResponse.isResult())
                ErrorDialog.newInstance(this).show(apiResponse.getErrorDesc());
            else {
                // data in api response is balance value that we need to set
                getSharedAccount().getAccountInfo().setBalance(apiResponse
                        .getResultObject().toString());
                // Send event so views can show the new balance
                BusProvider.getInstance().post(new BalanceUpdateEvent(apiResponse.getResultObject().toString()));
                Intent intent=new Intent(this, AmbassadorSuccessActivity.class);
                // The raw amount text, as typed, travels as the "order" extra.
                intent.putExtra("order", amountInput.getText());
                intent.putExtra("type", type);

                startActivity(intent);
                // Finishing removes this screen, so pressing back on the success screen does not
                // return to the fund form.
                finish();
            }
        }
    }
}
