/*
 * Wraps a marketplace error body: tryFromJson parses it, and errorsCombined flattens its titles
 * into one localized message.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MarketErrorResponse(@SerializedName("errors") val errors: MarketErrorData? = null) {

    companion object {
        /**
         * Any parse exception yields null instead of propagating.
         */
        fun tryFromJson(json: String?): MarketErrorResponse? {
            try {
                return Gson().fromJson(json, MarketErrorResponse::class.java)
            } catch (e: Exception) {
                return null
            }
        }
    }

    /**
     * Joins with ", ", so null items add empty segments; returns null when errors or titles are
     * missing.
     */
    fun errorsCombined() : String? {
        this.errors?.let { errors ->
            errors.titles?.let { titles ->
                return titles.joinToString { it?.localized() ?: "" }
            }
        }
        return null
    }
}
