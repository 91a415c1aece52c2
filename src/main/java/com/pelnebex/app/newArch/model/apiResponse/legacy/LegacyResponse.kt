/*
 * Wraps a legacy reply's header, body and footer, and derives both success and the message from
 * the body's code and message fields.
 */
package com.pelnebex.app.newArch.model.apiResponse.legacy

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

data class LegacyResponse<B : BaseLegacyResponseBody>(
    @SerializedName("HeaderResponse") val headerResponse: LegacyHeaderResponse? = null,
    @SerializedName("BodyResponse") val bodyResponse: B? = null,
    @SerializedName("FooterResponse") val footerResponse: LegacyFooterResponse? = null
) {
    /**
     * Codes "200" and "220" count as success; a null body or code gives false.
     */
    val isSuccess: Boolean
        get() = arrayOf(200, 220).contains(bodyResponse?.resCod?.toInt())

    val resMsg: LegacyResMsg
        get() {
            return when (val value = bodyResponse?.resMsg) {
                null -> LegacyResMsg("", "", "")
                is String -> LegacyResMsg(value, value, value)
                else -> {
                    val gson = Gson()
                    // Gson reads an untyped JSON object as a LinkedTreeMap, so it is turned back
                    // into a tree and parsed as LegacyResMsg.
                    val jsonElement = gson.toJsonTree(value as LinkedTreeMap<*, *>)
                    gson.fromJson(jsonElement, LegacyResMsg::class.java)
                }
            }
        }
}
