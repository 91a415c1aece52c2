package com.selnotix.connect.data.cache.converters

import androidx.room.TypeConverter
import com.selnotix.connect.data.models.InternalDapiConnection
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores the pending-beneficiary list in one column as a Gson JSON array.
 */
object PendingBeneficiaryConverter {
    /**
     * This method is used to serialize the pending beneficiaries
     * @param pendingBeneficiaries pending beneficiaries
     * @return the serialized pending beneficiaries
     */
    @TypeConverter
    @JvmStatic
    fun serialize(pendingBeneficiaries: List<InternalDapiConnection.PendingBeneficiary>): String {
        return Gson().toJson(pendingBeneficiaries)
    }

    /**
     * This method is used to deserialize the pending beneficiaries
     * @param value serialized pending beneficiaries
     * @return the pending beneficiaries
     */
    @TypeConverter
    @JvmStatic
    fun deserialize(value: String): List<InternalDapiConnection.PendingBeneficiary> {
        // The TypeToken keeps the element type; a raw List would yield Gson maps, not
        // PendingBeneficiary objects.
        return Gson().fromJson(value, object : TypeToken<List<InternalDapiConnection.PendingBeneficiary>>() {}.type)
    }
}
