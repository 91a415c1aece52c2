/*
 * Room DAO for BillerSkuIO rows keyed by the pair of billerId and skuId. The scoped read and the
 * scoped delete use the same pair, so a caller can refresh one pair's rows without touching the
 * others.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.paykii.BillerSkuIO

@Dao
interface BillersSkuIODao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiisBillers(coins: List<BillerSkuIO>)

    @Query("SELECT * FROM BillerSkuIO")
    abstract fun getPayKiiBillers(): MutableList<BillerSkuIO>

    /**
     * Parameters are bound by name, not by position, so billerId and skuId reach the right
     * columns. Rows come back sorted by countryName.
     */
    @Query("SELECT * FROM BillerSkuIO Where skuId = :skuId AND billerId = :billerId ORDER BY countryName")
    abstract fun getAllPayKiiBillers(billerId: String,skuId: String):MutableList<BillerSkuIO>

    /**
     * Deletes the same rows the paired query returns.
     */
    @Query("DELETE FROM BillerSkuIO Where skuId = :skuId AND billerId = :billerId")
    abstract fun deleteAllPayKiiCountries(billerId: String, skuId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiiSku(payKiiSkuo: BillerSkuIO)

}
