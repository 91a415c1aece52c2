/*
 * Shows a splash logo, then routes the user on to sign-up or the launcher. onCreate loads the logo
 * through Glide, prepares chat user data, deep-link routing and remote config, then branches on
 * whether the session holds a shared account: without one it navigates after two seconds, with one
 * it opens LauncherActivity at once. Branch is initialized in onStart and re-initialized when a
 * new intent arrives, which also finishes the activity.
 */
package com.pelnebex.app.ui.activities.loginRegister

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pelnebex.app.R
import com.pelnebex.app.newArch.features.newsignup.EmailActivity
import com.pelnebex.app.preferences.Config
import com.pelnebex.app.service.BranchIoInt
import com.pelnebex.app.service.DeepLinkRoute
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.utility.AppConstants
import com.pelnebex.app.utility.WebViewLocaleHelper
import com.pelnebex.app.utility.freshchat.FreshChatWithFloat
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class SplashActivity : BaseActivity() {

    companion object {
        /**
         * Duration of wait
         */
        const val DELAY_MILLI_SEC = 2000L
    }

    //////////////////////////////////////////////////////////////////////////
    // Widgets
    //////////////////////////////////////////////////////////////////////////
    @JvmField
    @BindView(R.id.img_activity_splash_pelnebex_logo)
    var imageLogo: ImageView? = null

    /////////////////////////////
    // Variable
    /////////////////////////////

    private lateinit var remoteConfig: FirebaseRemoteConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        ButterKnife.bind(this)
        fixWebViewLocaleWorkAround()
        initRemoteConfig()
        // The same local drawable is shown while the remote logo URL loads and stays as the
        // fallback if loading fails.
        val glideRequestManager: RequestBuilder<Drawable> = Glide.with(this)
                .load(getString(R.string.pelnebex_app_logo_url))
                .placeholder(R.drawable.splash_logo)
                .error(R.drawable.splash_logo)
        // Relies on ButterKnife.bind above having filled imageLogo; if the view is missing, this
        // throws.
        glideRequestManager.into(imageLogo!!)

        FreshChatWithFloat.initFreshChatUserData()
        DeepLinkRoute.init(intent)


        if (sessionManager.value.sharedAccount == null) {
            Handler().postDelayed({
                // A screen_type of "sdk" opens EmailActivity, and no extra opens LauncherActivity.
                // Any other value starts nothing and leaves this screen open.
                if (intent != null && intent.getStringExtra("screen_type") != null) {
                    if (intent.getStringExtra("screen_type") == "sdk") {
                        startActivity(Intent(this, EmailActivity::class.java))
                        finish()
                    }
                } else {
                    startActivity(Intent(this, LauncherActivity::class.java))
                    finish()
                }
            }, DELAY_MILLI_SEC)
            Config.getCountries()
        } else {
            // If parseLastUrl returns false, a second finish() is posted for one second later. The
            // launcher below starts in either case.
            if (!DeepLinkRoute.parseLastUrl()) {
                Handler().postDelayed({
                    close()
                }, 1000)
            }


            startActivity(Intent(this, LauncherActivity::class.java))
            finish()
        }

    }


    /**
     * Applies the WebView locale workaround.
     */
    private fun fixWebViewLocaleWorkAround() {
        val webViewLocaleHelper = WebViewLocaleHelper(this)
        webViewLocaleHelper.implementWorkaround();
    }





    override fun onStart() {
        super.onStart()
        BranchIoInt.init(this, intent)
    }

    fun close() {
        finish()
    }

    /**
     * Replaces the stored intent so later getIntent() calls return the new one, then finishes
     * instead of routing again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        BranchIoInt.reInit(this)
        finish()
    }

    private fun initRemoteConfig() {
        // Both strings are literals and "liveFull" contains "live", so this block always runs.
        if ("liveFull".contains("live")
                || "liveFull".contains("pciProd")) {
            remoteConfig = Firebase.remoteConfig
            val configSettings = remoteConfigSettings {
                // Zero lets every fetch reach the server instead of serving cached values.
                minimumFetchIntervalInSeconds = 0
            }
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(this) { task ->
                        val text = remoteConfig["URL_PREFIX_PRODUCTION"].asString()
                        if (text.isNotEmpty())
                            AppConstants.URL_PREFIX = text
                    }
        }
    }


}
