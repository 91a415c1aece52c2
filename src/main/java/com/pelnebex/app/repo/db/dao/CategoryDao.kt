/*
 * Room DAO that splits Category rows by their feature flag. Reads and deletes each target one
 * half, with an extra read over the whole table, so each half can be refreshed without disturbing
 * the other.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.pelnebex_store.Category

@Dao
interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(category: Category)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategory(coins: List<Category>)

    /**
     * Only rows with feature false are returned.
     */
    @Query("SELECT * FROM Category WHERE feature = false")
    abstract fun getAllCategoryStore():  MutableList<Category>
    @Query("SELECT * FROM Category WHERE feature = true")
    abstract fun getAllCategoryByFeature():  MutableList<Category>

    /**
     * Returns both halves together, including any row that matches neither flag query.
     */
    @Query("SELECT * FROM Category")
    abstract fun getAllCategory():  MutableList<Category>

    /**
     * Clears only the feature-false rows. The rows returned by getAllCategoryByFeature remain in
     * the table.
     */
    @Query("delete from Category WHERE feature = false ")
    abstract fun deleteAllCategoryStoreNonFeature()
    @Query("delete from Category WHERE feature = true ")
    abstract fun deleteAllCategoryStoreFeature()


}
