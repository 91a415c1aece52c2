/*
 * Declares Retrofit calls for account data, each a POST to the URL passed as the path argument.
 * Every call sends the map as the request body, adds the caller's headers and query parameters for
 * that request, and always carries fixed Platform and SDKVersion headers. Balance and account
 * lookups come back as Observable streams; the rest come back as Single results parsed into their
 * endpoint models.
 */
package com.selnotix.connect.network.api

import com.selnotix.connect.data.endpoint_models.AccountMetaData
import com.selnotix.connect.data.endpoint_models.DelinkUser
import com.selnotix.connect.data.endpoint_models.GetAccounts
import com.selnotix.connect.data.endpoint_models.GetBalance
import com.selnotix.connect.data.endpoint_models.GetIdentity
import com.selnotix.connect.data.endpoint_models.GetTransactions

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface AccountDataApi {

    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun getBalance(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Observable<GetBalance>

    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun getIdentity(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Single<GetIdentity>

    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun getTransactions(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Single<GetTransactions>

    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun getAccountMetaData(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Single<AccountMetaData>

    /**
     * Returns the body unparsed, leaving conversion to the caller.
     */
    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun requestRawResponse(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Single<ResponseBody>

    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun getAccounts(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Observable<GetAccounts>

    @Headers("Platform: Android-SDK","SDKVersion: 1.1.0")
    @POST
    fun delinkUser(@Url path: String, @Body parametersMap: HashMap<String, Any>, @HeaderMap headers: HashMap<String, String>, @QueryMap query: HashMap<String, String>): Single<DelinkUser>

}
