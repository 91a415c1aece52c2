/*
 * Keeps ambassador orders for a date range in the local table, publishes them through one LiveData
 * and refreshes them from the API. getAmbassadorOrders reads the cached range on mExecutor, while
 * getAmbassadorOrdersRemotlly records the range as the latest and starts the request. The private
 * onTaskFinished stores each reply under its own range. Several ranges can be requested before
 * replies arrive, so each reply's range is compared with the startDate and endDate fields and only
 * the latest range reaches observers.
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
import com.pelnebex.app.api.services.ambassador.AmbassadprOrdersTask
import com.pelnebex.app.entities.ambassador.AmbassadorOrder
import com.pelnebex.app.repo.db.dao.AmbassadorOrderDao

class AmbassadorOrderRepository(application: Application) : BaseRepository(application),
    TaskExecutorCallback {

    private var allAmbassadorOrders = MutableLiveData<List<AmbassadorOrder>>()
    var ambassadorOrders: List<AmbassadorOrder>? = null
    private var ambassadorOrderDao: AmbassadorOrderDao = dataBase.ambassadorOrderDao()
    private lateinit var startDate: String
    private lateinit var endDate: String

    /**
     * Returns the shared LiveData at once while the read finishes later on mExecutor; a null or
     * empty read posts nothing, so observers keep the previous range's list.
     */
    fun getAmbassadorOrders(startDate: String, endDate: String): LiveData<List<AmbassadorOrder>> {
        mExecutor.execute {
            ambassadorOrders = ambassadorOrderDao.getAllAmbassadorOrders(startDate, endDate)
            if (ambassadorOrders == null || ambassadorOrders!!.isEmpty()) {
                return@execute
            }
            allAmbassadorOrders.postValue(ambassadorOrders)
        }
        return allAmbassadorOrders
    }

    fun getAmbassadorOrdersRemotlly(startDate: String, endDate: String) {
        // The latest requested range. Each reply is stored under the range it was requested for,
        // and posted only while that range is still the latest.
        this.startDate = startDate
        this.endDate = endDate
        // Runs on the caller's thread and checks ambassadorOrders, the last snapshot taken by
        // getAmbassadorOrders, which may belong to an earlier range or not have been read yet.
        if (!networkHelper!!.isConnected()) {
            if (ambassadorOrders == null) {
                // show no internet connection error when ambassadorOrders is null
                // in case of offline mode
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                return
            } else if (ambassadorOrders!!.size == 0) {
                // show no internet connection error when the cached ambassadorOrders are empty
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                return
            }
        }
        if (ambassadorOrders != null && ambassadorOrders!!.isEmpty()) {
            progressShow.postValue(true)
        } else if (ambassadorOrders == null) {
            progressShow.postValue(true)
        }
        val task = AmbassadprOrdersTask(startDate, endDate, "-1").withTag(APITags.AMBASSADOR_HISTORY)
        // The reply is handled with the range it was requested for.
        TaskExecutor(object : TaskExecutorCallback by this {
            override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) =
                this@AmbassadorOrderRepository.onTaskFinished(result, startDate, endDate)
        }).withTask(task).withShowDialog(false).execute()

    }


    /**
     * Uses the fields, that is the latest range, for any reply delivered through the repository
     * itself.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) =
        onTaskFinished(result, startDate, endDate)

    private fun onTaskFinished(result: APIResponse, startDate: String, endDate: String) {
        if (APITags.AMBASSADOR_HISTORY == result.owner?.tag) {
            // The spinner is cleared for every reply with this tag, success or failure.
            progressShow.postValue(false)
            if (result.isResult) {
                mExecutor.execute {
                    if (result.resultObject != null && (result.resultObject as List<AmbassadorOrder>).size != 0) {
                        // Only this range's rows are deleted before the insert, so other cached
                        // ranges stay.
                        ambassadorOrderDao.deleteAllAmbassadorOrders(startDate, endDate)
                        ambassadorOrderDao.insertAmbassadorOrder(result.resultObject as List<AmbassadorOrder>)
                        // Posted only while this is still the latest requested range.
                        if (startDate == this.startDate && endDate == this.endDate)
                            allAmbassadorOrders.postValue(ambassadorOrderDao.getAllAmbassadorOrders(startDate, endDate))
                    } else {
                        progressShow.postValue(false)
                        noData.postValue(null)
                    }
                }
            } else {
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }
}
