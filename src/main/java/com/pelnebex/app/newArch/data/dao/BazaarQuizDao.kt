/*
 * Reads or wholesale replaces the cached quiz questions.
 */
package com.pelnebex.app.newArch.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pelnebex.app.newArch.model.apiResponse.marketplace.Question

@Dao
interface BazaarQuizDao : BaseDao<Question> {
    @Query(" Select * From bazzar_quiz_table")
    suspend fun getQuestions(): List<Question>

    @Query("Delete FROM bazzar_quiz_table")
    suspend fun removeAll()

    /**
     * Transactional, so a failing insert restores the questions that removeAll deleted.
     */
    @Transaction
    suspend fun removeAndInsertAll(newData: List<Question>) {
        removeAll()
        insertAll(newData)
    }
}
