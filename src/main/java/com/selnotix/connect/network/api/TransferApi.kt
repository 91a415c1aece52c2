/*
 * Declares Retrofit POST calls for transfers and beneficiaries. Each is sent to the URL given for
 * that call, with the map as body, the caller's headers and query parameters, and fixed Platform
 * and SDKVersion headers. Each returns a Single parsed into its endpoint model.
 */
package com.selnotix.connect.network.api

import com.selnotix.connect.data.endpoint_models.CreateBeneficiary
import com.selnotix.connect.data.endpoint_models.CreateTransfer
import com.selnotix.connect.data.endpoint_models.GetBeneficiaries

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TransferApi {

    /**
     * Yields CreateTransfer, the same model the auto-flow activity observes in
     * transferCreatedEvent.
     */
    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun createTransfer(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Single<CreateTransfer>

    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun createBeneficiary(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Single<CreateBeneficiary>

    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun getBeneficiaries(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Single<GetBeneficiaries>

}
