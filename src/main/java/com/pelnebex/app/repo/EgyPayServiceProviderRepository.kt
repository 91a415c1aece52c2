/*
 * Loads the provider service for an id from the local database, posts it as LiveData, and
 * refreshes it from the server. getBillersFromRemote reads the cache on mExecutor and sets
 * progress, then calls requestBillersList, which records the requested id against the task object.
 * onTaskFinished recovers that id, stores the first service of the reply with the reply's rate,
 * and posts it only in the case described at that step. provideId and Billers are shared between
 * the load and the reply handler.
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
import com.pelnebex.app.api.services.egypay.GetProvidersTask
import com.pelnebex.app.entities.egypay.Providers
import com.pelnebex.app.entities.egypay.ProvidersService
import java.util.concurrent.ConcurrentHashMap

class EgyPayServiceProviderRepository(application: Application) :
    BaseRepository(application),
    TaskExecutorCallback {
    private var allBillers: MutableLiveData<ProvidersService> = MutableLiveData()
    private var BillersDao = dataBase.providerDao()
    var Billers: ProvidersService? = null
    var provideId = 0
    /**
     * Maps each started task to the id it asked for, so a reply can be stored under its own id
     * even after provideId has moved on; concurrent because replies and new requests may come from
     * different threads.
     */
    private val requestIds = ConcurrentHashMap<Any, Int>()
    fun requestBillersList(id: Int) {
        val task: Task =
            GetProvidersTask(id).withTag(
                APITags.EGYPAY_PROVIDERS_LIST
            )
        requestIds[task] = id

        TaskExecutor(this).withShowDialog(false).withTask(task).execute()
    }

    val allPayKiiBillers: LiveData<ProvidersService>
        get() = allBillers

    /**
     * provideId and the progress flag are set on the caller's thread; the cache read and the
     * request happen on mExecutor.
     */
    fun getBillersFromRemote(id: Int) {
        // Kept for onTaskFinished. The reply is stored under the id it was requested for.
        provideId = id
        progressShow.postValue(true)
        mExecutor.execute(object : Runnable {
            override fun run() {
                Billers = BillersDao.getAllPayKiiService(id)
                // Posted even when null, so observers can be handed null while the server request
                // is still pending.
                allBillers.postValue(Billers)
                // Offline with no cache, no request is sent; in every other case, including
                // offline with a cached value, the request goes out.
                if (!networkHelper.isConnected() && Billers == null)
                {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                }
                else {
                    if (Billers == null)
                        progressShow.postValue(true)
                    else
                        progressShow.postValue(false)

                    requestBillersList(id)
                }
            }
        })
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
            if (APITags.EGYPAY_PROVIDERS_LIST == result.owner.tag) {
                // The entry is found only when result.owner is the task object stored at
                // requestBillersList; otherwise the current provideId is used.
                val requestId = requestIds.remove(result.owner) ?: provideId
                if (result.isResult) {
                    val providers = result.resultObject as Providers
                    mExecutor.execute(object : Runnable {
                        override fun run() {
                            // Only the first service of the reply is kept; an empty reply changes
                            // nothing and just hides progress.
                            if (providers.providersServices.size > 0) {
                                val service = providers.providersServices[0]
                                service.rate = providers.rate
                                BillersDao.deleteAllPayKiiService(requestId)
                                BillersDao.insertPayKiiService(service)
                                // Posted only if nothing was cached at load time and this is
                                // still the latest requested id. Otherwise observers keep the
                                // earlier value.
                                if (Billers == null && requestId == provideId) allBillers.postValue(
                                    BillersDao.getAllPayKiiService(
                                        requestId
                                    )
                                )
                            }
                            progressShow.postValue(false)
                        }
                    })
                    // Progress is cleared here straight away as well as after the executor work
                    // finishes, so the flag does not wait for the database writes.
                    progressShow.postValue(false)
                } else {
                    progressShow.postValue(false)
                    mErrorMerger.postValue(result.errorDesc)
                }
        }
    }
}
