/*
 * Shows the terms and conditions in a WebView under a toolbar with a back action, loading a page
 * bundled in the app's assets. The English page is used when the current language code is exactly
 * "en", and the other page for any other code, so "fr" also gets it. JavaScript is enabled and
 * text is laid out in narrow columns.
 */
package com.pelnebex.app.ui.activities.remittance;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.LanguageHelper;

public class TermsAndConditionsActivity  extends BaseActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        setUpToolBar();
        setToolbarTitle(getString(R.string.terms_and_condition));
        setToolBarBack();
        WebView webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Both client overrides only call super, so the WebView behaves as it would with default
        // clients.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
            }
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // The match is exact and case-sensitive, so "EN" or "en-US" would also load the second
        // page.
        if(LanguageHelper.INSTANCE.getCurrentLang().equals("en")){
            webView.loadUrl("file:///android_asset/terms_condition_en.html");
        }else{
            webView.loadUrl("file:///android_asset/temrs_condition_ar.html");

        }
    }

}
