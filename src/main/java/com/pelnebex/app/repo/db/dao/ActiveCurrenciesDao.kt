/*
 * Room DAO that caches ActiveCurrencies rows as a single set: the whole table is read at once and
 * cleared at once, with no filter on either path.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.crypto.ActiveCurrencies

@Dao
interface ActiveCurrenciesDao {
    /**
     * Any incoming row whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCryptoCurrency(cryptoCurrency: List<ActiveCurrencies>)

    @Query("SELECT * FROM ActiveCurrencies")
    abstract fun getAllCryptoCurrency(): List<ActiveCurrencies>

    @Query("delete from ActiveCurrencies")
    abstract fun deleteCryptoCurrency()

}
