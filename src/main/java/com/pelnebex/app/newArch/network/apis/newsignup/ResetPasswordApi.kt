/*
 * Declares four Retrofit POST endpoints under rest/consumer_global: submitting a registered email,
 * resending a code, checking a verification code and updating a password. Every payload travels
 * inside LegacyRequest, and every reply is a LegacyResponse wrapped in a Retrofit Response. Only
 * the email submission returns a dedicated body model, while the other three return the plain
 * BaseLegacyResponseBody.
 */
package com.pelnebex.app.newArch.network.apis.newsignup

import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.ResendOtpRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.SubmitRegisteredEmailRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.UpdatePasswordRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.VerifyOTPRequest
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.model.apiResponse.newsignup.SubmitRegisteredEmailResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ResetPasswordApi {

    /**
     * The constant's name differs from its path, which is forgetPasswordMobile.
     */
    @POST(GET_SUBMIT_REGISTRED_EMAIL)
    suspend fun submitRegisteredEmail(@Body request: LegacyRequest<SubmitRegisteredEmailRequest>):
            Response<LegacyResponse<SubmitRegisteredEmailResponse>>

    /**
     * Resending a code yields only the base body, so callers can read its status fields but get no
     * further data.
     */
    @POST(GET_RESEND_CODE)
    suspend fun resendOtpCode(@Body request: LegacyRequest<ResendOtpRequest>):
            Response<LegacyResponse<BaseLegacyResponseBody>>

    /**
     * The OTP check likewise returns only the base body, with nothing specific to verification.
     */
    @POST(GET_CHECK_VERIFICATION_CODE)
    suspend fun verifyOTP(@Body request: LegacyRequest<VerifyOTPRequest>):
            Response<LegacyResponse<BaseLegacyResponseBody>>

    /**
     * The password update gives back nothing beyond the base body.
     */
    @POST(GET_UPDATE_PASSWORD)
    suspend fun updatePassword(@Body request: LegacyRequest<UpdatePasswordRequest>):
            Response<LegacyResponse<BaseLegacyResponseBody>>

    /**
     * Paths are relative to the Retrofit base URL.
     */
    companion object {
        const val GET_SUBMIT_REGISTRED_EMAIL = "rest/consumer_global/forgetPasswordMobile"
        const val GET_RESEND_CODE = "rest/consumer_global/resendCode"
        const val GET_CHECK_VERIFICATION_CODE = "rest/consumer_global/checkVerificationCode"
        const val GET_UPDATE_PASSWORD = "rest/consumer_global/updatePassword"
    }
}
