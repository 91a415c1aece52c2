/*
 * Application subclass that sets up app-wide libraries when the process starts and keeps
 * process-wide shared state in its companion object. The instance stores itself in the companion
 * when it is constructed, so get() and the context getter serve code that has no Context of its
 * own. onCreate first records the application context, then starts Koin, Hawk, locale handling and
 * the crash handler, and after them the image loaders, analytics, deep linking, session recording
 * and the downloader. The companion's user, payment, brand and card fields are public and mutable,
 * and start as null, empty or a fresh PhysicalCard.
 */
package com.pelnebex.app.application

import android.app.ActivityManager
import android.content.Context

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.entities.CreditCardInfo
import com.pelnebex.app.entities.PhysicalCard
import com.pelnebex.app.entities.ProfileInfo
import com.pelnebex.app.entities.pelnebex_store.Brand
import com.pelnebex.app.entities.pelnebex_store.PaymentResult
import com.pelnebex.app.entities.pelnebex_store.UserProfile
import com.pelnebex.app.entities.mastercard.MasterCardSetting
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.di.appModule
import com.pelnebex.app.newArch.di.DatabaseModuleConfig
import com.pelnebex.app.newArch.di.networkModule
import com.pelnebex.app.newArch.di.remoteDataSourceModule
import com.pelnebex.app.newArch.di.repositoryModule
import com.pelnebex.app.newArch.di.viewModelModule
import com.pelnebex.app.newArch.util.CrashReportingTree
import com.pelnebex.app.preferences.Config
import com.pelnebex.app.utility.GlobalExceptionHandler
import com.pelnebex.app.utility.KeyStoreUtils
import com.pelnebex.app.utility.freshchat.FreshChatWithFloat
import com.downloader.PRDownloader
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.orhanobut.hawk.Hawk
import com.smartlook.sdk.smartlook.IntegrationListener
import com.smartlook.sdk.smartlook.Smartlook
import com.smartlook.sdk.smartlook.analytics.event.annotations.EventTrackingMode
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import com.yariksoffice.lingver.Lingver

import io.branch.referral.Branch

import net.danlew.android.joda.JodaTimeAndroid

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

import timber.log.Timber

open class Init : MultiDexApplication() {


    /**
     * Runs during construction, before attachBaseContext and onCreate, so get() works from then
     * on; calling it earlier throws UninitializedPropertyAccessException because app is lateinit.
     */
    init {
        app = this
    }

    companion object {
        private lateinit var app: Init

        @JvmStatic
        fun get(): Init = app

        /**
         * Set only in onCreate; until then the context getter falls back to the top activity.
         */
        private var mContext: Context? = null
        @JvmField
        var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
        @JvmField
        var sharedUserProfile: UserProfile? = null
        @JvmField
        var sharedPaymentResult: PaymentResult? = null
        @JvmField
        var sharedBrand: Brand? = null
        @JvmField
        var sharedProfileInfo: ProfileInfo? = null
        @JvmField
        var GOCARDI_TOKEN: String = ""
        @JvmField
        var masterCardSetting: MasterCardSetting? = null
        @JvmField
        var AMBASSADOR_USER_NUMBER: String = ""
        @JvmField
        var creditCardInfo: CreditCardInfo? = null

        // True when the Espresso test library is on the classpath
        @JvmField
        val isRunningEspressoUiTest: Boolean =
            try {
                Class.forName("androidx.test.espresso.Espresso")
                true
            } catch (e: ClassNotFoundException) {
                false
            }

        @JvmField
        var physicalCard: PhysicalCard = PhysicalCard()

        @JvmField
        var prePaidAvailableCardPhysical: PrePaidAvailableCard? = null

        @JvmField
        var prePaidAvailableCard: PrePaidAvailableCard? = null

        @JvmStatic
        val context: Context?
            get() = if(mContext==null) {
                ActivityUtils.getTopActivity().baseContext
            }else{
                mContext
            }

    }

    override fun onCreate() {
        super.onCreate()
        // Must come before initKeyStore, which reads it through the context getter.
        mContext = applicationContext
        // Koin starts first, so its modules are registered before any later step in this method
        // runs.
        initKoin()
        initHawk()
        initLocalization()
        initGlobalExceptionHandler()
        initIconify()
        initJodaTime()
        trackAppOpenWithAnalytics()
        initPicassoCaching()
        initKeyStore()
        initBranchIo()
        initTimber()
        initFresco()
        FreshChatWithFloat.initFreshChat(this)
        initSmartLock()
        initPRDownloader()
    }

