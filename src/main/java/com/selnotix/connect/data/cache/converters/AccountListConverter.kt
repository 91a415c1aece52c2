package com.selnotix.connect.data.cache.converters

import androidx.room.TypeConverter
import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the whole account list in a single column as JSON.
 */
object AccountListConverter {
    /**
     * This method is used to serialize the account list
     * @param bankTransactionsItems account list
     * @return the serialized account list
     */
    @TypeConverter
    @JvmStatic
    fun serialize(bankTransactionsItems: List<DapiAccount>): String {
        // An empty list is stored as "[]" and reads back as an empty list.
        return Gson().toJson(bankTransactionsItems)
    }

    /**
     * This method is used to deserialize the account list
     * @param value serialized account list
     * @return the account list
     */
    @TypeConverter
    @JvmStatic
    fun deserialize(value: String): List<DapiAccount> {
        return Gson().fromJson(value, object : TypeToken<List<DapiAccount>>() {}.type)
    }
}
