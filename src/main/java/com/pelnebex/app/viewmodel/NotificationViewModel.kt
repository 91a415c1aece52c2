/*
 * Exposes notifications from NotificationRepository as LiveData, offers two separate remote loads
 * and marks single notifications as seen.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.Notification
import com.pelnebex.app.repo.NotificationRepository

class NotificationViewModel(application: Application) : BaseViewModel(application) {
    private var repository: NotificationRepository = NotificationRepository(application)
    /**
     * Placed after repository so that it is set when read.
     */
    var allNotification: LiveData<List<Notification>> = repository.getAllNotifications()

    init {
        setBaseRepository(repository = repository)
    }

    fun loadData() {
        repository.getNotificationRemot()
    }

    /**
     * Takes the whole Notification, not an id.
     */
    fun setSeen(id: Notification) {
        repository.markUserNotificationSeenTask(id)
    }

    /**
     * Calls a different repository method than loadData.
     */
    fun loadDataFromRemote() {
        repository.getNotificationRemotApi()

    }

}
