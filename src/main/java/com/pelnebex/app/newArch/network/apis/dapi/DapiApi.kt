/*
 * Declares Retrofit POST endpoints under rest/consumer_dapi for fetching user transactions, a
 * connect configuration and a calculated amount. Every call wraps its typed payload in
 * LegacyRequest and gets back a LegacyResponse around the matching response model. Each method is
 * a suspend function, so it must be called from a coroutine.
 */
package com.pelnebex.app.newArch.network.apis.dapi

import com.pelnebex.app.newArch.model.apiRequest.dapi.ConnectConfigurationRequest
import com.pelnebex.app.newArch.model.apiRequest.dapi.DapiCalculateAmountRequest
import com.pelnebex.app.newArch.model.apiRequest.dapi.TransactionsRequest
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiCalculateAmountResponse
import com.pelnebex.app.newArch.model.apiResponse.dapi.DapiConnectConfiguration
import com.pelnebex.app.newArch.model.apiResponse.dapi.TransactionsResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface DapiApi {

       /**
        * Returning Response rather than the bare body means Retrofit does not throw on non-2xx
        * status codes, so callers must check isSuccessful themselves.
        */
       @POST("rest/consumer_dapi/getUserTransactions")
       suspend fun getTransactions(@Body request: LegacyRequest<TransactionsRequest>):
                  Response<LegacyResponse<TransactionsResponse>>

       /**
        * The resulting DapiConnectConfiguration is returned as the body's data, not applied here.
        */
       @POST("rest/consumer_dapi/dapiConnectConfiguration")
       suspend fun getDapiConnectConfiguration(@Body request: LegacyRequest<ConnectConfigurationRequest>):
                  Response<LegacyResponse<DapiConnectConfiguration>>



      /**
       * Only the request and response shapes are fixed here; how the amount is computed is decided
       * by the server.
       */
      @POST("rest/consumer_dapi/calculateAmount")
      suspend fun calculateAmount(@Body request: LegacyRequest<DapiCalculateAmountRequest>):
                  Response<LegacyResponse<DapiCalculateAmountResponse>>
}
