/*
 * Shows the account's pending orders from the table behind FetcherOrderDao, refreshes them from
 * the server and lets the user cancel one. Construction reads the cache on mExecutor, publishes it
 * when non-empty, then calls getPendingOrders. onTaskFinished handles two tags. A pending-orders
 * reply either replaces the table and posts the list, or clears it and signals noData, based on
 * the shared account's has-orders flag. cancelOrders stores the order and sends the cancel
 * request. A successful reply logs an analytics event from that stored order, then either reloads
 * through getCountriesFromRemote or clears the table.
 */
package com.pelnebex.app.repo

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.fetcher.FetcherCancelOrderTask
import com.pelnebex.app.api.services.fetcher.FetcherPendingOrdersTask
import com.pelnebex.app.entities.fetcher.FetcherOrder
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.repo.db.dao.FetcherOrderDao

class FetcherPendingOrderRepository(application: Application) : BaseRepository(application),
    TaskExecutorCallback {


    /**
     * Refilled from the table on each getCountriesFromRemote run; onTaskFinished does not read it.
     */
    var countries: List<FetcherOrder>? = null
    /**
     * Kept by cancelOrders so firebaseEventTracking can read the cancelled order when the reply
     * arrives.
     */
    var order: FetcherOrder? = null

    private var allCountries = MutableLiveData<List<FetcherOrder>>()
    private var CountriesDao: FetcherOrderDao =
        dataBase.fetcherOrderDao()

    init {
        // Creating the repository starts a cache read and the pending-orders request at once.
        getCountriesFromRemote()
    }

    val allPayKiiCountries: LiveData<List<FetcherOrder>>
        get() =
            allCountries

    fun getCountriesFromRemote() {
        mExecutor.execute {
            countries = CountriesDao.getAllBrandByFeature()

            // Offline with a null or empty cache only reports the no-connection message and skips
            // the request.
            if (!networkHelper.isConnected()) {

                if (countries == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                } else if (countries!!.size == 0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))

                    return@execute
                }
            }
            // An empty cache is not posted; it only shows progress until the pending-orders reply
            // hides it.
            if (countries != null && countries!!.isNotEmpty()) {
                progressShow.postValue(false)
                allCountries.postValue(countries)
            } else {
                progressShow.postValue(true)

            }

            getPendingOrders()


        }
    }


    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        var citiesList: List<FetcherOrder>?

        if (APITags.FETCHER_PENDING_ORDERS == result.owner.tag) {
            // Hidden as soon as any pending-orders reply arrives, success or failure.
            progressShow.postValue(false)
            if (result.isResult)
            {

                val shareData = sessionManager.sharedAccount
                val isHasOrders = shareData?.getFetchrInfo()?.getIsHasOrders()
                // Any value but "0", including null when the account or fetchrInfo is missing, is
                // taken as having orders.
                if (isHasOrders != "0") {
                    citiesList = result.resultObject as List<FetcherOrder>

                    // A null or empty list leaves the table and LiveData as they were. A non-empty
                    // list replaces the rows and is posted directly rather than reread from the
                    // table.
                    if (citiesList != null && citiesList.size > 0) {

                        mExecutor.execute {
                            CountriesDao.deleteAllBrand()
                            CountriesDao.insertBrands(citiesList)
                            allCountries.postValue(citiesList)

                        }
                    }
                }
                else
                {
                    // Observers get noData, and the table is emptied in the background so the next
                    // cache read finds nothing.
                    noData.postValue(null)

                    mExecutor.execute {
                        CountriesDao.deleteAllBrand()
                    }
                }

            }

            else {
                val message = result.errorDesc
                mErrorMerger.postValue(message)
            }

        }

        // Checked as a separate if; a reply carries one tag, so at most one branch runs.
        if (APITags.FETCHER_CANCEL_ORDER == result.owner.tag) {
            if (result.isResult)
            {
                // Logged before the flag check, so each successful cancel records an event
                // whatever the flag says.
                firebaseEventTracking()

                val shareData = sessionManager.sharedAccount
                val isHasOrders = shareData?.getFetchrInfo()?.getIsHasOrders()
                    // Only exactly "1" reloads here. Null or any other value takes the no-data
                    // path, unlike the pending-orders branch, which tests against "0".
                    if (isHasOrders == "1") {
                    // The delete finishes before getCountriesFromRemote queues its read, so that
                    // read finds an empty table, turns progress on and waits for the server list.
                    mExecutor.execute {
                        CountriesDao.deleteAllBrand()
                        getCountriesFromRemote()
                    }
                }

                else
                {
                    progressShow.postValue(false)
                    noData.postValue(null)

                    mExecutor.execute {
                        CountriesDao.deleteAllBrand()
                    }
                }

            }

            else {
                val message = result.errorDesc
                progressShow.postValue(false)
                mErrorMerger.postValue(message)
            }

        }
    }
    /**
     * The reply is handled in onTaskFinished under FETCHER_PENDING_ORDERS.
     */
    private fun getPendingOrders() {

        val task = FetcherPendingOrdersTask()
            .withTag(APITags.FETCHER_PENDING_ORDERS)
        TaskExecutor(this)
            .withShowDialog(false)
            .withTask(task)
            .execute()


    }

    /**
     * Gets the analytics instance through the current top activity and logs the cancel event with
     * the stored order's fields.
     */
    private fun firebaseEventTracking() {
        var firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics;
        firebaseAnalytics =
            AppAnalyticsManager.getFireBaseAnalyticsInstance(ActivityUtils.getTopActivity())

        val obj = Bundle()
        // If order is null, each key is written with a null value.
        obj.putString("Transaction_ID", order?.trackingId);
        obj.putString("Amount", order?.orgAmount);
        obj.putString("City", order?.cityId);

        firebaseAnalytics.logEvent("F_cancel_order", obj);

    }
    /**
     * trackingId goes to the server, and order is kept only for the analytics event. Progress
     * stays on until the cancel reply, or until the reload's pending-orders reply when the flag is
     * "1".
     */
    fun cancelOrders(trackingId: String, order: FetcherOrder) {
        this.order = order
        val task = FetcherCancelOrderTask(trackingId)
            .withTag(APITags.FETCHER_CANCEL_ORDER)
        TaskExecutor(this)
            .withShowDialog(false)
            .withTask(task)
            .execute()

        progressShow.postValue(true)

    }
}
