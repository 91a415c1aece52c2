/*
 * Room DAO for the AmbassadorQuestions table, which is read and cleared only as a whole. Questions
 * can be stored one at a time or as a batch, and both insert paths replace a stored row on a key
 * clash.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.ambassador.AmbassadorQuestions

@Dao
interface AmbassadorQuestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAmbassadorQuestions(ambassadorQuestions: AmbassadorQuestions)

    /**
     * Overload of the single insert above. Kotlin picks between them by argument type, and an
     * empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAmbassadorQuestions(ambassadorQuestions: List<AmbassadorQuestions>)


    @Query("SELECT * FROM AmbassadorQuestions")
    abstract fun getAllAmbassadorQuestions():  MutableList<AmbassadorQuestions>

 /**
  * Clears every question, so a following batch insert leaves exactly the fresh set.
  */
 @Query("delete from AmbassadorQuestions")
 abstract fun deleteAllAmbassadorQuestions()

}
