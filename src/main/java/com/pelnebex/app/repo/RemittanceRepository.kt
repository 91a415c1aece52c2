/*
 * Keeps the remittance history in the local Room table and refreshes it from the server in pages
 * of PAGE_SIZE rows. The constructor starts a background read of the cached rows into remittances
 * and allRemittance, and builds a paged LiveData over the same table. getRemittanceRemote fetches
 * the first page, while loadmoreList and loadmore fetch later ones. Every request carries the
 * REMITTANCE_HISTORY tag and ends in onTaskFinished, which writes the returned rows to the table
 * and posts them. The cached list decides whether being offline is an error and whether a progress
 * indicator is shown.
 */
package com.pelnebex.app.repo

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.blankj.utilcode.util.LogUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.remittance.GetHistory
import com.pelnebex.app.entities.remittance.OneRemittance
import com.pelnebex.app.repo.db.dao.RemittanceDao

/**
 * Number of rows asked for per request, and the step that loadmore checks page indexes against.
 */
private const val PAGE_SIZE = 10

class RemittanceRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {
    var remittances: List<OneRemittance>? = null
    private var remittanceDao: RemittanceDao
    private var allRemittance: MutableLiveData<List<OneRemittance>> = MutableLiveData()
    /**
     * Row offset sent with the next request; getRemittanceRemote resets it to 0 and the load-more
     * methods set it.
     */
    var offset = 0

    val personsLiveData: LiveData<PagedList<OneRemittance>>

    init {
        remittanceDao = dataBase.remittanceDao()
        val factory = remittanceDao.getAllPaged()
        // The table is read in pages of 50 rows, separate from the 10-row network page, and rows
        // inserted by onTaskFinished reach this list when Room invalidates the data source.
        personsLiveData = LivePagedListBuilder(factory, 50).build()
        mExecutor.execute {
            // remittances stays null until this read finishes, so an early getRemittanceRemote
            // treats the cache as empty.
            remittances = remittanceDao.getAllRemittance()
            allRemittance.postValue(remittances)
        }
    }

    fun getRemittanceRemote() {
        offset = 0
        // When offline with at least one cached row, the request is still sent and no error is
        // posted; only an absent or empty cache gives the no-connection message.
        if (!networkHelper.isConnected()) {
            if (remittances == null) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                return
            } else if (remittances!!.isEmpty()) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                return
            }
        }
        if (remittances == null) {
            progressShow.postValue(true)
        } else if (remittances!!.isEmpty()) {
            progressShow.postValue(true)
        }

        TaskExecutor(this)
                .withShowDialog(false)
                .withTask(GetHistory(PAGE_SIZE.toString(), offset.toString())
                        .withTag(APITags.REMITTANCE_HISTORY))
                .execute()
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Any other task that finishes on this callback is ignored.
        if (APITags.REMITTANCE_HISTORY == result.owner?.tag) {
            progressShow.postValue(false)
            if (result.isResult) {
                mExecutor.execute {
                    // The write runs on the executor because Room rejects plain DAO calls on the
                    // main thread; remittances itself is not replaced by these rows.
                    remittanceDao.insertRemittances(result.resultObject as List<OneRemittance>)
                    allRemittance.postValue(result.resultObject as List<OneRemittance>)
                }
            } else {
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }

    fun loadmoreList(itemcount: Int) {
        // An itemcount of 20 requests offset 20.
        offset = itemcount
        TaskExecutor(this)
                .withShowDialog(false)
                .withTask(GetHistory(PAGE_SIZE.toString(), offset.toString())
                        .withTag(APITags.REMITTANCE_HISTORY))
                .execute()
    }

    fun loadmore(pageIndex: Int) {
        // Only multiples of PAGE_SIZE send a request: pageIndex 20 sends offset 20, 25 sends
        // nothing, and 0 sends offset 0 again. Neither load-more method checks connectivity or
        // shows progress.
        if (pageIndex % PAGE_SIZE == 0) {
            offset = pageIndex
            TaskExecutor(this)
                    .withShowDialog(false)
                    .withTask(GetHistory(PAGE_SIZE.toString(), offset.toString())
                            .withTag(APITags.REMITTANCE_HISTORY))
                    .execute()
        }
        LogUtils.e(pageIndex)
    }
}
