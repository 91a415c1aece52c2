package com.selnotix.connect.data.cache.converters

import androidx.room.TypeConverter
import com.selnotix.connect.data.endpoint_models.Validators
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object ValidatorsConverter {
    /**
     * This method is used to deserialize the validators data
     * @param value serialized validators data
     * @return the validators data
     */
    @TypeConverter
    @JvmStatic
    fun deserialize(value: String): Validators? {
        // Nullable result, unlike the other converters, so a stored null round-trips.
        return Gson().fromJson(value, object : TypeToken<Validators>() {}.type)
    }

    /**
     * This method is used to serialize the validators data
     * @param validators validators data
     * @return the serialized validators data
     */
    @TypeConverter
    @JvmStatic
    fun serialize(validators: Validators?): String {
        // Gson writes a null Validators as the text "null", which deserialize turns back into
        // null.
        return Gson().toJson(validators)
    }
}
