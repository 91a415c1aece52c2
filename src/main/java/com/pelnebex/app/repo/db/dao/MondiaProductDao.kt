/*
 * Room DAO caching MondiaProduct rows per pair of country and brand. The scoped read and the
 * scoped delete share one filter, so one pair's products can be replaced without touching the
 * others.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.MondiaProduct

@Dao
interface MondiaProductDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMondiaProduct(mondiaProduct: MondiaProduct)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMondiaProducts(coins: List<MondiaProduct>)

    /**
     * The operaterId value is compared with brandName and countryId with countryName. Binding is
     * by name, so the argument order does not matter.
     */
    @Query("SELECT * FROM MondiaProduct WHERE brandName = :operaterId AND countryName = :countryId ORDER BY brandName")
    abstract fun getAllMondiaProductByFeature(countryId: String, operaterId: String): MutableList<MondiaProduct>

    /**
     * Deletes exactly the rows the query above returns.
     */
    @Query("DELETE FROM MondiaProduct WHERE brandName = :operaterId AND countryName = :countryId")
    abstract fun deleteAllMondiaProduct(countryId: String, operaterId: String)


}
