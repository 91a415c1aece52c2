/*
 * Room DAO keeping FetcherOrder rows as one unfiltered set that is inserted singly or in bulk,
 * read whole and cleared whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.fetcher.FetcherOrder

@Dao
interface FetcherOrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrand(brand: FetcherOrder)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrands(coins: List<FetcherOrder>)

    /**
     * No feature condition is applied: every FetcherOrder row is returned.
     */
    @Query("SELECT * FROM FetcherOrder")
    abstract fun getAllBrandByFeature(): MutableList<FetcherOrder>

    @Query("DELETE FROM FetcherOrder")
    abstract fun deleteAllBrand()


}
