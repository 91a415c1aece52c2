package com.selnotix.connect.core.callbacks

import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiError

/**
 * Callbacks for the AutoFlow transfer. Beneficiary info is supplied by invoking the passed
 * callback, not returned. onAutoFlowFailure takes a nullable error, so a failure can arrive
 * without an error object, and only success carries a jobID.
 */
interface OnDapiTransferListener {

    /**
     * This method is used to set the beneficiary info on AutoFlow
     * @param bankID, bank ID
     * @param beneficiaryInfo, returns the beneficiary info
     * @return void
     */
    fun setBeneficiaryInfoOnAutoFlow(bankID: String, beneficiaryInfo: (DapiBeneficiaryInfo) -> Unit)

    /**
     * This method is used to handle the preAutoFlow transfer event
     * @param amount transfer amount
     * @param senderAccount sender account
     * @return void
     */
    fun preAutoFlowTransfer(amount: Double, senderAccount: DapiAccount)

    /**
     * This method is used to handle the AutoFlow success event
     * @param amount transfer amount
     * @param senderAccount sender account
     * @param recipientAccountID recipient account ID
     * @param jobID job ID
     * @return void
     */
    fun onAutoFlowSuccessful(
        amount: Double,
        senderAccount: DapiAccount,
        recipientAccountID: String?,
        jobID: String
    )

    /**
     * This method is used to handle the AutoFlow failure event
     * @param error error object
     * @param senderAccount sender account
     * @param recipientAccountID recipient account ID
     * @return void
     */
    fun onAutoFlowFailure(
        error: DapiError?,
        senderAccount: DapiAccount,
        recipientAccountID: String?
    )
}
