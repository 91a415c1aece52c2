/*
 * Room DAO keeping DeliveryCouponCountry rows as one set that is inserted in bulk, read whole and
 * cleared whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.DeliveryCouponCountry

@Dao
interface DeliveryCouponCountryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCounties(coins: List<DeliveryCouponCountry>)

    /**
     * Every row is returned, with no filter or ordering.
     */
    @Query("SELECT * FROM DeliveryCouponCountry")
    abstract fun getAllCountry(): MutableList<DeliveryCouponCountry>

    @Query("DELETE FROM DeliveryCouponCountry")
    abstract fun deleteAllCounties()

}
