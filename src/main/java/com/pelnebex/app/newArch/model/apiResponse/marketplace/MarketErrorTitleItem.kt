/*
 * Carries an error title in Arabic and English and supplies each to Localizable's locale hooks.
 */
package com.pelnebex.app.newArch.model.apiResponse.marketplace

import com.pelnebex.app.newArch.util.Localizable
import com.google.gson.annotations.SerializedName

data class MarketErrorTitleItem(@SerializedName("ar") val ar: String? = null, @SerializedName("en") val en: String? = null) : Localizable() {
    override fun arLocale(): String? = ar

    override fun enLocale(): String? = en
}
