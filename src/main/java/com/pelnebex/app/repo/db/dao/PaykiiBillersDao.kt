/*
 * Room DAO caching PayKiiBillers per pair of country code and category. The scoped read and the
 * scoped delete share the filter, so one pair's billers can be cleared and reinserted.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.paykii.PayKiiBillers

@Dao
interface PaykiiBillersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiisBillers(coins: List<PayKiiBillers>)



    /**
     * Both conditions must hold, and no ordering is applied.
     */
    @Query("SELECT * FROM PayKiiBillers Where countryCode = :code And category = :category")
    abstract fun getAllPayKiiBillers(code: String,category: String):MutableList<PayKiiBillers>

    /**
     * Deletes only the billers for this country code and category pair, the same rows
     * getAllPayKiiBillers returns.
     */
    @Query("DELETE FROM PayKiiBillers Where countryCode = :code And category = :category")
    abstract fun deleteAllPayKiiCountries(code: String,category: String)

    /**
     * A single insert adds or replaces one row and never clears the rest of its pair.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiiBilles(payKiiBillers: PayKiiBillers)

}
