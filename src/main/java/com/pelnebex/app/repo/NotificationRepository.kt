/*
 * Serves the notification list to observers through a LiveData that is filled first from the local
 * notification table and then from a server fetch. getNotificationRemot reads and posts the cached
 * rows on mExecutor. It reports missing connectivity when the cache is empty, and then starts the
 * remote task. onTaskFinished receives that task's result, replaces the table's contents with it
 * and posts the reloaded rows. markUserNotificationSeenTask writes one notification back to the
 * table on mExecutor.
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
import com.pelnebex.app.api.services.notification.GetNotificationTask
import com.pelnebex.app.entities.Notification
import com.pelnebex.app.repo.db.dao.NotificationDao

class NotificationRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {

    private var allNotification = MutableLiveData<List<Notification>>()
    private var notificationDao: NotificationDao = dataBase.notificationDao()
    var notifications: List<Notification>?=null



    fun getAllNotifications(): LiveData<List<Notification>> {

       return allNotification
    }

    // get NOTIFICATION remote
    fun getNotificationRemot() {

        mExecutor.execute {


            // The cache is posted before any network check, so observers see stored rows even when
            // offline or while the fetch runs.
            notifications = notificationDao.getAllNotification()
            allNotification.postValue(notifications)

            // Being offline with a null or size 0 cache posts the no-connection message, but the
            // remote task is still started below.
            if (!networkHelper.isConnected()) {

                if (notifications == null)
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                else if (notifications!!.size == 0)
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))

            }

            // Progress is switched on only when nothing cached can be shown, and onTaskFinished
            // switches it off.
            if (notifications != null) {

                if (notifications!!.isEmpty())
                    progressShow.postValue(true)


            } else {
                progressShow.postValue(true)

            }


            getNotificationRemotApi()
        }
    }

    // get NOTIFICATION remote
    fun getNotificationRemotApi() {
        val task = GetNotificationTask()
            .withTag(APITags.NOTIFICATION_LIST)

        val executor = TaskExecutor(this)
            .withShowDialog(false)
            .withTask(task)
        executor.execute()
    }

    // mark user notification seen task ...
    fun markUserNotificationSeenTask(notification: Notification) {
        mExecutor.execute {
            // Marking as seen is done by inserting the given notification again, so what happens
            // to an existing row depends on the DAO's insert.
            notificationDao.insertNotification(notification)
        }
    }


    override fun onTaskFinished(taskExecutor: TaskExecutor, result: APIResponse) {

        if (result.isResult) {
            if (APITags.NOTIFICATION_LIST == result.owner?.tag) {
                // A result that is not a list, or is an empty list, leaves the table untouched and
                // posts noData.
                if ((result.resultObject as? List<*>) == null || (result.resultObject as List<*>).size == 0) {
                    progressShow.postValue(false)
                    noData.postValue(null)
                } else {

                    mExecutor.execute {
                        // Deleting first means the table holds only the server list afterwards,
                        // with no rows kept from earlier fetches.
                        notificationDao.deleteAllNotification()
                        notificationDao.insertNotifications(result.resultObject as List<Notification>)
                        allNotification.postValue(notificationDao.getAllNotification())
                        progressShow.postValue(false)


                    }
                }
            } else if (APITags.NOTIFICATION_COUNT == result.owner?.tag) {
                var count = result.resultObject as String
            }
        } else {
            // Any failed result, whatever its tag, stops progress and posts the server's error
            // text.
            progressShow.postValue(false)
            mErrorMerger.postValue(result.errorDesc)
        }

    }

}
