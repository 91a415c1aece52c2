/*
 * Serves delivery coupon countries and the vendors of one country as LiveData, showing the local
 * database copy first and then refreshing it from the server. Each load runs on mExecutor. It
 * reads the DAO, then posts either an offline error or a progress flag when the cache is null or
 * empty, or the cached rows otherwise. It then always starts a remote task, whether or not the
 * device is connected. Replies come back through onTaskFinished, which picks a branch by task tag,
 * replaces the stored rows and posts a fresh DAO read. Progress, error and no-data signals go
 * through progressShow, mErrorMerger and noData, which this class uses but does not declare.
 */
package com.pelnebex.app.repo

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.vendor_globale.GetPelnebexDeliveryCouponCountriesTask
import com.pelnebex.app.api.services.vendor_globale.GetPelnebexDeliveryCouponVendorsTask
import com.pelnebex.app.application.Init
import com.pelnebex.app.entities.DeliveryCouponCountry
import com.pelnebex.app.entities.Vendor
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.utility.AppConstants

import java.util.ArrayList

/**
 * Acts as the TaskExecutorCallback for the countries task itself; vendor tasks get a wrapping
 * callback built in getAllVendorsRemottly.
 */
class DeliveryCouponCountryRepository(application: Application) :
    BaseRepository(application),
    TaskExecutorCallback {
    /**
     * Written only through postValue from executor threads, with either the cached rows or the
     * rows re-read after a successful reply.
     */
    private var allDeliveryCouponCountries: MutableLiveData<List<DeliveryCouponCountry>> =
        MutableLiveData()
    private var deliveryCouponCountryDao = dataBase.deliveryCouponCountryDao()
    /**
     * Last cache snapshot read by the countries load; null and an empty list are both treated as
     * no cached data.
     */
    var deliveryCouponCountries: List<DeliveryCouponCountry>? = null
    fun getAllDeliveryCouponCountries(): LiveData<List<DeliveryCouponCountry>> {
        return allDeliveryCouponCountries
    }

    /**
     * Cached rows reach getAllDeliveryCouponCountries observers at once when any exist, and server
     * rows follow once the reply has been stored.
     */
    fun getAllDeliveryCouponCountriesRemotlly() {
        mExecutor.execute(object : Runnable {
            override fun run() {
                deliveryCouponCountries = deliveryCouponCountryDao.getAllCountry()
                // Offline with no cached rows, the no-internet message is posted; offline with
                // rows, the cached list is still shown and no message is posted.
                if (!networkHelper.isConnected())
                {
                    if (deliveryCouponCountries == null)
                        mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    else if (deliveryCouponCountries!!.isEmpty())
                        mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                }
                // Progress is shown only when there is nothing to display yet; the reply branch in
                // onTaskFinished hides it again.
                if (deliveryCouponCountries == null)
                    progressShow.postValue(true)
                else if (deliveryCouponCountries!!.isEmpty())
                    progressShow.postValue(true)
                else
                    allDeliveryCouponCountries.postValue(deliveryCouponCountries)

                val task: Task = GetPelnebexDeliveryCouponCountriesTask()
                    .withTag(APITags.GetPelnebexDeliveryCouponCountries)
                // The repository itself is the callback here, so this reply lands in the public
                // onTaskFinished and reaches the countries branch.
                TaskExecutor(this@DeliveryCouponCountryRepository).withTask(task).withShowDialog(false).execute()
            }
        })
    }




    //****************************************************************************************
    //*********************************Start Loading the list of vendos ***********************
    //****************************************************************************************

    private var allvendors: MutableLiveData<List<Vendor>> = MutableLiveData()
    private var vendorDao = dataBase.vendorDao()
    var vendorsList: List<Vendor>? = null
    /**
     * Latest code passed to getAllVendorsRemottly; it stays unset until the first vendor load,
     * which is why the public onTaskFinished checks isInitialized.
     */
    private lateinit var countryCode3: String

    fun getallVendors(countryCode3: String): LiveData<List<Vendor>> {
        return allvendors
    }

    /**
     * Same cache-then-server flow as the countries load, but limited to rows stored under the
     * given countryCode3.
     */
    fun getAllVendorsRemottly(countryCode3: String) {
        mExecutor.execute(object : Runnable {
            override fun run() {
                vendorsList = vendorDao.getAllVendors(countryCode3)
                // Kept as the most recently requested code. Each vendor reply is stored and
                // reloaded under the code it was requested with.
                this@DeliveryCouponCountryRepository.countryCode3 = countryCode3
                // test internet connection then show the appropriate message to the user
                if (!networkHelper.isConnected())
                {
                    if (vendorsList == null)
                        mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    else if (vendorsList!!.isEmpty())
                        mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                }
                if (vendorsList == null)
                    progressShow.postValue(true)
                else if (vendorsList!!.isEmpty())
                    progressShow.postValue(true)
                else
                    allvendors.postValue(vendorsList)

                val task: Task = GetPelnebexDeliveryCouponVendorsTask(countryCode3)
                    .withTag(APITags.GetPelnebexDeliveryCouponVendors)
                // Kotlin interface delegation forwards every other callback method to the
                // repository. Only onTaskFinished is overridden, to pass the code captured for
                // this request instead of the field, which a later request may already have
                // changed.
                TaskExecutor(object : TaskExecutorCallback by this@DeliveryCouponCountryRepository {
                    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
                        this@DeliveryCouponCountryRepository.onTaskFinished(result, countryCode3)
                    }
                }).withTask(task)
                    .withShowDialog(false).execute()
            }
        })
    }




    /**
     * Used by the countries task. Before any vendor load, reading the lateinit countryCode3 would
     * throw UninitializedPropertyAccessException, so an empty string is passed; the countries
     * branch never reads it.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        onTaskFinished(result, if (::countryCode3.isInitialized) countryCode3 else "")
    }

    /**
     * Dispatches on the tag of the task that produced the result; a result with a null owner or
     * any other tag matches no branch and is ignored.
     */
    private fun onTaskFinished(result: APIResponse, countryCode3: String) {
        when {
            APITags.GetPelnebexDeliveryCouponCountries == result.owner?.tag -> {
                progressShow.postValue(false)
                if (result.isResult) {
                    // Replacing and re-reading the rows runs on mExecutor, like the loads, which
                    // is why the list is delivered with postValue.
                    mExecutor.execute(object : Runnable {
                        override fun run() {
                            val coutires = result?.resultObject as List<DeliveryCouponCountry>?
                            if (coutires == null || coutires.isEmpty()) {
                                progressShow.postValue(false)
                                noData.postValue(null)
                                return
                            }
                            // Deleting before inserting makes the table mirror the latest reply,
                            // so countries missing from it are not kept.
                            deliveryCouponCountryDao.deleteAllCounties()
                            deliveryCouponCountryDao.insertCounties(result.resultObject as List<DeliveryCouponCountry>)
                            allDeliveryCouponCountries.postValue(
                                deliveryCouponCountryDao.getAllCountry()
                            )
                        }
                    })
                } else {
                    mErrorMerger.postValue(result.errorDesc)

                    // Only a failure carrying ERROR_CODE_NO_TOPUP_COUNTRIES is reported to
                    // analytics; other failures are shown but not tracked.
                    if (result.resCod.equals(AppConstants.ERROR_CODE_NO_TOPUP_COUNTRIES))
                        trackNoServiceEvent()
                }
            }
            APITags.GetPelnebexDeliveryCouponVendors == result.owner?.tag -> {
                progressShow.postValue(false)
                if (result.isResult) {
                    mExecutor.execute(object : Runnable {
                        override fun run() {
                            val vendors = result?.resultObject as ArrayList<Vendor>?
                            if (vendors == null || vendors.isEmpty()) {
                                progressShow.postValue(false)
                                noData.postValue(null)
                                return
                            }

                            // Only rows under this reply's countryCode3 are replaced, so vendors
                            // cached for other countries remain.
                            vendorDao.deleteAllVendors(countryCode3)
                            vendorDao.insertVendors(result.resultObject as ArrayList<Vendor>)
                            // Posted only while this is still the latest requested country.
                            if (countryCode3 == this@DeliveryCouponCountryRepository.countryCode3)
                                allvendors.postValue(
                                    vendorDao.getAllVendors(countryCode3)
                                )
                        }
                    })
                } else {
                    mErrorMerger.postValue(result.errorDesc)
                }
            }
        }
    }

    /**
     * Records the no-service event through AppAnalyticsManager; tracking information from the
     * account and the profile is attached only when both are present.
     */
    private fun trackNoServiceEvent() {
        if (sessionManager.sharedAccount != null && Init.sharedProfileInfo != null) {
            AppAnalyticsManager.getInstance().trackEngineeringEvent(
                "No Service For Delivery Order",
                AppAnalyticsManager.appendAdditionalProperties()
            )

            AppAnalyticsManager.getInstance().trackEngineeringEvent(
                "No Service For Delivery Order",
                AppAnalyticsManager.appendAdditionalProperties(
                    sessionManager.sharedAccount?.engineeringTrackingInformation,
                    Init.sharedProfileInfo?.engineeringTrackingInformation
                )
            )
        } else {
            AppAnalyticsManager.getInstance().trackEngineeringEvent(
                "No Service For Delivery Order",
                AppAnalyticsManager.appendAdditionalProperties()
            )
        }
    }
}
