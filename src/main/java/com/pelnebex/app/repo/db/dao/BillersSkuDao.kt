/*
 * Room DAO for BillerSku rows. Rows can be read in full or scoped to one skuId, and the scoped
 * delete matches the scoped read, so one skuId's rows can be cleared and then reinserted.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.paykii.BillerSku

@Dao
interface BillersSkuDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiisBillers(coins: List<BillerSku>)

    @Query("SELECT * FROM BillerSku")
    abstract fun getPayKiiBillers(): MutableList<BillerSku>

    /**
     * The value passed as biller is compared with the skuId column.
     */
    @Query("SELECT * FROM BillerSku Where skuId = :biller")
    abstract fun getAllPayKiiBillers(biller: String):MutableList<BillerSku>

    /**
     * Removes exactly the rows the skuId query above returns and leaves every other skuId
     * untouched.
     */
    @Query("DELETE FROM BillerSku Where skuId = :biller")
    abstract fun deleteAllPayKiiCountries(biller: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPayKiiSku(payKiiSkuo: BillerSku)

}
