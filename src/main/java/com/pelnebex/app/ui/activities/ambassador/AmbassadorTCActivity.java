/*
 * Binds the web view with ButterKnife and sets up the toolbar with its title and back action. It
 * then loads the terms URL, filled with the current language, with JavaScript enabled.
 */
package com.pelnebex.app.ui.activities.ambassador;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.AppConstants;
import com.pelnebex.app.utility.LanguageHelper;

/**
 * The terms and conditions of the ambassador programme, shown in a WebView in the current
 * language.
 */
public class AmbassadorTCActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_and_conditions);
        // Binding must follow setContentView so the bound view exists.
        ButterKnife.bind(this);
        setUpToolBar();
        setToolbarTitle(getString(R.string.terms_and_condition));
        setToolBarBack();
        webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(String.format(AppConstants.URL_TERMS_OF_CONDITIONS, LanguageHelper.INSTANCE.getCurrentLang()));
    }
}
