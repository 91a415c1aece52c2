/*
 * Room DAO holding PurposeCodes as a single set that is inserted in bulk, read whole and cleared
 * whole.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.remittance.PurposeCodes

@Dao
interface PurposeCodesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPurposeCodes(remittanceCity: List<PurposeCodes>)

    /**
     * Every row is returned, with no filter or ordering.
     */
    @Query("SELECT * FROM PurposeCodes")
    abstract fun getAllPurposeCodes():  MutableList<PurposeCodes>

 @Query("delete from PurposeCodes")
 abstract fun deletePurposeCodes()

}
