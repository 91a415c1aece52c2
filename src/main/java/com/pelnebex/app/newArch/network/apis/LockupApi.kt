/*
 * Fetches the bazaar lookup data with one parameterless GET call.
 */
package com.pelnebex.app.newArch.network.apis

import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarLockupResponse
import retrofit2.Response
import retrofit2.http.GET

interface LockupApi {

    @GET("bazaar/lookup")
    suspend fun getLockUpData(): Response<BazaarLockupResponse>
}
