package com.pelnebex.app.newArch.model.apiResponse.legacy

import com.pelnebex.app.utility.LanguageHelper
import com.google.gson.annotations.SerializedName

data class LegacyResMsg(
    @SerializedName("ar") val ar: String? = null,
    @SerializedName("en") val en: String? = null,
    @SerializedName("error") private val error: String? = null
) {
    // Prefers the message in the current language, falling back to the raw error text
    fun getError(): String? = when {
        // Empty localized text counts as missing, so it falls through to the error field.
        LanguageHelper.isArabic() && !ar.isNullOrEmpty() -> ar
        !LanguageHelper.isArabic() && !en.isNullOrEmpty() -> en
        else -> error
    }
}
