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
     * Orders whose fundDate lies from startDate to endDate, both included; the delete below covers
     * the same rows.
     */
    @Query("SELECT * FROM AmbassadorOrder WHERE fundDate BETWEEN :startDate AND :endDate")
    abstract fun getAllAmbassadorOrders(startDate: String, endDate: String):  MutableList<AmbassadorOrder>

     @Query("delete from AmbassadorOrder WHERE fundDate BETWEEN :startDate AND :endDate")
     abstract fun deleteAllAmbassadorOrders(startDate: String, endDate: String)

}
