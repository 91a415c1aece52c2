/*
 * Declares the Room database that stores InternalDapiConnection rows and hands out its
 * ConnectionDao, using Gson-backed converters to store list and object columns as JSON strings.
 */
package com.selnotix.connect.data.cache

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.selnotix.connect.data.cache.converters.AccountListConverter
import com.selnotix.connect.data.cache.converters.CoolDownPeriodConverter
import com.selnotix.connect.data.cache.converters.PendingBeneficiaryConverter
import com.selnotix.connect.data.cache.converters.ValidatorsConverter
import com.selnotix.connect.data.models.InternalDapiConnection

@Database(
    entities = [InternalDapiConnection::class],
    version = 1,
    exportSchema = true
)
/**
 * Room needs a converter here for each non-primitive column type on the entity.
 */
@TypeConverters(AccountListConverter::class, ValidatorsConverter::class, CoolDownPeriodConverter::class, PendingBeneficiaryConverter::class)
abstract class DapiConnectionsRoomDatabase: RoomDatabase() {

    abstract fun connectionDao(): ConnectionDao
}
