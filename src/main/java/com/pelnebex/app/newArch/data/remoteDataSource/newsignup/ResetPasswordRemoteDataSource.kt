/*
 * Exposes the reset-password endpoints as suspend calls. Each method wraps its request object in a
 * LegacyRequest envelope and calls the matching ResetPasswordApi endpoint inside getLegacyResult,
 * which is inherited from BaseRemoteDataSource. It then returns that call's DataResult holding a
 * LegacyResponse. The methods share no state besides the api, so nothing in this class enforces an
 * order between them.
 */
package com.pelnebex.app.newArch.data.remoteDataSource.newsignup

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.ResendOtpRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.SubmitRegisteredEmailRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.UpdatePasswordRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.VerifyOTPRequest
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.model.apiResponse.newsignup.SubmitRegisteredEmailResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.newsignup.ResetPasswordApi

class ResetPasswordRemoteDataSource(private val api: ResetPasswordApi):
    BaseRemoteDataSource() {
    /**
     * Only this call types its response body as SubmitRegisteredEmailResponse; the other three use
     * BaseLegacyResponseBody.
     */
    suspend fun submitRegisteredEmail(registeredEmailRequest: SubmitRegisteredEmailRequest): DataResult<LegacyResponse<SubmitRegisteredEmailResponse>> {
        return getLegacyResult { api.submitRegisteredEmail(LegacyRequest(registeredEmailRequest)) }
    }

    suspend fun verifyOTP(verifyOTPRequest: VerifyOTPRequest): DataResult<LegacyResponse<BaseLegacyResponseBody>> {
        return getLegacyResult { api.verifyOTP(LegacyRequest(verifyOTPRequest)) }
    }

    /**
     * The method name differs from the endpoint it calls, api.updatePassword.
     */
    suspend fun updatePasswordRequest(request: UpdatePasswordRequest): DataResult<LegacyResponse<BaseLegacyResponseBody>> {
        return getLegacyResult { api.updatePassword(LegacyRequest(request)) }
    }

    suspend fun resendOtpCode(resendOtpRequest: ResendOtpRequest): DataResult<LegacyResponse<BaseLegacyResponseBody>> {
        return getLegacyResult { api.resendOtpCode(LegacyRequest(resendOtpRequest)) }
    }
}
