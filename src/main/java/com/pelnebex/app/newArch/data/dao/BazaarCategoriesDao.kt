/*
 * Reads or wholesale replaces the cached marketplace categories.
 */
package com.pelnebex.app.newArch.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem

@Dao
interface BazaarCategoriesDao : BaseDao<BazaarCategoryItem> {
    @Query(" Select * From bazaar_Category_table")
    suspend fun getCategories(): List<BazaarCategoryItem>

    @Query("Delete FROM bazaar_Category_table")
    suspend fun removeAll()

    /**
     * Delete and insert run in one transaction, so if insertAll throws on a duplicate key the
     * delete is rolled back, and an empty list empties the table.
     */
    @Transaction
    suspend fun updateAll(newData: List<BazaarCategoryItem>) {
        removeAll()
        insertAll(newData)
    }
}
