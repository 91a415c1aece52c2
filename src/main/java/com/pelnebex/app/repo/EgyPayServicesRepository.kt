/*
 * Keeps a list of ServicesList rows in step between the table behind EgyPayServiceDao and a remote
 * request, and exposes it through allPayKiiBillers. getBillersFromRemote runs on mExecutor. It
 * reads and posts the cached rows, reports an error when offline with nothing cached, and
 * otherwise sets progressShow and starts the remote task. onTaskFinished replaces the table with
 * the reply and republishes from it only when the earlier read was empty. Nothing here calls
 * getBillersFromRemote on construction, so a caller must start it.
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
import com.pelnebex.app.api.services.egypay.GetServicesListTask
import com.pelnebex.app.entities.egypay.ServicesList
import com.pelnebex.app.repo.db.dao.EgyPayServiceDao

class EgyPayServicesRepository(application: Application) : BaseRepository(application),
    TaskExecutorCallback {


    /**
     * Snapshot from the last table read; onTaskFinished checks it, so a non-empty cache means
     * fresh rows are stored but not posted in that cycle.
     */
    var billers: List<ServicesList>? = null
    private var allBillers = MutableLiveData<List<ServicesList>>()
    private var BillersDao: EgyPayServiceDao =
        dataBase.egyPayServiceDao()



    /**
     * Starts the fetch with no dialog; the reply comes back through onTaskFinished and is matched
     * by the EGYPAY_SERVICES_LIST tag.
     */
    fun requestBillersList() {
        val task = GetServicesListTask()
            .withTag(APITags.EGYPAY_SERVICES_LIST)
        TaskExecutor(this)
            .withTask(task)
            .withShowDialog(false)
            .execute()
    }

    val allPayKiiBillers: LiveData<List<ServicesList>>
        get() =
            allBillers

    fun getBillersFromRemote() {
        // Runs on the executor because the DAO read blocks, which is why every update uses
        // postValue.
        mExecutor.execute {
            billers = BillersDao.getAllPayKiiService()

            // Posted before the network check, so observers get the stored list, even null or
            // empty, when offline.
            allBillers.postValue(billers)

            // Offline with a null or empty cache stops here. Offline with cached rows falls
            // through and still calls requestBillersList.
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



            // For example, three cached rows hide the progress indicator during the refresh, while
            // zero rows show it until onTaskFinished hides it.
            if (billers != null && billers!!.isNotEmpty()) {
                progressShow.postValue(false)
            } else {

                progressShow.postValue(true)
            }

            requestBillersList()
        }
    }


    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {

        if (APITags.EGYPAY_SERVICES_LIST == result.owner.tag) {
            if (result.isResult) {

                // A result that is not an ArrayList becomes null through the safe cast and is
                // handled like an empty reply.
                val orders = result.resultObject as? ArrayList<ServicesList>

                if (orders == null || orders.size == 0) {
                    noData.postValue(null)
                    return
                }

                mExecutor.execute {
                    BillersDao.deleteAllPayKiiService()

                    BillersDao.insertPayKiisServices(orders)

                    // If a cache was already shown, the new rows wait in the table for the next
                    // getBillersFromRemote.
                    if (billers == null || billers!!.isEmpty()) {
                        allBillers.postValue(BillersDao.getAllPayKiiService())

                    }
                }


                // Runs on the calling thread without waiting for the queued delete and insert.
                progressShow.postValue(false)
            } else {
                val message = result.errorDesc
                progressShow.postValue(false)
                mErrorMerger.postValue(message)
            }


        }

    }


}
