/*
 * Shows a card page inside a WebView, using a URL built from the signed-in account's session
 * values. onCreate binds the views, shows the please-wait layout, enables JavaScript and loads the
 * URL only when the network helper reports a connection. Whatever happens, a delayed task hides
 * the please-wait layout three seconds later. Task responses delivered to this activity only
 * matter when they fail, and then their error description is shown.
 */
package com.pelnebex.app.ui.activities.creditcard;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.api.entities.APIResponse;
import com.pelnebex.app.api.interfaces.TaskExecutor;
import com.pelnebex.app.api.interfaces.TaskExecutorCallback;
import com.pelnebex.app.newArch.util.NetworkHelper;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog;
import com.pelnebex.app.utility.LanguageHelper;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class MEPSViewActivity extends BaseActivity implements TaskExecutorCallback {

    /**
     * Resolved from Koin on the first getValue call and shared by every instance, since it is
     * static.
     */
    private static final Lazy<NetworkHelper> networkHelper = KoinJavaComponent.inject(NetworkHelper.class);

    @BindView(R.id.layout_please_wait) LinearLayout layoutPleaseWait;
    @BindView(R.id.webview) WebView mWebView;
    private LinearLayout mLoadingLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meps_webview);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.prepaid_viewcards_title);
        setToolBarBack();
        // Same view as layoutPleaseWait, because both are looked up by R.id.layout_please_wait.
        mLoadingLayout = findViewById(R.id.layout_please_wait);
        mLoadingLayout.setVisibility(View.VISIBLE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        if (networkHelper.getValue().isConnected()) {
            getCardiFramURL();
        } else {
            mLoadingLayout.setVisibility(View.VISIBLE);
        }

        // Runs on the main thread after 3000 ms, whether or not the page has loaded or the device
        // was offline, so the wait layout never stays up longer than that.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLoadingLayout.setVisibility(View.GONE);
            }
        }, 3000);


    }

    /**
     * Loads nothing when there is no shared account or no new session id. The URL is the meps_url
     * resource followed directly by the new session id, then the login session, current language
     * and Area=android as query parameters.
     */
    private void getCardiFramURL() {
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getNewSessionId() != null) {
            String url = getString(R.string.meps_url) +
                    sessionManager.getValue().getSharedAccount().getNewSessionId() +
                    "&ApiLoginsession=" + sessionManager.getValue().getSharedAccount().getLoginSession() +
                    "&lang=" + LanguageHelper.INSTANCE.getCurrentLang() +
                    "&Area=android";
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onTaskFinished(TaskExecutor executor, APIResponse response) {
        // Successful responses are ignored.
        if (!response.isResult()) {
            ErrorDialog.newInstance(this)
                    .show(response.getErrorDesc());
        }
    }
}
