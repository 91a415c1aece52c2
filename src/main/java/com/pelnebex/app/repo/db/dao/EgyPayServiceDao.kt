/*
 * Room DAO for ServicesList rows, which are read and cleared only as a whole. Services can be
 * written in batches or one at a time.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.egypay.ServicesList

@Dao
interface EgyPayServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiisServices(coins: List<ServicesList>)

    @Query("SELECT * FROM ServicesList")
    abstract fun getAllPayKiiService():MutableList<ServicesList>

    @Query("DELETE FROM ServicesList")
    abstract fun deleteAllPayKiiService()

    /**
     * Inserting a single service replaces any row with the same key and leaves every other row in
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiiService(payKiiBillers: ServicesList)

}
