/*
 * Collects a four-digit code from the user and submits it by one of two routes, then reacts to the
 * server's answer. When the launching intent carried a transaction id, onViewClicked sends it with
 * the operator id and the code as a MondiaVerifyOTPTask. Otherwise confirmOrder sends the order id
 * and the code as a PhysicalVerifyOTPTask. Each task runs in a TaskExecutor that calls back
 * onTaskFinished, which picks its branch by the task's tag. On success the screen posts a balance
 * update on the event bus, opens MondiaSuccessActivity with the card value and finishes; this
 * activity is subscribed to the bus only between onResume and onPause.
 */
package com.pelnebex.app.ui.activities.mondia;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.Mondia.MondiaVerifyOTPTask;
import com.pelnebex.app.api.services.physicalcards.PhysicalResendOTPTask;
import com.pelnebex.app.api.services.physicalcards.PhysicalVerifyOTPTask;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.events.OnMondiaOrderSuccessEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.master.MasterActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.chaos.view.PinView;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MondiaConfirmActivity extends BaseActivity implements TaskExecutorCallback
{

    /**
     * Keys of the intent extras read in onCreate. The Mondia route needs TRANS_ID and OPRATOR_ID,
     * the physical-card route needs ORDER_ID_VALUE, and CARD_VALUE is passed on to the success
     * screen and to analytics.
     */
    public final static String TRANS_ID = "TransactionId";
    public final static String OPRATOR_ID = "OpratorId";
    public final static String ORDER_ID_VALUE = "orderid";
    public final static String CARD_VALUE = "CardValue";

    /**
     * The empty defaults are replaced in onCreate by getStringExtra, which yields null for an
     * absent extra. So transId is null when no transaction id was sent, and onViewClicked relies
     * on that to choose the route.
     */
    private String transId = "";
    private String opratorId = "";
    private String orderID;
    private String cardValue = "";

    @BindView(R.id.txt_resendpin)
    Button txtResendpin;
    @BindView(R.id.txt_error_pincode)
    TextView txtErrorPincode;
    @BindView(R.id.layout_getpincode)
    LinearLayout layoutGetpincode;
    @BindView(R.id.et_p2p_pincode)
    PinView etP2pPincode;

    /**
     * Created afresh by each startResendSMSTimer call.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Shared by all instances and resolved from Koin on the first getValue call. Both network
     * checks below stop with an error dialog when it reports no connection.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mondia_confirm);

        ButterKnife.bind(this);

        setUpToolBar();
        setToolbarTitle(R.string.mondia_verify_screentitle);
        setToolBarBack();
        checkStatusBar_p2p();

        if(getIntent() != null)
        {
            transId = getIntent().getStringExtra(TRANS_ID);
            opratorId = getIntent().getStringExtra(OPRATOR_ID);
            orderID = getIntent().getStringExtra(ORDER_ID_VALUE);
            cardValue = getIntent().getStringExtra(CARD_VALUE);
        }

        // Every edit of the code clears the error styling that a failed validation set.
        etP2pPincode.addTextChangedListener(new PinTextWatcher(etP2pPincode));

        // Hides the soft keyboard if some view already holds focus when the screen is created;
        // with no focused view nothing is done.
        View view = getCurrentFocus();
        if(view != null)
        {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    /**
     * Physical-card route. It needs a connection and a code of exactly four characters; otherwise
     * it shows the matching error and sends nothing.
     */
    private void confirmOrder()
    {
        if(!networkHelper.getValue().isConnected())
        {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        if(checkValidation())
        {
            // The verify task carries the PHYSICALCARD_SENDOTP tag, so its result is handled by
            // the first branch of onTaskFinished.
            Task task = new PhysicalVerifyOTPTask(orderID, etP2pPincode.getText().toString()).withTag(APITags.PHYSICALCARD_SENDOTP);
            TaskExecutor taskExecutor = new TaskExecutor(this).withTask(task);
            taskExecutor.execute();
        }
        else
            setLayoutGetPinCode_err();

    }


    /**
     * Mondia route. Unlike the other two tasks, this one asks the executor to show its dialog
     * while the request runs, and the result returns to onTaskFinished under GetVerifyOTPTask.
     */
    private void requestVerifyOTPTask(String trandId, String operator, String otp)
    {
        Task task = new MondiaVerifyOTPTask(trandId, operator, otp).withTag(APITags.GetVerifyOTPTask);
        TaskExecutor taskExecutor = new TaskExecutor(this).withTask(task).withShowDialog(true);
        taskExecutor.execute();
    }

    /**
     * Asks for the code to be sent again for orderID. When the reply arrives, onTaskFinished
     * starts the countdown whatever the reply's result.
     */
    private void resendSMS()
    {
        if(!networkHelper.getValue().isConnected())
        {
            ErrorDialog.newInstance(this).show(getString(R.string.no_internet_connection_msg));
            return;
        }

        Task task = new PhysicalResendOTPTask(orderID).withTag(APITags.PHYSICALCARD_RESENDOTP);
        TaskExecutor taskExecutor = new TaskExecutor(this).withTask(task);
        taskExecutor.execute();

    }

    /**
     * Locks the resend button for 60 seconds, ticking each second. With 42,300 ms left the label
     * shows 42, because integer division drops the remainder. onFinish restores the label, the
     * colour and the enabled state.
     */
    private void startResendSMSTimer()
    {
        mCountDownTimer = new CountDownTimer(60000, 1000)
        {

            @Override
            public void onTick(long millisUntilFinished)
            {
                txtResendpin.setText(String.format(getString(R.string.send_money_resend_code2), millisUntilFinished / 1000));
                txtResendpin.setEnabled(false);
                txtResendpin.setTextColor(getResources().getColor(R.color.main_text_color));
            }

            @Override
            public void onFinish()
            {
                txtResendpin.setTextColor(getResources().getColor(R.color.second_color));
                txtResendpin.setText(getString(R.string.send_money_resend_code));
                txtResendpin.setEnabled(true);
            }
        };
        mCountDownTimer.start();
    }



    /**
     * Watches the code field and, on any text change, resets the field and panel to their normal
     * look and hides the error text.
     */
    private class PinTextWatcher implements TextWatcher
    {

        private View view;

        private PinTextWatcher(View view)
        {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            setLayoutGetPinCode();
        }

        @Override
        public void afterTextChanged(Editable s)
        {
        }
    }



    /**
     * True only for exactly four characters, so 3 or 5 give false. On success it also hides a
     * visible error text. On failure it changes nothing and leaves the error styling to the
     * caller.
     */
    private boolean checkValidation()
    {
        if(etP2pPincode.getText().length() == 4)
        {
            if(txtErrorPincode.getVisibility() == View.VISIBLE)
            {
                txtErrorPincode.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        else
        {
            return false;
        }

    }


    /**
     * Marks the code text, its underline and the surrounding panel in the alert style and shows
     * the error text; setLayoutGetPinCode undoes all four changes.
     */
    private void setLayoutGetPinCode_err()
    {
        etP2pPincode.setLineColor(getResources().getColor(R.color.alert));
        etP2pPincode.setTextColor(getResources().getColor(R.color.alert));
        txtErrorPincode.setVisibility(View.VISIBLE);
        layoutGetpincode.setBackgroundResource(R.drawable.bg_dargrey_error);
    }


    private void setLayoutGetPinCode()
    {
        etP2pPincode.setLineColor(getResources().getColor(R.color.main_text_color));
        etP2pPincode.setTextColor(getResources().getColor(R.color.main_text_color));
        txtErrorPincode.setVisibility(View.INVISIBLE);
        layoutGetpincode.setBackgroundResource(R.drawable.bg_dargrey);
    }


    /**
     * Branches by the tag set when each task was built; a response whose tag matches none of the
     * three is ignored.
     */
    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response)
    {
        if(APITags.PHYSICALCARD_SENDOTP.equals(response.getOwner().getTag()))
        {
            // A failed verification keeps the user on this screen with the server's error text, so
            // the code can be retried.
            if(!response.isResult())
            {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }
            // Reads the balance from the shared account held by the session manager and broadcasts
            // it to bus subscribers.
            bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));

            // MasterActivity is started first with CLEAR_TOP, which drops any activities above an
            // existing instance of it, so the success screen started next sits directly on top of
            // it.
            Intent intent = new Intent(getApplicationContext(), MasterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

            startActivity(new Intent(this, MondiaSuccessActivity.class).putExtra("cardvalue", cardValue));


            finish();
        }
        else if(APITags.PHYSICALCARD_RESENDOTP.equals(response.getOwner().getTag()))
        {
            // The countdown starts on any resend reply, including a failed one.
            startResendSMSTimer();
        }

        else if(APITags.GetVerifyOTPTask.equals(response.getOwner().getTag()))
        {

            if(!response.isResult())
            {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
                return;
            }

            // MondiaFundActivity subscribes to this event and finishes itself, so the form does
            // not remain behind the success screen.
            bus.post(new OnMondiaOrderSuccessEvent());
            bus.post(new BalanceUpdateEvent(sessionManager.getValue().getSharedAccount().getAccountInfo().getBalance()));
            startActivity(new Intent(this, MondiaSuccessActivity.class).putExtra("cardvalue", cardValue));
            // finish only schedules the close, so the analytics event below still runs.
            finish();

            Map<String, String> params = new HashMap<>();
            // Amount carries the card value string as received, which is null when the launching
            // intent had no CARD_VALUE.
            params.put("Method", "Mobile_Credit");
            params.put("Amount", cardValue);
            AppAnalyticsManager.getInstance().trackEngineeringEvent("FUND_SUCCESS", AppAnalyticsManager.appendAdditionalProperties(params));

        }

    }


    /**
     * Shared handler for the confirm button and the resend button, as wired by the generated
     * binding.
     */
    @OnClick({R.id.btn_p2p_confirm, R.id.txt_resendpin})
    public void onViewClicked(View view)
    {
        switch(view.getId())
        {
            case R.id.btn_p2p_confirm:
                // A non-null transId selects the Mondia route. Its four-character check shows a
                // toast instead of the error styling that confirmOrder applies.
                if(transId != null)
                {
                    if(etP2pPincode.getText().length() != 4)
                    {
                        Toast.makeText(getApplicationContext(), getString(R.string.invalid_verification_code), Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                       requestVerifyOTPTask(transId,opratorId, etP2pPincode.getText().toString());
                    }

                    // Logged whether or not the request was sent.
                    Log.d("pinCode", transId + "/" + opratorId);

                }
                else
                {
                    confirmOrder();
                }


                break;
            case R.id.txt_resendpin:

                // The resend button only closes this screen, returning to the activity that opened
                // it.
                finish();
                break;
        }
    }

    /**
     * Tying registration to the foreground period means events posted while this screen is paused
     * are not delivered to it.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        bus.register(this);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        bus.unregister(this);
    }
}
