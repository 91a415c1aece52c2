/*
 * Shows the user's prepaid cards in a WebView, loading a URL fetched by PrePaidCardiFramURLTask.
 * It also decides whether the deposit button appears, based on the card's permission flags, the
 * account's KYC flag and the age read from the shared profile. onCreate sets the button's
 * visibility, starts the URL request and then configures the WebView. onTaskFinished loads the
 * returned URL into mWebView. A loading overlay is visible from the start and is hidden whenever a
 * page finishes. The deposit button routes to the generate or no-balance screen like
 * PrePaidCardInfoActivity, but leaves this screen open.
 */
package com.pelnebex.app.ui.activities.prepaidcards;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.entities.APITags;
import com.pelnebex.app.api.interfaces.Task;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.api.services.prepaidcards.PrePaidCardiFramURLTask;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PrePaidCardViewActivity extends BaseActivity implements TaskExecutorCallback {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.layout_please_wait)
    LinearLayout layoutPleaseWait;
    @BindView(R.id.btn_depositnow)
    CustomButton btnDepositnow;
    /**
     * This field and layoutPleaseWait both refer to the layout_please_wait view; the code shows
     * and hides it through mLoadingLayout.
     */
    private LinearLayout mLoadingLayout;
    /**
     * This field holds the last frame URL returned by the server.
     */
    String url = "";
    WebView mWebView = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_webview);
        ButterKnife.bind(this);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("PrePaidCardViewActivity", AppAnalyticsManager.appendAdditionalProperties());
        setUpToolBar();
        setToolbarTitle(R.string.prepaid_viewcards_title);
        setToolBarBack();
        checkStatusBar_p2p();

        mLoadingLayout = (LinearLayout) findViewById(R.id.layout_please_wait);
        mLoadingLayout.setVisibility(View.VISIBLE);

        // First case, KYC flag "done": adults are checked against the adult KYC flag and under-18
        // users against the junior KYC flag. A value of "1" shows the button, and any other value
        // makes it INVISIBLE, which still reserves its space.
        if (Init.prePaidAvailableCard != null && sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getKycFlag() != null && sessionManager.getValue().getSharedAccount().getKycFlag().equals("done")) {

            if (isUser18Older()) {
                if (Init.prePaidAvailableCard.getAllowedAdultsKYC().equals("1"))
                    btnDepositnow.setVisibility(View.VISIBLE);
                else
                    btnDepositnow.setVisibility(View.INVISIBLE);
            } else {
                if (Init.prePaidAvailableCard.getAllowedJuniorKYC().equals("1"))
                    btnDepositnow.setVisibility(View.VISIBLE);
                else
                    btnDepositnow.setVisibility(View.INVISIBLE);
            }
        } else if (Init.prePaidAvailableCard != null && sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getKycFlag() != null && isUser18Older()) {

            if (Init.prePaidAvailableCard.getAllowedAdultsNonKYC().equals("1"))
                btnDepositnow.setVisibility(View.VISIBLE);
            else
                btnDepositnow.setVisibility(View.INVISIBLE);

        } else
        if (Init.prePaidAvailableCard != null && Init.prePaidAvailableCard.getAllowedJuniorNonKYC() != null) {
            if (Init.prePaidAvailableCard.getAllowedJuniorNonKYC().equals("1"))
                btnDepositnow.setVisibility(View.VISIBLE);
            else
                btnDepositnow.setVisibility(View.INVISIBLE);
        }
        // This check runs after all the flag cases and overrides them. An account marked not
        // allowed for its country (0) that already has prepaid cards (1) loses the button entirely
        // with GONE.
        if(sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getIsAllowedPrepaidCCCountry()==0 && sessionManager.getValue().getSharedAccount().getUserHasPrepaidCCCards()==1){
            btnDepositnow.setVisibility(View.GONE);

        }

        // The request starts before mWebView is assigned below, and its result reaches the WebView
        // only through onTaskFinished.
        getCardiFramURL();

        mWebView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                mLoadingLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                mLoadingLayout.setVisibility(View.GONE);
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, a navigation to a login.aspx address without "&auth=" triggers a
                // new frame URL request. Returning false still lets that navigation load, and the
                // fresh URL replaces it once onTaskFinished receives it.
                if (url.contains("login.aspx") && !url.contains("&auth=")) {
                    getCardiFramURL();
                }
                return false;  // let the WebView load the URL itself
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The overlay hides after every finished page, not only after the first load.
                mLoadingLayout.setVisibility(View.GONE);
            }
        });
    }

    private void getCardiFramURL() {
        Task task = new PrePaidCardiFramURLTask().withTag(APITags.PREPAIDCARD_IFRAMURL);
        new TaskExecutor(this)
                .withTask(task)
                .execute();
    }

    @OnClick(R.id.btn_depositnow)
    public void onViewClicked() {
        if (Init.prePaidAvailableCard == null) {
            return;
        }
        // This uses the same balance check and string-to-double parse as PrePaidCardInfoActivity,
        // but without finish, so Back returns to this card view.
        if (sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(Init.prePaidAvailableCard.getGenerateMinValue()), false, null)) {
            startActivity(new Intent(PrePaidCardViewActivity.this, PrePaidCardGenerateActivity.class));
        } else {
            startActivity(new Intent(PrePaidCardViewActivity.this, PrePaidCardNoBalanceActivity.class));
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor taskExecutor, APIResponse response) {
        // A failed response of any tag shows its error and stops here, before the tag is examined.
        if (!response.isResult()) {
            ErrorDialog.newInstance(this).show(response.getErrorDesc());
            return;
        }
        if (APITags.PREPAIDCARD_IFRAMURL.equals(response.getOwner().getTag())) {
            if (!response.isResult()) {
                ErrorDialog.newInstance(this).show(response.getErrorDesc());
            } else {
                // The result object's string form is taken as the URL to load.
                url = response.getResultObject().toString();
                mWebView.loadUrl(url);
            }
        }
    }

    private boolean isUser18Older() {
        // This reads the birth date from Init.sharedProfileInfo, which must already be set. An age
        // of exactly 18 counts as adult.
        int age = getAge(Init.sharedProfileInfo.getBirthDate());
        return (age >= 18);
    }

    /**
     * Parses a yyyy-MM-dd birth date, subtracts its year from today's year, and takes one off when
     * this year's birthday is still ahead. For example, a birthday on the 15th of the current
     * month, when today is the 14th, gives the year difference minus one. An unparseable date is
     * caught and returns 0, which the caller treats as under 18. A future date throws
     * IllegalArgumentException, which this catch does not handle.
     */
    public static int getAge(String DOB) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        int age = 0;
        try {
            Date convertedDate = sdf.parse(DOB);
            Calendar today = Calendar.getInstance();
            Calendar dateOfBirth = Calendar.getInstance();
            dateOfBirth.setTime(convertedDate);

            if (dateOfBirth.after(today)) {
                throw new IllegalArgumentException("Can't be born in the future");
            }

            age = today.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);
            if (dateOfBirth.get(Calendar.MONTH) > today.get(Calendar.MONTH)) {
                age--;
            } else if (dateOfBirth.get(Calendar.MONTH) == today.get(Calendar.MONTH)
                    && dateOfBirth.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)) {
                age--;
            }
        } catch (ParseException e) {

            e.printStackTrace();
        }
        Log.d("Age", "" + age);
        return age;
    }
}
