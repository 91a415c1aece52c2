/*
 * Sends Dapi requests through DapiApi for a connect configuration, a transaction list and an
 * amount calculation. Each method wraps its arguments in a LegacyRequest and hands the suspend
 * call to the inherited getLegacyResult, returning the DataResult of the matching LegacyResponse.
 */
package com.pelnebex.app.newArch.data.remoteDataSource.dapi

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiRequest.dapi.ConnectConfigurationRequest
import com.pelnebex.app.newArch.model.apiRequest.dapi.DapiCalculateAmountRequest
import com.pelnebex.app.newArch.model.apiRequest.dapi.TransactionsRequest
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiCalculateAmountResponse
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration
import com.pelnebex.app.newArch.model.apiResponse.dapi.TransactionsResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.dapi.DapiApi

class DapiRemoteDataSource(private val dapiApi: DapiApi) : BaseRemoteDataSource() {
    suspend fun getDapiConnection(): DataResult<LegacyResponse<DapiConnectConfiguration>> = getLegacyResult {
        // The ConnectConfigurationRequest is built with no arguments, so only its default values
        // are sent.
        dapiApi.getDapiConnectConfiguration(LegacyRequest(ConnectConfigurationRequest()))
    }

    /**
     * from and to default to null and go into TransactionsRequest unchanged, so a call with no
     * arguments sends both as null.
     */
    suspend fun getTransactions(
        from: String? = null, to: String? = null
    ): DataResult<LegacyResponse<TransactionsResponse>> = getLegacyResult {
        dapiApi.getTransactions(LegacyRequest(bodyRequest = TransactionsRequest(from, to)))
    }

    suspend fun calculateDapiAmount(
        amount: Double,
        currency: String?,
    ): DataResult<LegacyResponse<DapiCalculateAmountResponse>> = getLegacyResult {
        dapiApi.calculateAmount(
            LegacyRequest(
                bodyRequest = DapiCalculateAmountRequest(
                    currency = currency,
                    amount = amount.toString()
                )
            )
        )
    }
}
