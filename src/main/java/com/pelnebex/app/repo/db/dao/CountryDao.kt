/*
 * Room DAO for Country rows, which are read one type at a time but cleared all together.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.Country

@Dao
interface CountryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCountry(country: Country)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCounties(coins: List<Country>)

    /**
     * The name argument is matched against the type column, and the results are sorted by the name
     * column.
     */
    @Query("SELECT * FROM Country WHERE type=:name ORDER BY name")
     fun getAllCountry( name:String): MutableList<Country>

    /**
     * Deletes rows of every type, not only the type last read.
     */
    @Query("delete from Country")
    abstract fun deleteAllCountry()


}
