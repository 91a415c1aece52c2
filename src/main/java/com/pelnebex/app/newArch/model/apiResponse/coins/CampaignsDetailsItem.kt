/*
 * Holds one coin campaign parsed by Gson, each field mapped from its snake_case JSON key, and
 * picks its Arabic or English description when read.
 */
package com.pelnebex.app.newArch.model.apiResponse.coins

import com.pelnebex.app.utility.LanguageHelper
import com.google.gson.annotations.SerializedName

data class CampaignsDetailsItem(
    @SerializedName("coins_amount")
    val coinsAmount: String? = null,

    @SerializedName("end_date")
    val endDate: String? = null,

    @SerializedName("spent_coins")
    val spentCoins: Float? = null,

    @SerializedName("desc_ar")
    val descAr: String? = null,

    @SerializedName("available_coins")
    val availableCoins: Float? = null,

    @SerializedName("active")
    val active: Int? = null,

    @SerializedName("desc_en")
    val descEn: String? = null,

    @SerializedName("transactions")
    val transactions: List<CoinTransactionsItem>? = null,

    @SerializedName("remaining_days")
    val remainingDays: Int? = null,

    @SerializedName("start_date")
    val startDate: String? = null,

    @SerializedName("status")
    val status: String? = null,
) {
    fun descriptionLocalized(): String? {
        // Language is checked on every call, so a switch applies on the next read; a null in the
        // chosen field returns null, with no fallback to the other language.
        return if (LanguageHelper.isArabic()) descAr else descEn
    }
}
