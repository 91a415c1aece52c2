/*
 * Room DAO holding CityMondia rows as one unfiltered set that is inserted in bulk, read whole and
 * cleared whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.CityMondia

@Dao
interface CityMondiaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCityMondias(coins: List<CityMondia>)

    /**
     * Every row is returned, with no filter.
     */
    @Query("SELECT * FROM CityMondia")
    abstract fun getAllCityMondiaByFeature(): MutableList<CityMondia>

    @Query("DELETE FROM CityMondia")
    abstract fun deleteAllCityMondia()


}
