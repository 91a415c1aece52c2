package com.selnotix.connect.data.cache.converters

import androidx.room.TypeConverter
import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room converter storing BeneficiaryCoolDownPeriod as Gson JSON text in one column.
 */
object CoolDownPeriodConverter {
    /**
     * This method is used to serialize the CoolDownPeriod
     * @param value CoolDownPeriod
     * @return the serialized CoolDownPeriod
     */
    @TypeConverter
    @JvmStatic
    fun serialize(value: BeneficiaryCoolDownPeriod): String {
        return Gson().toJson(value)
    }

    /**
     * This method is used to deserialize the CoolDownPeriod
     * @param value serialized CoolDownPeriod
     * @return the CoolDownPeriod
     */
    @TypeConverter
    @JvmStatic
    fun deserialize(value: String): BeneficiaryCoolDownPeriod {
        // Fields renamed since storage find no matching JSON key and are left unset rather than
        // failing.
        return Gson().fromJson(value, object : TypeToken<BeneficiaryCoolDownPeriod>() {}.type)
    }
}
