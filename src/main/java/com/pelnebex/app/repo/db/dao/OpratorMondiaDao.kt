/*
 * Room DAO caching Oprator rows per pair of Id and countryName. The read and the delete share that
 * filter, so one pair's operators can be refreshed on their own.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.Oprator

@Dao
interface OpratorMondiaDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOprator(oprator: Oprator)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOprators(coins: List<Oprator>)

    /**
     * Only rows matching both values are returned, sorted by operatorName.
     */
    @Query("SELECT * FROM Oprator WHERE Id = :id AND countryName = :countryName ORDER BY operatorName")
    abstract fun getAllOpratorByFeature(id: String, countryName: String): MutableList<Oprator>

    /**
     * Removes exactly the rows the query above returns.
     */
    @Query("DELETE FROM Oprator WHERE Id = :id AND countryName = :countryName")
    abstract fun deleteAllOprator(id: String, countryName: String)


}
