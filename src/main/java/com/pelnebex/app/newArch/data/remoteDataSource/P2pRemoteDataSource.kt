/*
 * Fetches a peer-to-peer transaction summary through P2pApi. It wraps the request body in a
 * LegacyRequest envelope and hands the call to getLegacyResult, whose DataResult carries a
 * LegacyResponse.
 */
package com.pelnebex.app.newArch.data.remoteDataSource

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiRequest.p2p.P2pSummaryRequestBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.model.apiResponse.p2p.P2pSummaryResponseBody
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.P2pApi

class P2pRemoteDataSource(private val p2pApi: P2pApi) : BaseRemoteDataSource() {

    suspend fun getTransSummary(
        request: P2pSummaryRequestBody
    ): DataResult<LegacyResponse<P2pSummaryResponseBody>> {
        return getLegacyResult {
            // The envelope is built inside the lambda, so building it is part of the block
            // getLegacyResult runs rather than a step done beforehand.
            val p2pSummaryRequest = LegacyRequest(request)
            p2pApi.getTransSummary(p2pSummaryRequest)
        }
    }

}