    private fun initPRDownloader() {
        PRDownloader.initialize(this)
    }

    /**
     * Starts session recording at 6 frames per second with full event tracking. The listener
     * copies the session and visitor dashboard URLs into Crashlytics custom keys, so crash reports
     * carry those links.
     */
    private fun initSmartLock() {
        Smartlook.enableCrashlytics(true)
        val setupOptions = Smartlook.SetupOptionsBuilder("YOUR_SMARTLOOK_API_KEY")
            .setFps(6)
            // Experimental fields.
            .setExperimental(true)
            .build()

        Smartlook.setupAndStartRecording(setupOptions)

        Smartlook.setEventTrackingMode(EventTrackingMode.FULL_TRACKING)

        Smartlook.registerIntegrationListener(object : IntegrationListener {
            override fun onSessionReady(dashboardSessionUrl: String) {
                FirebaseCrashlytics.getInstance().setCustomKey("Smartlook session URL", dashboardSessionUrl)
            }

            override fun onVisitorReady(dashboardVisitorUrl: String) {
                FirebaseCrashlytics.getInstance().setCustomKey("Smartlook visitor URL", dashboardVisitorUrl)
            }
        })
    }

    private fun initLocalization() {
        // Use Lingver for setting the application locale
        Lingver.init(this)
    }

    private fun initBranchIo() {
        // Branch object initialization
        Branch.getInstance(this)
    }

    private fun initKeyStore() {
        // Reads context, which is the application context here because onCreate set mContext
        // first.
        Config.keyStoreUtils = (KeyStoreUtils.getInstance(context))
    }


    private fun initKoin() {
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@Init)
            // DatabaseModuleConfig is a module declaration, so it is wrapped with module() while
            // the others are passed as ready-made modules; logging is limited to errors.
            modules(
                appModule,
                module(moduleDeclaration = DatabaseModuleConfig),
                networkModule,
                remoteDataSourceModule,
                repositoryModule,
                viewModelModule
            )
        }
    }

    private fun initJodaTime() {
        JodaTimeAndroid.init(this)
    }

    private fun initIconify() {
        Iconify.with(FontAwesomeModule())
    }

    private fun initGlobalExceptionHandler() {
        // Save another instance of this... The default exception handler.
        defaultUncaughtExceptionHandler =
            Thread.getDefaultUncaughtExceptionHandler()
        // Then set your Global Exception Handler.
        Thread.setDefaultUncaughtExceptionHandler(GlobalExceptionHandler())
    }

    private fun initHawk() = Hawk.init(this).build()

    private fun initFresco() = Fresco.initialize(this)

    private fun initTimber() = Timber.plant(CrashReportingTree())

    // region Picasso
    private fun initPicassoCaching() {
        val builder = Picasso.Builder(this)
        builder.memoryCache(LruCache(getBytesForMemCache(12)))
        Picasso.setSingletonInstance(builder.build())
    }

    // uses to determinate maximum memory for picasso
    private fun getBytesForMemCache(percent: Int): Int {
        return (percent.toDouble() * (ActivityManager.MemoryInfo().also {
            (getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager).getMemoryInfo(
                it
            )
        }.availMem.toDouble()) / 100.0).toInt()
    }
    // endregion

    private var mTracker: Tracker? = null

    /**
     * Sends one "App Opened" engineering event each time the process starts.
     */
    private fun trackAppOpenWithAnalytics() {
        val instance: AppAnalyticsManager = AppAnalyticsManager.getInstance()
        val eventName = "App Opened"
        instance.trackEngineeringEvent(eventName, AppAnalyticsManager.appendAdditionalProperties())
    }

    @Synchronized
    fun getDefaultTracker(): Tracker? {
        if (mTracker == null) {
            val analytics = GoogleAnalytics.getInstance(this)
            mTracker = analytics.newTracker(R.xml.app_tracker)
        }
        return mTracker
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installs the secondary dex files before onCreate runs, so classes outside the main dex
        // are loadable during startup.
        MultiDex.install(this)
    }
}
