/*
 * Posts the legacy request envelope to the P2P transfer settings endpoint and returns the summary
 * wrapped in the legacy response envelope.
 */
package com.pelnebex.app.newArch.network.apis

import com.pelnebex.app.newArch.model.apiRequest.legacy.LegacyRequest
import com.pelnebex.app.newArch.model.apiRequest.p2p.P2pSummaryRequestBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.model.apiResponse.p2p.P2pSummaryResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface P2pApi {
    /**
     * The generic parameters on both envelopes fix the payload types sent and parsed.
     */
    @POST("rest/consumer_activities/getP2PTransferSettings")
    suspend fun getTransSummary(@Body request: LegacyRequest<P2pSummaryRequestBody>): Response<LegacyResponse<P2pSummaryResponseBody>>
}
