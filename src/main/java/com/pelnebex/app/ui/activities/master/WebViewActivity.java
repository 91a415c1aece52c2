/*
 * Shows one URL in a PdfWebViewSwitcher under a toolbar titled from the intent. The extra keys are
 * defined in Extras and used by the callers that build the intent, such as HelpActivity. The
 * switcher is released when the activity is destroyed.
 */
package com.pelnebex.app.ui.activities.master;

import android.os.Bundle;

import com.pelnebex.app.R;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.ui.activities.BaseActivity;
import com.pelnebex.app.ui.widgets.PdfWebViewSwitcher;

public class WebViewActivity extends BaseActivity {

    private String mTitle;
    private String mWebUrl;
    private PdfWebViewSwitcher webView;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setUpToolBar();
        setToolBarBack();
        // This must run before the title and URL are used below; when the intent has no extras,
        // both stay null.
        parseIntentData();
        setToolbarTitle(mTitle);
        webView = (PdfWebViewSwitcher) findViewById(R.id.pdf_web_view_switcher);
        webView.setUp(mWebUrl);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("External Link",
                AppAnalyticsManager.appendAdditionalProperties());
    }

    private void parseIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mWebUrl = bundle.getString(Extras.URL);
            mTitle = bundle.getString(Extras.TITLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The switcher is released before the base class finishes destroying the activity.
        webView.release();
        super.onDestroy();
    }

    /**
     * The sender and this activity share these keys, so changing one breaks the lookup on the
     * other side.
     */
    public interface Extras {
        String URL = "EXTRA_URL";
        String TITLE = "EXTRA_TITLE";
    }

}
