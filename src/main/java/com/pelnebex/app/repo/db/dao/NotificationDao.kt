/*
 * Room DAO storing Notification rows, which are written singly or in batches and read or cleared
 * only as a whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.Notification

@Dao
interface NotificationDao {
    /**
     * A notification whose key already exists overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(notification: Notification)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(notifications: List<Notification>)

    /**
     * Every row is returned, with no ordering.
     */
    @Query("SELECT * FROM Notification")
   abstract fun getAllNotification(): MutableList<Notification>

    @Query("DELETE FROM Notification")
    abstract fun deleteAllNotification()


}
