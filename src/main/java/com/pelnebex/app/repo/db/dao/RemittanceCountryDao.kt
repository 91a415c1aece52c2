/*
 * Room DAO for CountryRemittance rows. They can be read either as a paging source or as a full
 * list, and cleared through either of two identical deletes.
 */
package com.pelnebex.app.repo.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.remittance.CountryRemittance

@Dao
interface RemittanceCountryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRemittanceCountry(countriesRemittance: List<CountryRemittance>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRemittanceCountry(countryRemittance: CountryRemittance)

    /**
     * Room builds a paging source over the same unfiltered select. Pages are keyed by integer
     * position, and Room invalidates the source when the table changes.
     */
    @Query("SELECT * FROM CountryRemittance")
    abstract fun getAllPaged(): DataSource.Factory<Int, CountryRemittance>

    /**
     * Loads the whole table at once, in contrast to the paged source above.
     */
    @Query("SELECT * FROM CountryRemittance")
    abstract fun getAllRemittanceCountry():  MutableList<CountryRemittance>

 @Query("delete from CountryRemittance")
 abstract fun deleteAllRemittanceCountry()
/**
 * Same statement as deleteAllRemittanceCountry.
 */
@Query("delete from CountryRemittance")
abstract fun removeAll()

}
