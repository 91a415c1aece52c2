/*
 * Wraps the lockup API call so that its response comes back as a DataResult through
 * getMarketResult.
 */
package com.pelnebex.app.newArch.data.remoteDataSource

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarLockupResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.LockupApi

class MarketLockupRemoteDataSource(
    private val lockupApi: LockupApi
) : BaseRemoteDataSource() {

    /**
     * Suspends until the lockup request finishes.
     */
    suspend fun fetchLockupData(): DataResult<BazaarLockupResponse> {
        return getMarketResult { lockupApi.getLockUpData() }
    }
}
