/*
 * Room DAO whose queries name the table ambassador_user_detail, so that is the table the
 * AmbassadorUsersDetail entity maps to. Rows are inserted in batches, read all at once and removed
 * all at once.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.ambassador.AmbassadorUsersDetail

@Dao
interface AmbassadorUsersDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAmbassadorUsersDetail(ambassadorUsersDetail: List<AmbassadorUsersDetail>)


    @Query("SELECT * FROM ambassador_user_detail")
    abstract fun getAllAmbassadorUsersDetail(): MutableList<AmbassadorUsersDetail>

    @Query("delete from ambassador_user_detail")
    abstract fun deleteAmbassadorUsersDetail()
    /**
     * Runs the same statement as deleteAmbassadorUsersDetail, so calling either empties the whole
     * table.
     */
    @Query("delete from ambassador_user_detail")
    abstract fun deleteAllAmbassadorUsersDetail()

}
