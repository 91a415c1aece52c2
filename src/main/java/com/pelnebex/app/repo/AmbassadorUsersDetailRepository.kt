/*
 * Loads ambassador user details from the local database, publishes them, then asks the server for
 * a fresh copy, which replaces the cached rows and is published again. Database and decision work
 * runs on the inherited thread pool, and results reach observers through postValue. Errors, the
 * progress flag and the empty-result signal go through the LiveData shared from BaseRepository.
 * When offline with nothing cached, only the no-connection message is posted and no request is
 * made.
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
import com.pelnebex.app.api.services.ambassador.AmbassadorGetUsersTask
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail
import com.pelnebex.app.repo.db.dao.AmbassadorUsersDetailDao

class AmbassadorUsersDetailRepository(application: Application) : BaseRepository(application),
    TaskExecutorCallback {

    /**
     * Holds the last list read from the database; server replies do not update it.
     */
    var ambassadorUsersDetails: List<AmbassadorUsersDetail>? = null
    private var allAmbassadorUsersDetails = MutableLiveData<List<AmbassadorUsersDetail>>()
    private var ambassadorUsersDetailDao: AmbassadorUsersDetailDao

    /**
     * Observers may get two values per refresh: the cached list first, then the server list.
     */
    fun getambassadorUsersDetails(): LiveData<List<AmbassadorUsersDetail>> = allAmbassadorUsersDetails
    init {
        this.ambassadorUsersDetailDao = dataBase.ambassadorUsersDetils()
    }

    /**
     * get cached and remote ambassador users details
     */
    fun getambassadorUsersDetailsRemotly() {
        mExecutor.execute {

            this.ambassadorUsersDetails = ambassadorUsersDetailDao.getAllAmbassadorUsersDetail()
            // The cached list is published before the connectivity check, even when it is null or
            // empty.
            allAmbassadorUsersDetails.postValue(this.ambassadorUsersDetails)

            // Offline with cached rows, execution falls through and the request is still issued.
            if (!networkHelper.isConnected()) {
                if (ambassadorUsersDetails == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                } else if (ambassadorUsersDetails!!.size == 0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                }
            }

            // The spinner is shown only when there is no cached list to display.
            if (ambassadorUsersDetails != null && !ambassadorUsersDetails!!.isEmpty()) {
                progressShow.postValue(false)
            } else {
                progressShow.postValue(true)
            }


            val ambassadorGetUsersTask = AmbassadorGetUsersTask().withTag(APITags.AMBASSADOR_GET_USER)
            // Passes this repository as the callback, so the reply arrives in onTaskFinished with
            // the tag set above.
            TaskExecutor(this).withTask(ambassadorGetUsersTask).withShowDialog(false).execute()
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // The tag check makes the callback ignore results from tasks with other tags.
        if (APITags.AMBASSADOR_GET_USER == result.getOwner()?.getTag()) {
            if (result.isResult) {
                mExecutor.execute {
                    val ambassadorUsersDetail = result.getResultObject() as AmbassadorUsersDetail?
                    if (ambassadorUsersDetail != null) {
                        // Deleting before inserting leaves the table holding only the server's
                        // latest list.
                        ambassadorUsersDetailDao.deleteAllAmbassadorUsersDetail()
                        ambassadorUsersDetailDao.insertAmbassadorUsersDetail(ambassadorUsersDetail.ambassadorUsersDetails)
                        allAmbassadorUsersDetails.postValue(ambassadorUsersDetail.ambassadorUsersDetails)
                        progressShow.postValue(false)
                        // An empty server list is still stored and published, and noData is posted
                        // as well.
                        if (ambassadorUsersDetail.ambassadorUsersDetails.size == 0) {
                            noData.postValue(null)
                        }
                    } else {
                        progressShow.postValue(false)
                        noData.postValue(null)
                    }
                }
            } else {
                // A failed result hides progress and forwards the server's error description.
                progressShow.postValue(false)
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }


}
