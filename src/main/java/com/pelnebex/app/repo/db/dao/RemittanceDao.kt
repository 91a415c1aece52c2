/*
 * Room DAO whose queries target the RemittanceOrder table for OneRemittance rows. The paged read
 * and the list read share one ordering, so both show rows in the same sequence.
 */
package com.pelnebex.app.repo.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.remittance.OneRemittance

@Dao
interface RemittanceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRemittances(notifications: List<OneRemittance>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertRemittance(oneRemittance: OneRemittance)

    /**
     * Sorted by payoutType, highest first. The paging source is keyed by integer position and is
     * invalidated whenever the table changes.
     */
    @Query("SELECT * FROM RemittanceOrder ORDER BY payoutType DESC")
    abstract fun getAllPaged(): DataSource.Factory<Int, OneRemittance>

    /**
     * Uses the same ordering as getAllPaged but loads every row at once.
     */
    @Query("SELECT * FROM RemittanceOrder ORDER BY payoutType DESC")
    abstract fun getAllRemittance():  MutableList<OneRemittance>

 /**
  * Empties the table, which invalidates any active paging source built from getAllPaged.
  */
 @Query("delete from RemittanceOrder")
 abstract fun deleteAllRemittance()

}
