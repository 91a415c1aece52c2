/*
 * Shows a local HTML page about saving in a WebView, with a please-wait layout visible until the
 * page finishes loading. The page is the English asset when the current language is "en" and the
 * other asset for every other language. The deposit button records in Config that this page was
 * seen, opens the new-order screen and closes this one.
 */
package com.pelnebex.app.ui.activities.saving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelnebex.app.R;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.LanguageHelper;

public class SavingInfoPageActivity extends BaseActivity {
    
    @BindView(R.id.layout_please_wait)
    LinearLayout layoutPleaseWait;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.btn_depositnow)
    Button btnDepositnow;
    private LinearLayout mLoadingLayout;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saving_webview);
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(R.string.saving_setting_about);
        setToolBarBack();
        checkStatusBar_p2p();
    
        // mLoadingLayout and webView are found again by id, so they are the same views that
        // binding stored in layoutPleaseWait and webview.
        mLoadingLayout = this.findViewById(R.id.layout_please_wait);
        // The wait layout is shown before loading starts, and onPageFinished hides it.
        mLoadingLayout.setVisibility(View.VISIBLE);
        WebView webView = this.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for the asset page, and NARROW_COLUMNS narrows text columns to
        // fit the screen.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    
        // When the page enters a custom (full-screen) view the wait layout is shown, and it is
        // hidden again when that view closes.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // displaying progress bar
                mLoadingLayout.setVisibility(View.VISIBLE);
            }
        
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // hiding progress bar
                mLoadingLayout.setVisibility(View.GONE);
            }
        });
    
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // hiding progress bar
                mLoadingLayout.setVisibility(View.GONE);
            }
        });
    
        // A WebView holds one WebViewClient, so this call replaces the one set just above; this
        // one handles page-finished events and hides the wait layout.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // hiding progress bar
                mLoadingLayout.setVisibility(View.GONE);
            }
        });
    
        // Any language other than "en" gets the other asset.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en"))
            webView.loadUrl("file:///android_asset/investen.html");
        else
            webView.loadUrl("file:///android_asset/investar.html");
    }
    
    
    @OnClick(R.id.btn_depositnow)
    public void onViewClicked() {
        // The flag is stored before leaving, and finish() removes this page from the back stack.
        Config.setSavingInfoPage(true);
        startActivity(new Intent(this, SavingNewOrderActivity.class));
        finish();
    }
}
