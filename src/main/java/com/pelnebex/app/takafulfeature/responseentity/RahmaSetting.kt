/*
 * Holds Rahmah settings that Gson fills from the JSON keys named in SerializedName: English and
 * Arabic descriptions, and an hour kept as text.
 */
package com.pelnebex.app.takafulfeature.responseentity

import com.google.gson.annotations.SerializedName

data class RahmaSetting(
    @SerializedName("rahmah_description_en")
    val rahmah_description_en: String, //Description in English language
    @SerializedName("rahmah_description_ar")
    val rahmah_description_ar: String,
    @SerializedName("rahmah_hour")
    val rahmah_hour: String
)
