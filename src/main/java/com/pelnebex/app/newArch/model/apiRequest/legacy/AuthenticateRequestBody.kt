/*
 * Authentication body that adds a fixed user name, the app's version name and the configured API
 * key to the session and language fields its base class fills.
 */
package com.pelnebex.app.newArch.model.apiRequest.legacy

import com.blankj.utilcode.util.AppUtils
import com.pelnebex.app.utility.AppConstants
import com.google.gson.annotations.SerializedName

data class AuthenticateRequestBody(
    @SerializedName("Username")
    val username: String = "mobile_dev",
    @SerializedName("AreaVersion")
    val areaVersion: String = AppUtils.getAppVersionName(),
    @SerializedName("Key")
    val key: String = AppConstants.API_KEY
) : BaseLegacyRequestBody()
