/*
 * Request body naming a receiver by phone code and mobile number, plus a transfer amount.
 */
package com.pelnebex.app.newArch.model.apiRequest.p2p

import com.pelnebex.app.newArch.model.apiRequest.legacy.BaseLegacyRequestBody
import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null, so callers may set any subset, and the amount is sent as a
 * string.
 */
data class P2pSummaryRequestBody(

    @SerializedName("ReceiverPhoneCode")
    val phoneCode: String? = null,

    @SerializedName("ReceiverMobileNumber")
    val receiverNumber: String? = null,

    @SerializedName("TransferAmount")
    val amount: String? = null

): BaseLegacyRequestBody()
