/*
 * Room DAO caching PayKiiServicesList rows per countryCode. Reads and deletes are both scoped to
 * one country code, so one country's services can be refreshed without touching the others.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.paykii.PayKiiServicesList

@Dao
interface PaykiiServiceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiisServices(coins: List<PayKiiServicesList>)

    /**
     * Returns an empty list when the country has no stored services.
     */
    @Query("SELECT * FROM PayKiiServicesList WHERE countryCode = :countryCode")
    fun getAllPayKiiService(countryCode: String): MutableList<PayKiiServicesList>

    /**
     * Deletes exactly the rows the query above returns.
     */
    @Query("DELETE FROM PayKiiServicesList WHERE countryCode = :countryCode")
     fun deleteAllPayKiiService(countryCode: String)

    /**
     * Adds or replaces a single row and does not remove the rest of its country's services.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiiService(payKiiBillers: PayKiiServicesList)

}
