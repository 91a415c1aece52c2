/*
 * Room DAO keeping Brand rows as one unfiltered set, which is inserted singly or in bulk, read
 * whole and cleared whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.pelnebex_store.Brand

@Dao
interface BrandDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrand(brand: Brand)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrands(coins: List<Brand>)

    /**
     * No feature condition is applied: every Brand row is returned.
     */
    @Query("SELECT * FROM Brand")
    abstract fun getAllBrandByFeature(): MutableList<Brand>

    @Query("DELETE FROM Brand")
    abstract fun deleteAllBrand()


}
