package com.pelnebex.app.takafulfeature.responseentity

import com.google.gson.annotations.SerializedName

/**
 * Limits are Ints, so Gson fails on a fractional amount such as 10.5. Names and descriptions come
 * in English and Arabic pairs.
 */
data class TakafulSettings(
    @SerializedName("min_transaction_amount")
    val min_transaction_amount: Int, //Minimum transaction amount
    @SerializedName("max_transaction_amount")
    val max_transaction_amount: Int,//Maximum transaction amount
    @SerializedName("service_name_en")
    val service_name_en: String,//Name of the service in English
    @SerializedName("service_name_ar")
    val service_name_ar: String,//Name of the service in Arabic
    @SerializedName("service_desc_en")
    val service_desc_en: String,//Description of the service in English
    @SerializedName("service_desc_ar")
    val service_desc_ar: String     //Description of the service in Arabic
)
