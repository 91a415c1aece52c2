package com.pelnebex.app.newArch.data.dao.dapi

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pelnebex.app.newArch.data.dao.BaseDao
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiTransactionItem

@Dao
interface TransactionsDao:BaseDao<DapiTransactionItem> {

    @Query("SELECT * FROM transactions")
    suspend fun getAll():List<DapiTransactionItem>
    @Query("DELETE FROM transactions")
    abstract fun removeAll()
    /**
     * Replaces the whole table in one transaction: rows are deleted before inserting, so an empty
     * list leaves it empty, and a failed insert keeps the old rows.
     */
    @Transaction
    suspend fun updateAll(newData: List<DapiTransactionItem>) {
        removeAll()
        insertAll(newData)
    }
}
