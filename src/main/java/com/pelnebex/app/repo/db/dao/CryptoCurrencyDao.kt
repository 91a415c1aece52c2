/*
 * Room DAO for CryptoCurrency rows. All rows are stored and cleared together, but reads return
 * only the rows marked for deposit.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.crypto.CryptoCurrency

@Dao
interface CryptoCurrencyDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCryptoCurrency(cryptoCurrency: List<CryptoCurrency>)

    /**
     * Rows with deposit false stay in the table but are never returned here.
     */
    @Query("SELECT * FROM CryptoCurrency WHERE deposit = true")
    abstract fun getAllCryptoCurrency(): MutableList<CryptoCurrency>

    @Query("delete from CryptoCurrency")
    abstract fun deleteCryptoCurrency()
    /**
     * Same statement as deleteCryptoCurrency: either call empties the table.
     */
    @Query("delete from CryptoCurrency")
    abstract fun deleteAllCryptoCurrency()

}
