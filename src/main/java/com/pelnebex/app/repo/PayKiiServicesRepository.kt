/*
 * Supplies the list of service categories for a country: first from the database, then refreshed
 * from the network. getBillersFromRemote stores countryCode, reads the cached rows on mExecutor
 * and posts them. Unless it is offline with no cached rows, it then calls requestBillersList.
 * onTaskFinished stamps each returned category with the stored countryCode, replaces that
 * country's rows, and posts the re-read rows only when the cache was empty. countryCode and
 * billers are shared between the request and the callback, so a response is stored under the
 * latest requested country.
 */
package com.pelnebex.app.repo

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.paykii.GetPayKiiServicesList
import com.pelnebex.app.entities.paykii.PayKiiServicesList
import com.pelnebex.app.repo.db.dao.PaykiiServiceDao

class PayKiiServicesRepository(application: Application) : BaseRepository(
    application
), TaskExecutorCallback {
    private var servicePayKiiObserver: MutableLiveData<List<PayKiiServicesList>>
    /**
     * The cached list from the last database read, checked by the callback to decide whether to
     * post.
     */
    var billers: List<PayKiiServicesList>? = null
    private var billersDao: PaykiiServiceDao
    var countryCode = ""

    val allPayKiiServices: LiveData<List<PayKiiServicesList>>
        get() = servicePayKiiObserver

    init {
        billersDao = dataBase.paykiiServiceDao()
        servicePayKiiObserver = MutableLiveData()
    }

    /**
     * Sends the request with no connectivity or cache check. Its result reaches onTaskFinished.
     */
    fun requestBillersList(countryCode: String) {
        val task =
            GetPayKiiServicesList(countryCode).withTag(APITags.PAYKII_SERVICES_LIST)
        TaskExecutor(this).withShowDialog(false).withTask(task).execute()
    }

    fun getBillersFromRemote(countryCode: String) {
        this.countryCode = countryCode
        progressShow.postValue(true)
        mExecutor.execute {
            billers = billersDao.getAllPayKiiService(countryCode)
            // Posted before the connectivity check, even when null.
            servicePayKiiObserver.postValue(billers)
            if (!networkHelper.isConnected()) {
                if (billers == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                    return@execute
                } else if (billers!!.size == 0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                    return@execute
                }
            }
            if (billers != null) {
                // A non-empty cache hides the spinner at once. Otherwise it stays until the
                // response arrives.
                if (!billers!!.isEmpty()) progressShow.postValue(false)
                else progressShow.postValue(true)
            } else progressShow.postValue(true)
            requestBillersList(countryCode)
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (APITags.PAYKII_SERVICES_LIST == result.owner.tag) {
            if (result.isResult) {
                val billersList = result.resultObject as PayKiiServicesList
                // A null or empty category list counts as a failure and posts "NoData".
                if (billersList.billerCategories != null && billersList.billerCategories.size != 0) {
                    mExecutor.execute {
                        // The country code is set before insert so the rows match the key used by
                        // deleteAllPayKiiService and getAllPayKiiService.
                        for (element in billersList.billerCategories) {
                            element.countryCode = countryCode
                        }
                        billersDao.deleteAllPayKiiService(countryCode)
                        billersDao.insertPayKiisServices(billersList.billerCategories)
                        // The rows are posted only when nothing was shown from the cache. With a
                        // non-empty cache, observers keep the old list and the new rows appear on
                        // the next load.
                        if (billers == null || billers!!.isEmpty()) {
                            servicePayKiiObserver.postValue(
                                billersDao.getAllPayKiiService(
                                    countryCode
                                )
                            )
                        }
                        progressShow.postValue(false)
                    }
                } else {
                    // The spinner is hidden before the error, so the error view stays shown.
                    progressShow.postValue(false)
                    mErrorMerger.postValue("NoData")
                }
            } else {
                progressShow.postValue(false)
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }
}
