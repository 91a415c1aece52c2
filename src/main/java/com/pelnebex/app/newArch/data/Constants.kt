/*
 * Shared app-wide values: a network timeout, a support address, base URLs for two APIs, API date
 * patterns, and builders for "all" entries whose labels both come from the same string resource.
 */
package com.pelnebex.app.newArch.data

import com.pelnebex.app.R
import com.pelnebex.app.entities.Country
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.utility.AppConstants

object Constants {

    const val DEFAULT_NETWORK_TIMEOUT = 100L

    const val PELNEBEX_SUPPORT_EMAIL = "support@app.example"

    /**
     * Both base URLs are var, so they can be reassigned at runtime; the legacy one is
     * AppConstants.URL_PREFIX followed by "/v1.0/".
     */
    var BASE_BAZZAR_API_URL :String = "https://api.example/api/v1/"
    var BASE_LEGACY_API_URL :String = AppConstants.URL_PREFIX + "/v1.0/"

    /**
     * Returns a new item on each call, with only nameAr and nameEn set, both to the same label.
     */
    fun getCategoryItemAll() : BazaarCategoryItem {
        return BazaarCategoryItem(nameAr = StringsUtils.getString(R.string.all_country),
            nameEn = StringsUtils.getString(R.string.all_country))
    }

    /**
     * Builds a fresh Country on each call, setting both nationality names to the same label.
     */
    fun getCountryItemAll() : Country {
        return  Country().apply {
            nationalityNameAR = StringsUtils.getString(R.string.all_country)
            nationalityNameEN = StringsUtils.getString(R.string.all_country)
        }

    }


    /**
     * Date-only pattern; the next one adds 24-hour time with seconds.
     */
    const val API_DATE_FORMAT = "yyyy-MM-dd"
    const val API_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss"
}
