/*
 * Loads the SKUs for a biller, then the input fields of one SKU, and also sends an inquiry. For
 * each list it shows the copy stored in the database first, then requests it from the network.
 * getBillerSku reads the cached SKUs on mExecutor, calls getBillerSkuIO for the first cached SKU,
 * and starts a GetBillerSku task. onTaskFinished routes each response by its tag, replaces the
 * stored rows and posts to LiveData. The billerId and skuId fields hold the keys of the latest
 * request, and the callback uses them to clear stored rows. Progress and errors go out through
 * progressShow and mErrorMerger.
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
import com.pelnebex.app.api.services.paykii.GetBillerSku
import com.pelnebex.app.api.services.paykii.GetBillerSkuIO
import com.pelnebex.app.api.services.paykii.InquireTask
import com.pelnebex.app.entities.paykii.BillerSku
import com.pelnebex.app.entities.paykii.BillerSkuIO
import com.pelnebex.app.entities.paykii.InquiryResult
import com.pelnebex.app.repo.db.dao.BillersSkuDao
import com.pelnebex.app.repo.db.dao.BillersSkuIODao

import org.json.JSONObject

class PayKiiInputsRepository(application: Application) : BaseRepository(application),
    TaskExecutorCallback {
    /**
     * Gets the SKU list twice: the cached list from getBillerSku, then the network list from
     * onTaskFinished.
     */
    var billerSkuList: MutableLiveData<List<BillerSku>>
    var billerSkuListIO: MutableLiveData<List<BillerSkuIO>>
    var inquiryResultObserver: MutableLiveData<InquiryResult>
    private var billersSkuDao: BillersSkuDao
    private var billersSkuIODao: BillersSkuIODao

    val billerSkuList_2: LiveData<List<BillerSku>>
        get() = billerSkuList
    /**
     * Holds the last lists loaded from the database or network. The callback checks skuListIO to
     * decide whether the network input list is posted.
     */
    var skuList: List<BillerSku>? = null
    var skuListIO: List<BillerSkuIO>? = null

    fun getbillerSkuListIO(): LiveData<List<BillerSkuIO>> = billerSkuListIO

    fun getinquiryResultObserver(): LiveData<InquiryResult> = inquiryResultObserver

    init {
        billerSkuList = MutableLiveData()
        billerSkuListIO = MutableLiveData()
        inquiryResultObserver = MutableLiveData()
        billersSkuDao = dataBase.billersSkuDao()
        billersSkuIODao = dataBase.billersSkuIODao()
    }

    /**
     * Both are shared between requests and responses. getBillerSku sets billerId inside the
     * executor, while getBillerSkuIO sets both fields on the calling thread. A response that
     * arrives after a newer request clears rows under the newer keys.
     */
    var billerId = ""
    var skuId = ""
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (APITags.PAYKII_BILLERS_SKU == result.owner.tag) {
            if (result.isResult) {
                val billerSku = result.resultObject as BillerSku
                // The delete and insert run in order on the executor. The LiveData post below does
                // not wait for them to finish.
                mExecutor.execute {
                    billersSkuDao.deleteAllPayKiiCountries(billerId)
                    billersSkuDao.insertPayKiisBillers(billerSku.billerSkus)
                }
                billerSkuList.postValue(billerSku.billerSkus)
                skuList = billerSku.billerSkus
                // The first SKU is taken as the default selection and its inputs are fetched next,
                // when the response holds at least one SKU.
                if (billerSku.billerSkus.isNotEmpty()) {
                    getBillerSkuIO(
                        billerSku.billerSkus[0].billerId, billerSku.billerSkus[0].skuId
                    )
                } else progressShow.postValue(false)
            } else {
                mErrorMerger.postValue(result.errorDesc)
                progressShow.postValue(false)
            }
        } else if (APITags.PAYKII_BILLERS_SKU_IO == result.owner.tag) {
            if (result.isResult) {
                val billerSkuIO = result.resultObject as BillerSkuIO
                // Network inputs are posted only when the cache showed nothing (null or size 0).
                // For example, if 3 cached inputs were shown, the network list is stored but not
                // posted, and observers keep the cached 3.
                if (skuListIO != null) {
                    if (skuListIO!!.size == 0) {
                        billerSkuListIO.postValue(billerSkuIO.billerSkuIO)
                    }
                } else {
                    billerSkuListIO.postValue(billerSkuIO.billerSkuIO)
                }
                // Replaced in every success case, so a later response for the same screen sees a
                // non-empty list and is not posted.
                skuListIO = billerSkuIO.billerSkuIO
                mExecutor.execute {
                    billersSkuIODao.deleteAllPayKiiCountries(billerId, skuId)
                    billersSkuIODao.insertPayKiisBillers(billerSkuIO.billerSkuIO)
                }
                progressShow.postValue(false)
            } else {
                mErrorMerger.postValue(result.errorDesc)
                progressShow.postValue(false)
            }
        } else if (APITags.PAYKII_INQUIRE == result.owner.tag) {
            if (result.isResult) {
                val inquiryResult = result.resultObject as InquiryResult
                // A successful inquiry posts its result without changing progressShow.
                inquiryResultObserver.postValue(inquiryResult)
            } else {
                mErrorMerger.postValue(result.errorDesc)
                progressShow.postValue(false)
            }
        }
    }

    fun getBillerSku(billerId: String) {
        mExecutor.execute {
            this.billerId = billerId
            skuList = billersSkuDao.getAllPayKiiBillers(billerId)
            // When offline, a null or empty cache ends the call with an error. A non-empty cache
            // goes on, and the network task is still started below.
            if (!networkHelper.isConnected()) {
                if (skuList == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                    return@execute
                } else if (skuList!!.size == 0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                    return@execute
                }
            }
            // A non-empty cache hides the spinner. Null or empty shows it until the network
            // response arrives.
            if (skuList != null) {
                if (!skuList!!.isEmpty()) {
                    // This runs on the executor thread and queues a further executor job through
                    // getBillerSkuIO.
                    getBillerSkuIO(skuList!![0].billerId, skuList!![0].skuId)
                    progressShow.postValue(false)
                } else progressShow.postValue(true)
            } else progressShow.postValue(true)
            // Posted even when the cache returned null.
            billerSkuList.postValue(skuList)
            val task = GetBillerSku(billerId).withTag(APITags.PAYKII_BILLERS_SKU)
            TaskExecutor(this).withShowDialog(false).withTask(task).execute()
        }
    }

    fun getBillerSkuIO(billerId: String, skuId: String) {
        // Set before the job is queued, so onTaskFinished sees these keys even if the database
        // read has not run yet.
        this.billerId = billerId
        this.skuId = skuId
        mExecutor.execute {
            skuListIO = billersSkuIODao.getAllPayKiiBillers(billerId, skuId)
            if (!networkHelper.isConnected()) {
                if (skuListIO == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                    return@execute
                } else if (skuListIO!!.size == 0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                    return@execute
                }
            }
            if (skuListIO != null) {
                if (!skuListIO!!.isEmpty()) {
                    progressShow.postValue(false)
                    billerSkuListIO.postValue(skuListIO)
                } else progressShow.postValue(true)
            } else progressShow.postValue(true)
            val task =
                GetBillerSkuIO(billerId, skuId).withTag(APITags.PAYKII_BILLERS_SKU_IO)
            TaskExecutor(this).withShowDialog(false).withTask(task).execute()
        }
    }

    fun inquireTask(
        billerId: String, skuId: String, amount: String, jsonObject: JSONObject
    ) {
        // Checked on the calling thread. There is no cached fallback, so offline always ends with
        // the error.
        if (!networkHelper.isConnected()) {
            mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            progressShow.postValue(false)
            return
        }
        progressShow.postValue(true)
        val task = InquireTask(billerId, skuId, amount, jsonObject).withTag(APITags.PAYKII_INQUIRE)
        TaskExecutor(this).withShowDialog(false).withTask(task).execute()
    }
}
