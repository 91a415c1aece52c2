/*
 * Holds the signed-in user's in-memory state (the shared Account, ambassador info and the selected
 * Dapi connection) and answers questions about it: whether the user is a guest, whether the
 * balance covers an amount, which coin types apply and whether the stored access token is still
 * valid. Balance updates write into the shared Account and then post an event so listeners
 * refresh. clearSession wipes cached tables and stored preferences on a background coroutine, but
 * does not reset sharedAccount or ambassadorInfo; those keep their values until their update
 * methods are called.
 */
package com.pelnebex.app.newArch.managers

import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.application.Init
import com.pelnebex.app.bus.BusProvider
import com.pelnebex.app.entities.Account
import com.pelnebex.app.entities.AccountSubWallet
import com.pelnebex.app.entities.ambassador.AmbassadorInfo
import com.pelnebex.app.entities.singleton.AccessToken
import com.pelnebex.app.events.BalanceUpdateEvent
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.dao.BazaarStoresDao
import com.pelnebex.app.newArch.data.dao.dapi.TransactionsDao
import com.pelnebex.app.newArch.model.other.Gate2payPremiumBalanceEvent
import com.pelnebex.app.preferences.Config
import com.pelnebex.app.repo.db.dao.ActiveCurrenciesDao
import com.pelnebex.app.repo.db.dao.AmbassadorUsersDetailDao
import com.pelnebex.app.repo.db.dao.CryptoCurrencyDao
import com.pelnebex.app.repo.db.dao.DeliveryCouponCountryDao
import com.pelnebex.app.repo.db.dao.FetcherOrderDao
import com.pelnebex.app.repo.db.dao.NotificationDao
import com.pelnebex.app.repo.db.dao.RemittanceCountryDao
import com.pelnebex.app.repo.db.dao.RemittanceDao
import com.pelnebex.app.repo.db.dao.VendorDao
import com.selnotix.connect.data.models.DapiConnection
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.leolin.shortcutbadger.ShortcutBadger
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

open class SessionManager : KoinComponent {
    private val storageManager by inject<StorageManager>()

    var isDapiInitialized: Boolean = false
    var sharedAccount: Account? = null // if sharedAccount is null than guest user is logged in
        private set
    var selectedDapiConnection: DapiConnection? = null

    open fun isGuest(): Boolean {
        return sharedAccount == null
    }

    fun updateSharedAccount(account: Account?) {
        sharedAccount = account
    }

    /**
     * A null newBalance changes nothing and posts no event; with no signed-in account the event is
     * still posted with the new value.
     */
    fun updateBalance(newBalance: String?) {
        newBalance?.let {
            sharedAccount?.apply {
                accountInfo?.balance = newBalance
            }
            BusProvider.getInstance().post(BalanceUpdateEvent(newBalance))
        }
    }

    /**
     * Requires a signed-in account whose balance parses as a number. The coin balance is added
     * only when a coin type is given, coins are allowed, a coin balance exists, coinsType is
     * non-empty and isAllowedCoin accepts the type. Example: balance 50, coins 20, required 60
     * gives 70 >= 60, so true; without a coin type it is 50 < 60, so false, and the dialog opens
     * if showFundDialog is set.
     */
    fun checkIfBalanceIsAdequate(requiredAmount: Double, showFundDialog: Boolean, coinTypeEnum: CoinTypeEnum? = null): Boolean {
        var isEnoughBalance = false
        var availableBalance = sharedAccount?.accountInfo?.getBalance()?.toDouble()!!
        if (coinTypeEnum != null && sharedAccount?.isCoinsAllowed == true && sharedAccount?.coinsAvailableBalance != null && !sharedAccount!!.coinsType.isNullOrEmpty() && isAllowedCoin(coinTypeEnum)) {
            availableBalance += sharedAccount?.coinsAvailableBalance!!.toDouble()
        }

        if (availableBalance >= requiredAmount) {
            isEnoughBalance = true
        } else if (showFundDialog) {
            // The top activity must be an AppCompatActivity; lifecycleOwner binds the dialog to
            // that activity's lifecycle.
            val activity = ActivityUtils.getTopActivity() as AppCompatActivity
            MaterialDialog(activity).show {
                message(R.string.label_no_enough_balance_alert)
                lifecycleOwner(activity)
                positiveButton(R.string.fund_balance) {
                    CommonNavigationManager.startFundListScreen()
                }
                negativeButton(R.string.cancel)
            }
        }
        return isEnoughBalance
    }

