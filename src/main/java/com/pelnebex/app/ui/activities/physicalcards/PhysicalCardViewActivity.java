/*
 * Shows the user's physical cards inside a WebView whose address is fetched from the server.
 * onCreate shows a loading overlay, may hide the fund and generate buttons based on account flags,
 * requests the iframe URL through a TaskExecutor, and configures the WebView. onTaskFinished loads
 * the returned URL. Whenever the page redirects to a login page without an auth parameter, a fresh
 * URL is requested. The two buttons compare the user's balance with the card type's minimum, then
 * open either the next flow or a no-balance screen. Any menu item opens the card status screen.
 */
package com.pelnebex.app.ui.activities.physicalcards;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.activities.prepaidcards.PrePaidCardNoBalanceActivity;
import com.pelnebex.app.ui.widgets.CustomButton;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;

public class PhysicalCardViewActivity extends BaseActivity implements TaskExecutorCallback {
    @BindView(R.id.btn_fundcard)
    CustomButton btnFundcard;
    @BindView(R.id.btn_generatecard)
    CustomButton btnGeneratecard;
    @BindView(R.id.layout_please_wait)
    LinearLayout layoutPleaseWait;
    @BindView(R.id.webview)
    WebView webview;


    /**
     * Points to the same layout_please_wait view that ButterKnife binds to layoutPleaseWait. It is
     * shown while pages load and hidden when a page finishes.
     */
    private LinearLayout mLoadingLayout;
    String url = "";

    /**
     * Refers to the same webview id as the bound webview field. The WebView is configured and
     * loaded through this reference.
     */
    WebView mWebView = null;


    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_physical_webview);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.prepaid_viewcards_title);
        setToolBarBack();
        checkStatusBar_p2p();
        mLoadingLayout = (LinearLayout) findViewById(R.id.layout_please_wait);
        mLoadingLayout.setVisibility(View.VISIBLE);

        // Both buttons are hidden only for the exact pair "country not allowed" (0) and "user
        // already has cards" (1). Any other combination of the two flags leaves them visible.
        if (sessionManager.getValue().getSharedAccount() != null) {
            if (sessionManager.getValue().getSharedAccount().getIsAllowedPrepaidCCCountry() == 0 && sessionManager.getValue().getSharedAccount().getUserHasPrepaidCCCards() == 1) {
                btnFundcard.setVisibility(View.GONE);
                btnGeneratecard.setVisibility(View.GONE);
            }
        }

        // The request is sent before the WebView is set up. Its response handler loads into
        // mWebView, which is assigned just below.
        getCardiFramURL();


        mWebView = findViewById(R.id.webview);
        // JavaScript must be on for the page's scripts to run inside the WebView.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // The overlay is shown whenever the page enters a custom (full-screen) view and
                // hidden again when it leaves.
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

                // Redirected to the login page without an auth token: request a new iframe URL
                if (url.contains("login.aspx") && !url.contains("&auth=")) {

                    getCardiFramURL();
                }

                // Returning false lets the WebView load the URL itself. For example,
                // ".../login.aspx?x=1" loads and also triggers a new URL request, while
                // ".../login.aspx?x=1&auth=abc" only loads. When the new URL arrives,
                // onTaskFinished replaces the page.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires after each page load, including the login page reached through a redirect,
                // so the overlay hides after each page.
                mLoadingLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_physicalcard_view, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so every menu item leads to the status screen.
        Intent cardsStatus = new Intent(this, PhysicalCardCardsStatusActivity.class);
        startActivity(cardsStatus);
        return true;
    }


    /**
     * True for text that Double.parseDouble reads, such as a card type's minimum value.
     */
    public static boolean isNumeric(String value) {
        // For example, "25" and "25.5" give true, while null, "" and "abc" give false. parseDouble
        // trims surrounding whitespace, so " 25 " also gives true.
        if (value == null) {
            return false;
        }
        try {
            Double.parseDouble(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void getCardiFramURL() {
        // The tag is what onTaskFinished compares to route this response.
        Task task = new PrePaidCardiFramURLTask().withTag(APITags.PREPAIDCARD_IFRAMURL);
        new TaskExecutor(this).withTask(task).execute();
    }


    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {

        // Any failed response shows its error description and stops here, whatever its tag.
        if (!response.isResult()) {
            ErrorDialog.newInstance(this)
                    .show(response.getErrorDesc());
            return;
        }

        if (APITags.PREPAIDCARD_IFRAMURL.equals(response.getOwner().getTag())) {

            if (!response.isResult()) {
                ErrorDialog.newInstance(this)
                        .show(response.getErrorDesc());
                return;
            }
            // The result object's string form is used as the address and kept in url.
            url = response.getResultObject().toString();
            mWebView.loadUrl(url);
        }
    }


    @OnClick({R.id.btn_fundcard, R.id.btn_generatecard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fundcard:
                if (Init.prePaidAvailableCardPhysical != null && isNumeric(Init.prePaidAvailableCardPhysical.getGenerateMinValue())) {
                    // A missing or non-numeric minimum leaves the button doing nothing, as a
                    // missing card does.
                    if (sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(Init.prePaidAvailableCardPhysical.getGenerateMinValue()), false, null)) {
                        // The "type" extra set to "fund" tells the next screen which flow is being
                        // entered.
                        Intent prepaid_cards_fund_to_card_intent = new Intent(this, PhysicalCardCardsToFundActivity.class).putExtra("type", "fund");
                        startActivity(prepaid_cards_fund_to_card_intent);
                    } else if (Init.prePaidAvailableCardPhysical != null && Init.prePaidAvailableCardPhysical.getGenerateMinValue() != null) {
                        // Reached when the balance is below the minimum. The minimum is passed as
                        // its original string under "mini", for example "50".
                        startActivity(
                                new Intent(this, PrePaidCardNoBalanceActivity.class)
                                        .putExtra("mini", Init.prePaidAvailableCardPhysical.getGenerateMinValue())
                        );
                    }
                }
                break;
            case R.id.btn_generatecard:
                // Same gating as the fund button: a missing card or a non-numeric minimum makes
                // this button do nothing.
                if (Init.prePaidAvailableCardPhysical != null && isNumeric(Init.prePaidAvailableCardPhysical.getGenerateMinValue())) {
                    // The minimum is parsed as a double. For example, "100" becomes 100.0, which
                    // is then compared with the user's balance.
                    if (sessionManager.getValue().checkIfBalanceIsAdequate(Double.parseDouble(Init.prePaidAvailableCardPhysical.getGenerateMinValue()), false, null)) {
                        Intent cardStep1View = new Intent(this, PhysicalCardGenerateStep1Activity.class);
                        startActivity(cardStep1View);
                    } else {
                        // With an inadequate balance, the no-balance screen receives the same
                        // minimum string under "mini".
                        startActivity(
                                new Intent(this, PrePaidCardNoBalanceActivity.class)
                                        .putExtra("mini", Init.prePaidAvailableCardPhysical.getGenerateMinValue())
                        );
                    }
                }
                break;
        }
    }
}
