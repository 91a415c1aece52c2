/*
 * Turns suspended Retrofit calls into DataResult values for the remote data sources that extend
 * this class. Every request goes through proceedRequest, which returns success for a successful
 * response with a non-null body and an error for anything else, while letting coroutine
 * cancellation propagate. Legacy calls first authenticate if the session token is not valid and
 * store the new token and expiry in AccessToken. They also fail when the body reports isSuccess
 * false.
 */
package com.pelnebex.app.newArch.network

import com.pelnebex.app.entities.singleton.AccessToken
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.ResultError
import com.pelnebex.app.newArch.managers.CommonNavigationManager
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.model.apiRequest.legacy.AuthenticateRequestBody
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.network.apis.legacy.AuthApi
import com.pelnebex.app.newArch.network.core.ApiErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber

abstract class BaseRemoteDataSource: KoinComponent {
    val sessionManager: SessionManager by inject()

    /**
     * Market calls skip authentication and body-level checks, so only the HTTP status and the
     * presence of a body decide the result.
     */
    protected suspend fun <T> getMarketResult(call: suspend () -> Response<T>): DataResult<out T> {
        return proceedRequest(call)
    }

    protected suspend fun <B : BaseLegacyResponseBody> getLegacyResult(call: suspend () -> Response<LegacyResponse<B>>): DataResult<LegacyResponse<B>> {
        // Authenticate first when there is no valid access token
        if (!sessionManager.isValidAccessToken()) {
            val authorizeResult =
                proceedRequest {
                    val authApi: AuthApi = get()
                    authApi.authenticate(LegacyRequest(AuthenticateRequestBody()))
                }
            // A transport or HTTP failure during authentication is returned unchanged, and the
            // real call is never made.
            if (authorizeResult.status != DataResult.Status.SUCCESS) return DataResult.error(
                authorizeResult.error
            )

            val data = authorizeResult.data

            if (data != null && !data.isSuccess) {
                return DataResult.error(
                    ResultError(
                        data.resMsg.getError(),
                        data.bodyResponse?.resCod?.toInt()
                    )
                )
            } else {
                // This branch also runs when data is null, so the token and expiry are then set
                // from null values.
                AccessToken.setAccessToken(data?.bodyResponse?.token)
                AccessToken.setExprDate(data?.bodyResponse?.tokenExpDate)
            }
        }

        val result = proceedRequest(call)
        if (result.status == DataResult.Status.SUCCESS) {
            val data = result.data
            // A 2xx response with a body still counts as a failure unless that body reports
            // isSuccess.
            if (data != null && data.isSuccess) return result
            return DataResult.error(
                ResultError(
                    data?.resMsg?.getError(),
                    data?.bodyResponse?.resCod?.toInt()
                )
            )
        } else {
            // Only a 401 clears the session. For example, proceedRequest passes the message "401
            // Unauthorized" on. Every failure is still returned to the caller.
            val code = result.error?.httpCode
            if (code == 401)
                CommonNavigationManager.clearSessionWithError(result.error?.message)
            return result
        }
    }

    @Suppress("unchecked")
    private suspend fun <T> proceedRequest(
        call: suspend () -> Response<T>
    ): DataResult<out T> {
        try {
            val response = call()
            try {
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        return DataResult.success(body)
                    }
                }
                // This covers a non-2xx status or an empty body. A 404 gives the message "404 Not
                // Found" and httpCode 404. The error body is read on Dispatchers.IO because
                // string() consumes the stream.
                return error(response.code().toString() + " " + response.message(), response.code(), withContext(Dispatchers.IO) {
                    response.errorBody()?.string()
                })
            } catch (e: Exception) {
                // Rethrowing lets cancellation stop the coroutine instead of being turned into an
                // error result.
                if (e is CancellationException) throw e
                e.printStackTrace()
                return error(ApiErrorHandler.getNetworkExceptionMessage(e))
            }
        } catch (e: Exception) {
            // The outer catch handles exceptions thrown by call() itself, with the same rule for
            // cancellation.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return error(ApiErrorHandler.getNetworkExceptionMessage(e))
        }
    }

    private fun <T> error(message: String?, httpCode: Int? = null, errorBody: String? = null): DataResult<T> {
        Timber.e(message)
        return DataResult.error(ResultError(message, httpCode, errorBody))
    }
}
