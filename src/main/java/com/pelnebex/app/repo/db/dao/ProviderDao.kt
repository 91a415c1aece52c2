/*
 * Room DAO keeping at most one ProvidersService lookup result per serviceId, which is written by
 * replace and read back singly.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.egypay.ProvidersService

@Dao
interface ProviderDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiiService(payKiiBillers: ProvidersService)

    /**
     * Returns null when no row has this serviceId. LIMIT 1 keeps one row even if several share the
     * id.
     */
    @Query("SELECT * FROM ProvidersService WHERE serviceId = :id LIMIT 1")
    fun getAllPayKiiService(id: Int): ProvidersService?

    @Query("DELETE FROM ProvidersService WHERE serviceId = :id")
     fun deleteAllPayKiiService(id: Int)

}
