/*
 * Room DAO keeping FetcherCity rows as one unfiltered set that is inserted singly or in bulk, read
 * whole and cleared whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.fetcher.FetcherCity

@Dao
interface FetcherCityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrand(brand: FetcherCity)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrands(coins: List<FetcherCity>)

    /**
     * No feature condition is applied: every FetcherCity row is returned.
     */
    @Query("SELECT * FROM FetcherCity")
    abstract fun getAllBrandByFeature(): MutableList<FetcherCity>

    @Query("DELETE FROM FetcherCity")
    abstract fun deleteAllBrand()


}
