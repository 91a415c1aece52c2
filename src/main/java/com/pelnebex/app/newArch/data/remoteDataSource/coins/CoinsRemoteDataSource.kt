/*
 * Fetches coin data from CoinsApi: the balance, the coin statement and the terms-and-conditions
 * body. Each no-argument method passes its API call as a lambda to the inherited getLegacyResult
 * and returns the DataResult it produces.
 */
package com.pelnebex.app.newArch.data.remoteDataSource.coins

import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinDetailsBody
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsBalanceBody
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsTermsAndConditionsBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.network.BaseRemoteDataSource
import com.pelnebex.app.newArch.network.apis.coins.CoinsApi

class CoinsRemoteDataSource(private val api: CoinsApi) : BaseRemoteDataSource() {

    suspend fun getBalance(): DataResult<LegacyResponse<CoinsBalanceBody>> {
        return getLegacyResult { api.getBalance() }
    }

    suspend fun getStatement(): DataResult<LegacyResponse<CoinDetailsBody>> {
        return getLegacyResult { api.getCoinStatement() }
    }

    /**
     * Despite the method name, the result is the whole CoinsTermsAndConditionsBody inside a
     * LegacyResponse, not a bare URL string.
     */
    suspend fun getTermsUrl(): DataResult<LegacyResponse<CoinsTermsAndConditionsBody>> {
        return getLegacyResult { api.getTermsAndConditions() }
    }
}
