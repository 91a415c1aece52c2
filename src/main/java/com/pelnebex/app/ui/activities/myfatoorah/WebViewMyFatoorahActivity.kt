/*
 * Loads the MyFatoorah payment page from the "data" extra in a WebView and watches the URLs it
 * navigates to. A URL that starts with the return URL, or one that contains the current login
 * session, counts as a finished payment. When that happens, analytics events are logged with the
 * "amount" extra and the success screen is opened. This screen then finishes and an InitMyFatoorah
 * event is posted so the earlier top-up screens close. While loading, a wait layout is shown and
 * hidden again once a page finishes.
 */
package com.pelnebex.app.ui.activities.myfatoorah

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.ui.activities.BaseActivity
import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
class WebViewMyFatoorahActivity : BaseActivity() {

    private var mLoadingLayout: LinearLayout? = null
    var mainToolbar: Toolbar? = null
    var tvToolbarTitle: TextView? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_my_fatoorah)

        tvToolbarTitle = findViewById(R.id.tv_toolbar_title)
        mainToolbar = findViewById(R.id.main_toolbar)

        AppAnalyticsManager.getInstance()
            .trackEngineeringEvent(
                "Topup Using Credit Card Verification Viewed",
                AppAnalyticsManager.appendAdditionalProperties()
            )
        setSupportActionBar(mainToolbar)
        tvToolbarTitle!!.text = getString(R.string.credit_card_top_up_web_view_title)
        tvToolbarTitle!!.gravity = Gravity.CENTER_VERTICAL
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)

        // The back arrow on this toolbar only finishes the screen and does not post the completion
        // event.
        mainToolbar!!.setNavigationOnClickListener { finish() }

        mLoadingLayout = findViewById<View>(R.id.layout_topup_please_wait) as LinearLayout

        setupWebView()

    }

    private fun setupWebView() {

        // The wait layout stays visible until onPageFinished fires for the first page.
        mLoadingLayout!!.visibility = View.VISIBLE

        val webView: WebView = findViewById(R.id.webview_topup)
        // The cache is cleared before every load, so no stored payment page is reused.
        webView.clearCache(true)
        val webSettings = webView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // A URL that is not the return URL only counts as completion if a shared account
                // with a login session exists and the URL contains that session. Without an
                // account or session, such a URL just loads.
                if (!url.startsWith(getString(R.string.URL_RETURN_MYFAtORRAH))) {
                    if (sessionManager.value!!.sharedAccount == null) {
                        return false
                    } else if (sessionManager.value!!.sharedAccount!!.loginSession == null) {
                        return false
                    } else if (!url.contains(sessionManager.value!!.sharedAccount!!.loginSession!!)) {
                        return false
                    }
                }

                // The WebView is hidden before leaving, so the redirect page is never shown.
                webView.visibility = View.GONE
                callCCTopupCapture3DComplete(url)
                // False is returned on every path, so the WebView still loads the URL itself even
                // after completion is handled.
                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                mLoadingLayout!!.visibility = View.GONE
            }

        })
        // The payment URL comes from the "data" key put in by ReciptMyFatoorahActivity.
        webView.loadUrl(intent.extras?.getString("data"))

    }


    override fun setToolBarBack() {
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        mToolbar.setNavigationOnClickListener { finish() }
    }


    private fun callCCTopupCapture3DComplete(mId: String) {

        // A missing "amount" extra makes the string concatenation below record "null".
        var amount = intent.getStringExtra("amount")
        val map = HashMap<String, String>()
        map["Method"] = "Mobile_Credit"
        map["Amount"] = "" + amount
        AppAnalyticsManager.getInstance()
            .trackEngineeringEvent(
                "Topup Using Credit Card 2D Successful",
                AppAnalyticsManager.appendAdditionalProperties(map)
            )
        // Both events carry the same map, with the method and the amount.
        AppAnalyticsManager.getInstance()
            .trackEngineeringEvent(
                "FUND_SUCCESS",
                AppAnalyticsManager.appendAdditionalProperties(map)
            )

        ActivityUtils.startActivity(myFatoorahSuccessActivity::class.java)
        finish()
        // The event is posted after finish(), so the subscribed summary and terms screens close
        // and the user is left on the success screen.
        EventBus.getDefault().post(com.pelnebex.app.entities.my_fatoorah.InitMyFatoorah())

    }


    override fun onResume() {
        super.onResume()
        // The bus is registered only while the screen is resumed and unregistered in onPause, so
        // the two calls stay paired.
        bus.register(this)
    }

    override fun onPause() {
        super.onPause()
        bus.unregister(this)
    }

}
