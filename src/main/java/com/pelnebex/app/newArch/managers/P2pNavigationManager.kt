/*
 * Opens the P2P transaction summary via the inherited startWithBundle. The summary goes in as a
 * Parcelable under "object", and the phone number and code go under the public KEY_PHONE and
 * KEY_PHONE_CODE constants.
 */
package com.pelnebex.app.newArch.managers

import android.os.Bundle

import com.pelnebex.app.newArch.features.p2p.view.P2pTransactionSummaryActivity
import com.pelnebex.app.newArch.model.apiResponse.p2p.P2pSummaryResponseBody

import kotlin.jvm.JvmStatic

object P2pNavigationManager : BaseNavigationManager() {
    const val KEY_PHONE = "phone"
    const val KEY_PHONE_CODE = "phoneCode"

    @JvmStatic
    fun startTransactionSummaryScreen(
        summary: P2pSummaryResponseBody,
        phoneNumber: String,
        phoneCode: String
    ) {
        val bundle = Bundle()
        bundle.putParcelable("object", summary)
        bundle.putString(KEY_PHONE, phoneNumber)
        bundle.putString(KEY_PHONE_CODE, phoneCode)
        startWithBundle(P2pTransactionSummaryActivity::class.java, bundle)
    }
}
