/*
 * Holds one transaction row that Gson parses from the response, and turns its raw strings into
 * display text through the date, currency, string-resource and language helpers.
 */
package com.pelnebex.app.newArch.model.apiResponse.dapi

import com.pelnebex.app.R
import com.pelnebex.app.newArch.util.DateTimeUtil
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.newArch.util.UtilFunctions
import com.pelnebex.app.utility.LanguageHelper
import com.google.gson.annotations.SerializedName
import org.koin.core.component.KoinComponent

data class DapiTransactionItem(
    val id: Int,
    @SerializedName("feesUSD")
    val feesUSD: String? = null,
    @SerializedName("requestNumber")
    val requestNumber: String? = null,
    @SerializedName("transactionAmount")
    val amountUSD: String? = null,
    @SerializedName("totalUSD")
    val totalUSD: String? = null,
    @SerializedName("totalAmountBankCurrency")
    val totalAmountBankCurrency: String? = null,
    @SerializedName("amountBankCurrency")
    val amountBankCurrency: String? = null,
    @SerializedName("requestDate")
    val requestDate: String? = null,
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("currency")
    val currency: String? = null,
    @SerializedName("status")
    val statusEn: String? = null,
    @SerializedName("status_ar")
    val statusAr: String? = null,

) : KoinComponent {
    /**
     * Reformats requestDate into dd-MM-yyyy; requestDate must be non-null, or the !! throws
     * NullPointerException.
     */
    fun formattedDate() =
        DateTimeUtil.fromStringDateTimeToAnotherFormat(requestDate!!, "dd-MM-yyyy")

    /**
     * Combines the bank-currency total with the currency code, so both must be non-null.
     */
    fun formattedTotalBankAmount() =
        UtilFunctions.getCurrencyPriceWithPlaceholder(totalAmountBankCurrency!!, currency!!)
    /**
     * Puts currency into the placeholder of the equivalent-in label; currency must be non-null.
     */
    fun totalBankCurrencyAmountLabelText() =
        StringsUtils.getString(R.string.dapi_equivalent_in_placeholder, currency!!)
    /**
     * Returns status_ar when LanguageHelper.isArabic() is true, and status otherwise; either value
     * may be null.
     */
    fun statusLocalized() = if (LanguageHelper.isArabic()) statusAr else statusEn
}
