/*
 * Room DAO caching RemittanceCity rows per country group. Reads and deletes share one filter, so
 * one group's cities can be replaced as a unit.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.remittance.RemittanceCity

@Dao
interface RemittanceCityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRemittanceCities(remittanceCity: List<RemittanceCity>)

    /**
     * The countryName value is compared with the countryGroup column.
     */
    @Query("SELECT * FROM RemittanceCity WHERE countryGroup = :countryName")
    abstract fun getAllRemittanceCities(countryName: String):   MutableList<RemittanceCity>

 /**
  * Removes exactly the rows the query above returns.
  */
 @Query("delete from RemittanceCity WHERE countryGroup = :countryName")
 abstract fun deleteAllRemittanceCities(countryName: String)

}
