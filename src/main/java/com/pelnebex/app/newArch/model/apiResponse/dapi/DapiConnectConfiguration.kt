/*
 * Gson reads a legacy-format response into the settings a Dapi connection needs: the beneficiary
 * list, app key, app secret, host and pelnebex settings.
 */
package com.pelnebex.app.newArch.model.apiResponse.dapi

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.google.gson.annotations.SerializedName

/**
 * The JSON key pelnebexSettings fills cashSetting, so renaming either side breaks the mapping.
 */
data class DapiConnectConfiguration(
    @SerializedName("PELNEBEXBeneficiary") var pelnebexBeneficiaries: List<PELNEBEXBeneficiaryItem>,
    @SerializedName("dapiAppKey") var dapiAppKey: String,
    @SerializedName("dapiAppSecret") var dapiAppSecret: String,
    @SerializedName("dapiHost") var dapiHost: String,
    @SerializedName("pelnebexSettings") var cashSetting: DapiPelnebexSetting,
) : BaseLegacyResponseBody()
