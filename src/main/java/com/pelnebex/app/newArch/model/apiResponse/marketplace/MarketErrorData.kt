/*
 * Mirrors one error object from a marketplace error body. Every field is nullable with a null
 * default, so keys missing from the JSON stay null.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.annotations.SerializedName

data class MarketErrorData(@SerializedName("pointer") val pointer: String? = null,
                           @SerializedName("code") val code: String? = null,
                           @SerializedName("meta") val meta: String? = null,
                           @SerializedName("parameter") val parameter: String? = null,
                           @SerializedName("about") val about: String? = null,
                           @SerializedName("links") val links: MarketErrorLinks? = null,
                           @SerializedName("id") val id: String? = null,
                           @SerializedName("detail") val detail: String? = null,
                           @SerializedName("source") val source: String? = null,
                           @SerializedName("title") val titles: List<MarketErrorTitleItem>? = null,
                           @SerializedName("status") val status: Int? = null)
