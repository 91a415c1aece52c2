/*
 * Exposes coin data as LiveData of DataResult, each method wrapping a CoinsRemoteDataSource call
 * in a BaseRepository helper. Balance and terms go through networkOnlyLiveData and keep the
 * LegacyResponse wrapper, while the statement combines a storageManager read, a remote fetch and a
 * save step.
 */
package com.pelnebex.app.newArch.data.repository.coins

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.remoteDataSource.coins.CoinsRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinDetailsBody
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsBalanceBody
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsTermsAndConditionsBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse

class CoinsRepository(
    private val coinsRemoteDataSource: CoinsRemoteDataSource
) : BaseRepository() {

    fun observeBalance(

    ): LiveData<DataResult<LegacyResponse<CoinsBalanceBody>>> {
        return networkOnlyLiveData {
            coinsRemoteDataSource.getBalance(
            )
        }
    }

    fun observeStatement(

    ): LiveData<DataResult<CoinDetailsBody>> {
        // Only response.bodyResponse is saved. distinctUntilChanged compares each DataResult with
        // the one before it using equals, so if two consecutive results are equal, observers get
        // it once.
        return networkWithCacheLiveData(
            databaseQuery = {
                storageManager.getCoinStatement()
            },
            networkCall = {
                coinsRemoteDataSource.getStatement()
            },
            saveCallResult = { response ->
                storageManager.setCoinStatement(response.bodyResponse)
            }
        ).distinctUntilChanged()
    }

    /**
     * Unlike observeStatement, neither this nor observeBalance filters repeated values, so every
     * emission from the helper reaches observers.
     */
    fun getTermsUrl(): LiveData<DataResult<LegacyResponse<CoinsTermsAndConditionsBody>>> {
        return networkOnlyLiveData {
            coinsRemoteDataSource.getTermsUrl()
        }
    }
}
