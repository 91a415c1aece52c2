package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.ambassador.AmbassadorOrder

@Dao
interface AmbassadorOrderDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAmbassadorOrder(ambassadorOrders: List<AmbassadorOrder>)


    /**
     * endDate is matched against status and startDate against added_by; the delete below uses the
     * same binding, so both cover the same rows.
     */
    @Query("SELECT * FROM AmbassadorOrder WHERE status =:endDate AND added_by=:startDate")
    abstract fun getAllAmbassadorOrders(startDate: String, endDate: String):  MutableList<AmbassadorOrder>

     @Query("delete from AmbassadorOrder WHERE status =:endDate AND added_by=:startDate")
     abstract fun deleteAllAmbassadorOrders(startDate: String, endDate: String)

}
