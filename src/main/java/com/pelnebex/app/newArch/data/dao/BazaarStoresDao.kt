/*
 * Looks up cached marketplace stores by id and clears the store table.
 */
package com.pelnebex.app.newArch.data.dao

import androidx.room.Dao
import androidx.room.Query
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore

@Dao
interface BazaarStoresDao : BaseDao<BazaarStore> {

    @Query("Delete FROM bazaar_store_table")
    fun removeAll()

    /**
     * Returns null when no store has that id.
     */
    @Query(" Select * From bazaar_store_table where id=:id LIMIT 1")
    suspend fun getStore(id: Int): BazaarStore?
}
