/*
 * Room DAO storing City rows as a single set that is inserted in bulk, read whole and cleared
 * whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.City

@Dao
interface MasterCardCityDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCities(cities: List<City>)


    /**
     * Every City row is returned, with no filter.
     */
    @Query("SELECT * FROM City")
    abstract fun getAllCities():   MutableList<City>

    @Query("DELETE FROM City")
    abstract fun deleteAllCities()

}
