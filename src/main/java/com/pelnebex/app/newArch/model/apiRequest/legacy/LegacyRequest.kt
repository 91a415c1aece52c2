/*
 * Wraps any legacy body in a header, body and footer envelope, stamping them once at construction.
 * The header gets the country reference, access token, a fresh random UUID and a timestamp. The
 * footer gets a checksum of the body.
 */
package com.pelnebex.app.newArch.model.apiRequest.legacy

import com.pelnebex.app.entities.singleton.AccessToken
import com.pelnebex.app.entities.singleton.CountryIP
import com.pelnebex.app.utility.Utility
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

data class LegacyRequest<B : BaseLegacyRequestBody>(
    @SerializedName("BodyRequest")
    var bodyRequest: B,
    @SerializedName("HeaderRequest")
    var headerRequest: HeaderRequest = HeaderRequest(),
    @SerializedName("FooterRequest")
    var footerRequest: FooterRequest = FooterRequest()
) {
    /**
     * The header and footer objects are changed in place, so instances passed in are modified too.
     * The checksum is taken here, so later edits to bodyRequest leave chkSum stale. Gson's map
     * round trip reads numbers back as Double.
     */
    init {
        headerRequest.reference = CountryIP.getCountryIP()
        headerRequest.deviceAgent = "android"
        headerRequest.token = AccessToken.getAccessToken()
        // Each construction gets a new UUID, even for the same body.
        headerRequest.uUID = UUID.randomUUID().toString()
        headerRequest.deviceAgentID = "USERAGENTID"
        // Locale.ENGLISH keeps the digits ASCII, giving the yyyy-MM-ddTHH:mm:ssZ shape; the time is
        // UTC, as its Z says.
        headerRequest.trxDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
            Date()
        ).replace(" ", "T") + "Z"
        // Checksum is computed over the body serialized to a key/value map
        footerRequest.chkSum = Utility.generateChkSum(
            HashMap(
                Gson().fromJson<Map<String, Any>>(
                    Gson().toJson(
                        bodyRequest
                    ), object : TypeToken<Map<String, Any>>() {}.type
                )
            )
        )
    }
}
