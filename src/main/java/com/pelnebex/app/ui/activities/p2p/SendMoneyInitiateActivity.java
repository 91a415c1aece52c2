/*
 * Collects and validates the amount for a person-to-person transfer to the receiver passed in the
 * launching intent, then asks the repository for a transaction summary and opens the summary
 * screen. onCreate reads the receiver extras and configures the amount input's bounds from the
 * shared account. On the initiate button, checkValidation applies the same limit choice before
 * getTransSummary runs. The receiver's code3 decides which limits apply: cross-border limits when
 * cross-border sending is allowed and the receiver's code3 differs from the account's, domestic
 * limits otherwise.
 */
package com.pelnebex.app.ui.activities.p2p;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver;
import com.pelnebex.app.newArch.data.repository.P2pRepository;
import com.pelnebex.app.newArch.managers.P2pNavigationManager;
import com.pelnebex.app.newArch.model.apiRequest.p2p.P2pSummaryRequestBody;
import com.pelnebex.app.newArch.model.apiResponse.p2p.P2pSummaryResponseBody;
import com.pelnebex.app.systemDesign.views.AppAmountInput;
import com.pelnebex.app.ui.activities.BaseActivity;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SendMoneyInitiateActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.txt_receiver)
    TextView txtReceiver;
    @BindView(R.id.btn_p2p_initiate)
    Button btnP2pInitiate;
    @BindView(R.id.txt_receiver_countrycode)
    TextView txtReceiverCountrycode;
    @BindView(R.id.layout_getamount)
    View layoutGetamount;
    @BindView(R.id.amountInput)
    AppAmountInput amountInput;
    @BindView(R.id.txtErrorAmount)
    TextView txtErrorAmount;

    /**
     * Empty defaults are kept when the intent has no extras; a present bundle that lacks a key
     * sets the field to null.
     */
    private String mobile_no = "";
    private String country_code = "";
    private String code3 = "";

    /**
     * Resolved through Koin on first getValue(), so the repository is looked up only when a
     * summary is requested.
     */
    private final Lazy<P2pRepository> repositoryLazy = KoinJavaComponent.inject(P2pRepository.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_money);
        ButterKnife.bind(this);

        AppAnalyticsManager.getInstance().trackEngineeringEvent("P2P Amount View", AppAnalyticsManager.appendAdditionalProperties());

        setUpToolBar();
        setToolbarTitle(R.string.send_money_actionbar_amount);
        setToolBarBack();
        checkStatusBar_p2p();
        btnP2pInitiate.setOnClickListener(this);

        if (getIntent().getExtras() != null) {
            mobile_no = getIntent().getStringExtra("mobile_no");
            country_code = getIntent().getStringExtra("country_code");
            code3 = getIntent().getStringExtra("code3");
        }

        // Limits
        if (getSharedAccount() != null && getSharedAccount().getIsP2PAllowedCross() != null && getSharedAccount().getCode3() != null &&
                getSharedAccount().getIsP2PAllowedCross().equals("1") && !code3.equals(getSharedAccount().getCode3())) {
            // If cross limits apply but are absent, the input gets no bounds at all; it does not
            // fall back to the domestic limits.
            if (getSharedAccount().getP2PLimitsCross() != null) {
                amountInput.setUp(Double.parseDouble(getSharedAccount().getP2PLimitsCross().getMinAmount()),
                        Double.parseDouble(getSharedAccount().getP2PLimitsCross().getMaxAmount()));
            }
        } else if (getSharedAccount() != null && getSharedAccount().getP2PLimits() != null) {
            // Limits arrive as strings and are parsed here, so a non-numeric value throws
            // NumberFormatException during onCreate.
            amountInput.setUp(Double.parseDouble(getSharedAccount().getP2PLimits().getMinAmount()),
                    Double.parseDouble(getSharedAccount().getP2PLimits().getMaxAmount()));
        }

        txtReceiverCountrycode.setText(getString(R.string.send_money_countrycode, country_code));
        txtReceiver.setText(mobile_no);

        // Typing any character clears the error state that a failed validation shows, but empty
        // input leaves it as is.
        amountInput.setOnTextChangeListener(charSequence -> {
            if (charSequence.length() > 0) {
                setLayoutGetphonebg();
            }
            return null;
        });

        // Hides the soft keyboard if a view already holds focus when the screen opens.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns false when the input is empty or when any limit value, cross or domestic, is
     * missing, even if only one set would be used. Both bounds are inclusive.
     */
    private boolean checkValidation() {
        if (!amountInput.getText().isEmpty() && getSharedAccount() != null && getSharedAccount().getIsP2PAllowedCross() != null &&
                getSharedAccount().getCode3() != null && getSharedAccount().getP2PLimitsCross() != null &&
                getSharedAccount().getP2PLimitsCross().getMinAmount() != null && getSharedAccount().getP2PLimitsCross().getMaxAmount() != null &&
                getSharedAccount().getP2PLimits() != null && getSharedAccount().getP2PLimits().getMinAmount() != null &&
                getSharedAccount().getP2PLimits().getMaxAmount() != null) {

            // Example: the flag is "1" and the receiver's code3 differs from the account's. With
            // cross limits "10" and "500", an amount of "250" passes, "500" passes and "5" fails.
            if (getSharedAccount().getIsP2PAllowedCross().equals("1") && !code3.equals(getSharedAccount().getCode3())) {

                return Double.parseDouble(amountInput.getText()) >= Double.parseDouble(getSharedAccount().getP2PLimitsCross().getMinAmount()) &&
                        Double.parseDouble(amountInput.getText()) <= Double.parseDouble(getSharedAccount().getP2PLimitsCross().getMaxAmount());

            } else {
                return Double.parseDouble(amountInput.getText()) >= Double.parseDouble(getSharedAccount().getP2PLimits().getMinAmount()) &&
                        Double.parseDouble(amountInput.getText()) <= Double.parseDouble(getSharedAccount().getP2PLimits().getMaxAmount());

            }
        }
        return false;
    }

    /**
     * Shows the amount error text and switches the amount container to its error background.
     * setLayoutGetphonebg undoes both.
     */
    private void setLayoutGetphonebg_err() {
        txtErrorAmount.setVisibility(View.VISIBLE);
        layoutGetamount.setBackgroundResource(R.drawable.bg_dargrey_error);
    }

    private void setLayoutGetphonebg() {
        txtErrorAmount.setVisibility(View.INVISIBLE);
        layoutGetamount.setBackgroundResource(R.drawable.bg_dargrey);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A failed check leaves the screen in place with the error shown, and no request is
            // made.
            case R.id.btn_p2p_initiate:
                if (checkValidation())
                    getTransSummary();
                else {
                    setLayoutGetphonebg_err();
                }
                break;
        }
    }

    private void getTransSummary() {

        // The amount goes to the request as the raw text from the input, not as the parsed double
        // used for validation.
        P2pSummaryRequestBody p2pSummaryRequestBody = new P2pSummaryRequestBody(country_code, mobile_no, amountInput.getText());

        // Observing with the activity as lifecycle owner delivers results only while it is active,
        // and stops them once it is destroyed.
        repositoryLazy.getValue().getTransSummary(p2pSummaryRequestBody).observe(this, new BaseLegacyDataObserver<P2pSummaryResponseBody>() {
            @Override
            public void onLoading() {
                showPopupLoading();
            }

            @Override
            public void onSuccess(P2pSummaryResponseBody response) {
                hidePopupLoading();
                startTransSummaryScreen(response);
            }

            @Override
            public void onError(String msg, Integer code) {
                // The error popup is shown with a null second argument.
                showPopupError(msg, null);
            }
        });
    }

    private void startTransSummaryScreen(P2pSummaryResponseBody response) {
        // The summary screen receives the same mobile number and country code that were shown on
        // this screen.
        P2pNavigationManager.startTransactionSummaryScreen(response, mobile_no, country_code);
    }

}
