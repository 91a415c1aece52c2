/*
 * Holds the nested "links" object of a marketplace error; each field stays null when its JSON key
 * is absent.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class MarketErrorLinks(@SerializedName("protocol") val protocol: String? = null,
                            @SerializedName("hostname") val hostname: String? = null,
                            @SerializedName("method") val method: String? = null,
                            @SerializedName("action") val action: String? = null,
                            @SerializedName("url") val url: String? = null)
