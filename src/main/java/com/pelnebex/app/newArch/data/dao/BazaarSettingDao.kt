/*
 * Keeps the marketplace settings as a single cached row.
 */
package com.pelnebex.app.newArch.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarSettings

@Dao
interface BazaarSettingDao : BaseDao<BazaarSettings> {
    @Query(" Select * From bazzar_settings_table LIMIT 1")
    suspend fun getBazzarSetting(): BazaarSettings

    @Query("Delete FROM bazzar_settings_table")
    suspend fun removeAll()

    /**
     * Clearing first inside one transaction leaves at most one settings row, which the LIMIT 1
     * read returns.
     */
    @Transaction
    suspend fun removeAndInsertAll(newData: BazaarSettings) {
        removeAll()
        insert(newData)
    }
}
