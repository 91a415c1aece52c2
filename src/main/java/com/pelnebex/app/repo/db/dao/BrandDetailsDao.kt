/*
 * Room DAO caching BrandDetails per biller_id. Details are written singly or in batches, read back
 * one record per biller_id, and deleted for one biller_id at a time.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.pelnebex_store.BrandDetails

@Dao
interface BrandDetailsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrandDetails(brandDetails: List<BrandDetails>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrandDetails(payKiiBillers: BrandDetails)

    /**
     * Returns null when no row has this biller_id. If several rows share it, LIMIT 1 keeps only
     * one of them, and without an ORDER BY the query does not fix which.
     */
    @Query("SELECT * FROM BrandDetails WHERE biller_id = :biller_id LIMIT 1")
    abstract fun getBrandDetails(biller_id: Int):BrandDetails?

    @Query("delete from BrandDetails WHERE biller_id = :biller_id")
    abstract fun deleteAllBrandDetails(biller_id: Int)

}
