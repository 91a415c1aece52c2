/*
 * Generic suspend insert, update and delete calls that each DAO below inherits for its own entity
 * type.
 */
package com.pelnebex.app.newArch.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {

    /**
     * A primary-key clash makes the insert throw instead of overwriting the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    suspend fun insert(obj: T)

    @Insert(onConflict = OnConflictStrategy.FAIL)
    suspend fun insertAll(list: List<T>)

    @Insert(onConflict = OnConflictStrategy.FAIL)
    suspend fun insert(obj: Array<T>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(obj: T)

    @Delete
    suspend fun delete(obj: T)
}
