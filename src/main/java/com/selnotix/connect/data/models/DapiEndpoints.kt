/*
 * Holds the relative path for each backend call. Each path defaults to a companion constant, and
 * every path is a var, so a caller can swap one route and keep the rest. The data class gives copy
 * and value equality, and Serializable lets the set be passed wherever Java serialization is used.
 */
package com.selnotix.connect.data.models

import java.io.Serializable

data class DapiEndpoints(
    var getIdentity: String = GET_IDENTITY_ENDPOINT,
    var getAccounts: String = GET_ACCOUNTS_ENDPOINT,
    var getBalance: String = GET_BALANCE_ENDPOINT,
    var getTransactions: String = GET_TRANSACTIONS_ENDPOINT,
    var accountMetaData: String = ACCOUNT_META_DATA_ENDPOINT,
    var createTransfer: String = CREATE_TRANSFER_ENDPOINT,
    var createBeneficiary: String = CREATE_BENEFICIARY_ENDPOINT,
    var getBeneficiaries: String = GET_BENEFICIARIES_ENDPOINT,
    var delinkUser: String = DELINK_USER_ENDPOINT,
) : Serializable {
    /**
     * These compile-time constants feed the constructor defaults and can be read without an
     * instance.
     */
    companion object {
        const val GET_IDENTITY_ENDPOINT = "v1/data/identity/get"
        const val GET_ACCOUNTS_ENDPOINT = "v1/data/accounts/get"
        const val GET_BALANCE_ENDPOINT = "v1/data/balance/get"
        const val GET_TRANSACTIONS_ENDPOINT = "v1/data/transactions/get"
        const val ACCOUNT_META_DATA_ENDPOINT = "v1/metadata/accounts/get"
        const val CREATE_TRANSFER_ENDPOINT = "v1/payment/transfer/create"
        const val CREATE_BENEFICIARY_ENDPOINT = "v1/payment/beneficiaries/create"
        const val GET_BENEFICIARIES_ENDPOINT = "v1/payment/beneficiaries/get"
        const val DELINK_USER_ENDPOINT = "v1/Users/DelinkUser"
    }
}
