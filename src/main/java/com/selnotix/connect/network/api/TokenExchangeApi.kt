/*
 * Declares one Retrofit POST that sends the map as the body to the given URL and parses the reply
 * as ExchangeToken.
 */
package com.selnotix.connect.network.api

import com.selnotix.connect.data.endpoint_models.ExchangeToken

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface TokenExchangeApi {

    @POST
    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    fun exchangeToken(@Url path: String, @Body parametersMap: HashMap<String, Any>): Observable<ExchangeToken>

}
