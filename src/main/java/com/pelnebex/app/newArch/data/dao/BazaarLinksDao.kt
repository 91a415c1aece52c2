/*
 * Reads or wholesale replaces the cached marketplace links.
 */
package com.pelnebex.app.newArch.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pelnebex.app.newArch.model.apiResponse.marketplace.LinkItem

@Dao
interface BazaarLinksDao : BaseDao<LinkItem> {
    @Query(" Select * From bazaar_links_table")
    suspend fun getLinks(): List<LinkItem>

    @Query("Delete FROM bazaar_links_table")
    suspend fun removeAll()

    /**
     * Delete and insert share one transaction, so a failed insert leaves the previous links in
     * place.
     */
    @Transaction
    suspend fun removeAndInsertAll(newData: List<LinkItem>) {
        removeAll()
        insertAll(newData)
    }
}
