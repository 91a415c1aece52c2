package com.selnotix.connect.core.callbacks

import com.selnotix.connect.data.models.DapiBeneficiaryInfo
import com.selnotix.connect.data.models.DapiError

/**
 * Callbacks for the connect flow. Beneficiary info is supplied by invoking the passed callback,
 * not by a return value.
 */
interface OnDapiConnectListener {

    /**
     * This method is used to set the beneficiary info on connect
     * @param bankID, bank ID
     * @param beneficiaryInfo, returns the beneficiary info
     * @return void
     */
    fun setBeneficiaryInfoOnConnect(bankID: String, beneficiaryInfo: (DapiBeneficiaryInfo) -> Unit)

    /**
     * This method is used to handle the connection success event
     * @param userID Dapi user ID
     * @param bankID bank ID
     * @return void
     */
    fun onConnectionSuccessful(userID: String, bankID: String)

    /**
     * This method is used to handle the connection failure event
     * @param error error object
     * @param bankID bank ID
     * @return void
     */
    fun onConnectionFailure(error: DapiError, bankID: String)

}
