/*
 * Shows the crypto FAQ help pages in a WebView under a toolbar whose up arrow closes the screen.
 * The English page loads when the current app language is "en", and the Arabic page loads for any
 * other language. The progress bar is hidden once a page finishes, and the link text view is made
 * tappable.
 */
package com.pelnebex.app.ui.activities.crypto;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnebex.app.R;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.utility.LanguageHelper;

public class CryptoFaqsActivity extends BaseActivity {


    @BindView(R.id.txt_visit_houbi_link)
    TextView txtVisitHoubiLink;
    @BindView(R.id.main_toolbar)
    Toolbar mainToolbar;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crypto_faqs);
        ButterKnife.bind(this);
        setToolBar();
        tvToolbarTitle.setText(getString(R.string.crypto_faq));
        txtVisitHoubiLink.setMovementMethod(LinkMovementMethod.getInstance());

        // Setting a client keeps link navigation inside this WebView; the progress bar stays
        // INVISIBLE after the first finished page, so later loads show no progress.
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.INVISIBLE);

            }
        });

        String urlEn = "https://help.wallet.example/en/support/solutions/folders/4000029864";

        String urlAr = "https://help.wallet.example/ar/support/solutions/folders/4000029864";

        if (LanguageHelper.INSTANCE.getCurrentLang().equals("en")) {
            webview.loadUrl(urlEn);
        } else {
            webview.loadUrl(urlAr);
        }


    }

    /**
     * The up arrow finishes the activity instead of navigating to a parent screen.
     */
    private void setToolBar() {
        setSupportActionBar(mainToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mainToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
