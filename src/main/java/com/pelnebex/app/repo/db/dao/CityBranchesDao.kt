/*
 * Room DAO caching CityBranches per city within a country group. Reads and deletes share one
 * filter, so a single city's branches can be replaced as a unit.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.remittance.CityBranches

@Dao
interface CityBranchesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRemittanceCityBranches(remittanceCity: List<CityBranches>)

    /**
     * The countryCode value is compared with the countryGroup column. Binding is by name, so the
     * argument order (cityName first) does not affect the match.
     */
    @Query("SELECT * FROM CityBranches WHERE countryGroup = :countryCode AND cityName = :cityName")
    abstract fun getAllRemittanceCityBranches(cityName: String,countryCode: String):   MutableList<CityBranches>

    /**
     * Removes exactly the rows the query above returns.
     */
    @Query("delete from CityBranches WHERE countryGroup = :countryCode AND cityName = :cityName")
    abstract fun deleteCityBranches(cityName: String,countryCode: String)

}
