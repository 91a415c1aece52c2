package com.pelnebex.app.newArch.data.repository.newsignup

import androidx.lifecycle.LiveData
import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.remoteDataSource.newsignup.ResetPasswordRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.newsignup.ResendOtpRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.SubmitRegisteredEmailRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.UpdatePasswordRequest
import com.pelnebex.app.newArch.model.apiRequest.newsignup.VerifyOTPRequest
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.model.apiResponse.newsignup.SubmitRegisteredEmailResponse

/**
 * Repository for the reset password flow
 *
 * Class Parameters :
 * @property [ResetPasswordRemoteDataSource] remoteDataSource
 */
class ResetPasswordRepository(private val remoteDataSource: ResetPasswordRemoteDataSource) : BaseRepository() {

    /**
     * Provide the DataResult of the method submitRegisteredEmail.
     *
     * @return [LiveData] of the network-only result
     */
    fun submitRegisteredEmail(submitRegisteredEmailRequest: SubmitRegisteredEmailRequest): LiveData<DataResult<LegacyResponse<SubmitRegisteredEmailResponse>>> {
        // The request goes to the remote data source as given. This method adds no validation,
        // mapping or caching, so any checks on the email belong to the caller.
        return networkOnlyLiveData {
            remoteDataSource.submitRegisteredEmail(submitRegisteredEmailRequest)
        }
    }

    /**
     * Provide the DataResult of the method verifyOTP.
     *
     * @return [LiveData] of the network-only result
     */
    fun verifyOTP(verifyOTPRequest: VerifyOTPRequest): LiveData<DataResult<LegacyResponse<BaseLegacyResponseBody>>> {
        return networkOnlyLiveData {
            // The result carries only the legacy base body, so callers learn whether the OTP check
            // passed but get no further data.
            remoteDataSource.verifyOTP(verifyOTPRequest)
        }
    }

    /**
     * Provide the DataResult of the method updatePasswordRequest.
     *
     * @return [LiveData] of the network-only result
     */
    fun updatePasswordRequest(request: UpdatePasswordRequest): LiveData<DataResult<LegacyResponse<BaseLegacyResponseBody>>> {
        return networkOnlyLiveData {
            remoteDataSource.updatePasswordRequest(request)
        }
    }

    /**
     * Provide the DataResult of the method resendOtpCode.
     *
     * @return [LiveData] of the network-only result
     */
    fun resendOtpCode(resendOtpRequest: ResendOtpRequest): LiveData<DataResult<LegacyResponse<BaseLegacyResponseBody>>> {
        return networkOnlyLiveData  {
            // Nothing in this method limits how often a resend is requested, so throttling
            // repeated taps is up to the caller.
            remoteDataSource.resendOtpCode(resendOtpRequest)
        }
    }
}
