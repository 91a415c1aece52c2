/*
 * Room DAO for PayKiiCountries, which are kept as one unfiltered set. Countries are written in
 * bulk or one at a time, read whole and cleared whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.paykii.PayKiiCountries

@Dao
interface PaykiiCountriesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiisCountries(coins: List<PayKiiCountries>)


    /**
     * Every row is returned, with no filter.
     */
    @Query("SELECT * FROM PayKiiCountries")
    abstract fun getAllPayKiiCountries():MutableList<PayKiiCountries>

    @Query("DELETE FROM PayKiiCountries")
    abstract fun deleteAllPayKiiCountries()

    /**
     * Replaces a stored row only when the keys clash; all other rows are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKii(payKiiCountries: PayKiiCountries)

}
