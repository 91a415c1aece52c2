/*
 * A request body extending BaseLegacyRequestBody. By default sync is true and countryCode2 lists
 * two country codes, both serialized under their own names.
 */
package com.pelnebex.app.newArch.model.apiRequest.dapi

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

data class ConnectConfigurationRequest(

    @SerializedName("sync")
    val sync: Boolean = true,
    @SerializedName("countryCode2")
    val countryCode2: List<String> = listOf("AE","ER")

) : BaseLegacyRequestBody()
