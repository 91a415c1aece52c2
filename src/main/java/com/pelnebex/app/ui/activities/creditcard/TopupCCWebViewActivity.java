/*
 * Runs the 3-D Secure step of a credit-card top-up in a WebView and then asks the server to
 * complete the capture. onCreate reads the card expiry, the amounts, the start URL and the
 * referral from the intent extras, and then setupWebView loads that URL. When a navigation starts
 * while the current page's URL contains the login session, the WebView is hidden and the
 * completion task is sent with the new URL. Until that task answers, mIsVerifying stops the user
 * from leaving through back or the toolbar. Afterwards the result appears as an error dialog or,
 * on success, as an updated balance and a closed screen.
 */
package com.pelnebex.app.ui.activities.creditcard;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.credit_card.CCTopupCapture3DCompleteTask;
import com.pelnebex.app.bus.BusProvider;
import com.pelnebex.app.entities.AccountInfo;
import com.pelnebex.app.events.BalanceUpdateEvent;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomDialog;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TopupCCWebViewActivity extends BaseActivity implements TaskExecutorCallback {

    private String mExpiryYear;
    private String mExpiryMonth;
    private String mAmount;
    private String mUserAmount;
    private LinearLayout mLoadingLayout;
    /**
     * Despite its name, this holds the start URL, read from the EXTRA_URL key.
     */
    private String mWebHtml;
    private String mReferral;
    /**
     * Starts true and is set false only in onTaskFinished, once the completion task has answered
     * with either outcome.
     */
    private boolean mIsVerifying = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topup_cc_web_view);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Topup Using Credit Card Verification Viewed", AppAnalyticsManager.appendAdditionalProperties());
        setUpToolBar();
        setToolbarTitle(R.string.credit_card_top_up_web_view_title);
        setToolBarBack();
        checkStatusBar();

        mLoadingLayout = findViewById(R.id.layout_topup_please_wait);

        // Must run before setupWebView, which loads mWebHtml.
        parseIntentData();
        setupWebView();
    }

    private void setupWebView() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        final WebView webView = findViewById(R.id.webview_topup);
        // Passing true also clears disk-cached files, so each attempt fetches the 3-D Secure pages
        // fresh.
        webView.clearCache(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(TopupCCWebViewActivity.class.getSimpleName(), url);
                Log.d("3dURL", view.getUrl());

                // Checks the URL of the page currently shown, not the target url. For example,
                // with login session "abc" and a current page whose URL contains "abc", any link
                // that page follows is passed to the completion task. When no account or login
                // session is set, nothing is sent.
                if ((sessionManager.getValue().getSharedAccount() != null) && (sessionManager.getValue().getSharedAccount().getLoginSession() != null)) {
                    if (view.getUrl().contains(sessionManager.getValue().getSharedAccount().getLoginSession())) {
                        webView.setVisibility(View.GONE);
                        callCCTopupCapture3DComplete(url);
                    }
                }
                // Returning false lets the WebView go on loading the URL itself, even after the
                // completion task has been sent.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the wait layout after each page finishes, including later redirects.
                mLoadingLayout.setVisibility(View.GONE);
            }
        });

        webView.loadUrl(mWebHtml);
    }

    @Override
    protected void setToolBarBack() {
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsVerifying) {
                    showWarningDialog();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Keys missing from the extras leave their fields null, and with no extras at all every field
     * stays null. The referral is read from a literal key rather than from Extras.
     */
    private void parseIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mExpiryYear = extras.getString(Extras.EXPIRY_YEAR);
            mExpiryMonth = extras.getString(Extras.EXPIRY_MONTH);
            mAmount = extras.getString(Extras.AMOUNT);
            mUserAmount = extras.getString(Extras.USER_AMOUNT);
            mWebHtml = extras.getString(Extras.HTML);
            mReferral = extras.getString("Topup Referral");
        }
    }

    /**
     * The dialog only informs: its OK button dismisses it and the user stays on this screen.
     */
    private void showWarningDialog() {
        new CustomDialog(TopupCCWebViewActivity.this)
                .content(R.string.credit_card_top_up_web_view_alert_msg)
                .positive(R.string.btn_ok, dialog -> {
                    dialog.dismiss();
                    // The listener must return a value, and null stands for no result.
                    return null;
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        if (mIsVerifying) {
            showWarningDialog();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The WebView url is passed where the task takes its html argument, together with the expiry
     * and both amounts from the intent.
     */
    private void callCCTopupCapture3DComplete(String html) {
        Task task = new CCTopupCapture3DCompleteTask(mExpiryYear, mExpiryMonth, html, mAmount, mUserAmount).withTag(APITags.CCTopupCapture3DComplete);
        TaskExecutor executor = new TaskExecutor(this).withTask(task);
        executor.execute();
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {
        // Responses with other tags are ignored and leave mIsVerifying unchanged.
        if (APITags.CCTopupCapture3DComplete.equals(response.getOwner().getTag())) {
            mIsVerifying = false;
            if (!response.isResult()) {
                // Formats to "Failed While Fund Using Credit Card".
                AppAnalyticsManager.getInstance().trackEngineeringEvent(String.format(Locale.ENGLISH, "Failed While Fund Using %1$s", "Credit Card"), AppAnalyticsManager.appendAdditionalProperties());
                String message = getString(R.string.credit_card_top_up_error_message);

                // Shows a fixed error string rather than the server's error description.
                ErrorDialog.newInstance(this)
                        .show(message)
                        .noAutoDismiss()
                        .cancelable(false);
            } else {
                //Update Balance Event and Finish this activity
                double oldBalance = Double.parseDouble(((AccountInfo) response.getResultObject()).getBalance());
                // Throws NumberFormatException, or NullPointerException when the extra was absent,
                // if the user amount is not a number; this happens before the session balance is
                // touched.
                Double.parseDouble(mUserAmount);
                // The stored and published balance is the one from the server's AccountInfo
                // result. For example, a result balance of "150.00" becomes 150.0 and is saved and
                // posted as "150.0".
                double newBalance = oldBalance;

                sessionManager.getValue().getSharedAccount().getAccountInfo().setBalance(String.valueOf(newBalance));
                // Posts the same string written to the session, so subscribers see the same value.
                BusProvider.getInstance().post(new BalanceUpdateEvent(String.valueOf(newBalance)));
                Map<String, String> referrer = new HashMap<>();
                // A missing referral goes into the map as a null value, which HashMap accepts.
                referrer.put("Topup Referral", mReferral);
                AppAnalyticsManager.getInstance().trackEngineeringEvent("Topup Using Credit Card 3D Successful", AppAnalyticsManager.appendAdditionalProperties(referrer));

                Toast.makeText(this, getString(R.string.credit_card_top_up_success_message), Toast.LENGTH_SHORT).show();
                // The screen closes only on success; on failure it stays open with the dialog.
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, matching the unregister in onPause.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    public interface Extras {
        String EXPIRY_YEAR = "EXTRA_EXPIRY_YEAR";
        String EXPIRY_MONTH = "EXTRA_EXPIRY_MONTH";
        String AMOUNT = "EXTRA_AMOUNT";
        String USER_AMOUNT = "EXTRA_USER_AMOUNT";
        /**
         * The key's text differs from the constant's name, so senders must use this constant.
         */
        String HTML = "EXTRA_URL";
    }

    public interface ResultCodes {
        Integer SUCCESS = 200;
        Integer FAIL = 1;
    }
}
