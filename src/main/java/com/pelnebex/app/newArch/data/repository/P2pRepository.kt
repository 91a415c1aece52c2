/*
 * Fetches a P2P transaction summary from the remote source as LiveData of DataResult, with the
 * base class's legacy-body mapping applied.
 */
package com.pelnebex.app.newArch.data.repository

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.remoteDataSource.P2pRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.p2p.P2pSummaryRequestBody
import com.pelnebex.app.newArch.model.apiResponse.p2p.P2pSummaryResponseBody

class P2pRepository(private val remoteDataSource: P2pRemoteDataSource) :
    BaseRepository() {

    fun getTransSummary(request: P2pSummaryRequestBody):
            LiveData<DataResult<P2pSummaryResponseBody>> {
        // There is no cache step, only the network helper and then the mapping.
        return networkOnlyLiveData { remoteDataSource.getTransSummary(request) }.mapToLegacyBody()
    }

}