    /**
     * coinsType is split on underscores, and the enum's value must equal one segment exactly. For
     * example, "A_B" accepts a type whose value is "B" but not "AB". A missing account passes the
     * first check, so ALL is still accepted, while any other type finds no coinsType and returns
     * false.
     */
    fun isAllowedCoin(coinTypeEnum: CoinTypeEnum): Boolean {
        if (sharedAccount?.isCoinsAllowed == false) {
            return false
        }
        if (coinTypeEnum == CoinTypeEnum.ALL) {
            return true
        }
        var isValidType: String? = null
        try {
            sharedAccount?.coinsType?.let {
                val coinTypes = sharedAccount!!.coinsType!!.split("_")
                isValidType = coinTypes.firstOrNull { it == coinTypeEnum.value }
            }
        } catch (e: Exception) {
            return false
        }
        return (isValidType != null)
    }

    /**
     * Returns false when no expiry is stored. The expiry string is read as UTC, shifted by the
     * local offset and compared with the current instant.
     */
    fun isValidAccessToken(): Boolean {
        return AccessToken.getExprDate()?.let { expiryDate ->
            val nowDateTime = DateTime()
            val gmtNow = LocalDateTime(nowDateTime).toDateTime(DateTimeZone.UTC) // returns the localDate but in gmt time for comparing with issued time which is in gmt time
            // Example at UTC+3 with the current instant 12:00 UTC: gmtNow reads local 15:00 as
            // UTC, so the offset is +3h. An expiry of "10:00:00" becomes 10:00 UTC, then 13:00,
            // then 13:00 local, which is 10:00 UTC and earlier than now, so the token is expired.
            val localToGmt = gmtNow.millis - nowDateTime.millis // returns difference between local and gmt time, so we can convert expiration time to local time!
            // Convert expiryDate string to local DateTime
            val expiryDateTime = DateTime.parse(expiryDate, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"))
                .withZoneRetainFields(DateTimeZone.UTC) // Make sure the expiryDate is interpreted as UTC
                .plusMillis(localToGmt.toInt()) // convert expiryDate gmt time to local
                .withZoneRetainFields(DateTimeZone.getDefault()) // Convert to default time zone

            // Check if the current time is before the expiry date
            expiryDateTime.isAfterNow
        } ?: false // Return false if AccessToken.getExprDate() is null
    }

    //Sign out and Clean Up
    fun clearSession() {
        // The work is launched on GlobalScope with the IO dispatcher, so this method returns
        // before any table or preference is cleared. Callers that go on at once, such as
        // SettingManager.updateLocale, do not wait for it.
        GlobalScope.launch(Dispatchers.IO) {
            get<BazaarProductsDao>().removeAll()
            get<BazaarOrdersDao>().removeAll()
            get<BazaarStoresDao>().removeAll()
            get<NotificationDao>().deleteAllNotification()
            get<RemittanceDao>().deleteAllRemittance()
            get<CryptoCurrencyDao>().deleteAllCryptoCurrency()
            get<ActiveCurrenciesDao>().deleteCryptoCurrency()
            get<AmbassadorUsersDetailDao>().deleteAllAmbassadorUsersDetail()
            get<FetcherOrderDao>().deleteAllBrand()
            get<DeliveryCouponCountryDao>().deleteAllCounties()
            get<VendorDao>().deleteAllVendors()
            get<BazaarProductsDao>().removeAll()
            get<BazaarOrdersDao>().removeAll()
            get<TransactionsDao>().removeAll()
            get<RemittanceCountryDao>().removeAll()
            Config.setFingerPrintEnabled(false)
            Config.setFingerPrintToggle(false)
            Config.setFingerPrintPromote(false)
            Hawk.delete("TWITTER")
            Hawk.delete("GOOGLE")
            Hawk.delete("FACE_BOOK")
            // Sets the launcher badge to zero and also resets the stored notification count, so
            // the two stay in step.
            ShortcutBadger.applyCount(Init.context, 0)
            Hawk.put("notification_count", 0)
            Hawk.delete("MerchantInfoResponse")
            storageManager.setCoinStatement(null)

        }
    }

    /**
     * Updates only the sub-wallet whose id is "4". Both events are posted even when no account or
     * no such wallet exists, so subscribers on either bus always get the value.
     */
    fun updateGate2PayPremiumBalance(balance: String) {
        sharedAccount?.accountSubWallets?.let { subWalletList ->
            subWalletList.find { it.id == "4" }?.let { myWallet ->
                myWallet.balance = balance
            }
        }
        BusProvider.getInstance().post(Gate2payPremiumBalanceEvent(balance))
        EventBus.getDefault().post(Gate2payPremiumBalanceEvent(balance))
    }

    /**
     * Uses the same id lookup as updateGate2PayPremiumBalance and returns null for guests or when
     * the wallet is absent.
     */
    fun getGate2PayWallet(): AccountSubWallet? {
        return sharedAccount?.accountSubWallets?.find { it.id == "4" }
    }

    /**
     * Can only be set through updateAmbassadorInfo, and clearSession leaves it unchanged.
     */
    var ambassadorInfo: AmbassadorInfo? = null
        private set

    fun updateAmbassadorInfo(info: AmbassadorInfo?) {
        ambassadorInfo = info
    }
}
