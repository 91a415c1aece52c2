/*
 * Declares the single Retrofit endpoint that exchanges AuthenticateRequestBody credentials for an
 * AuthenticationSessionToken.
 */
package com.pelnebex.app.newArch.network.apis.legacy

import com.pelnebex.app.newArch.model.apiRequest.legacy.AuthenticateRequestBody
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiResponse.legacy.AuthenticationSessionToken
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    /**
     * HTTP failures come back inside the Response rather than as exceptions, so callers check
     * isSuccessful.
     */
    @POST("rest/common/authenticate")
    suspend fun authenticate(@Body request: LegacyRequest<AuthenticateRequestBody>):
            Response<LegacyResponse<AuthenticationSessionToken>>
}
