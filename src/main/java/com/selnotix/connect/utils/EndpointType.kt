/*
 * Names nine kinds of endpoint as bare constants, with no data or behaviour attached.
 */
package com.selnotix.connect.utils

internal enum class EndpointType {
    CREATE_TRANSFER,
    GET_IDENTITY,
    GET_ACCOUNTS,
    GET_BENEFICIARIES,
    GET_BALANCE,
    GET_TRANSACTIONS,
    ACCOUNT_META_DATA,
    CREATE_BENEFICIARY,
    GET_ALL_BALANCES,
}
