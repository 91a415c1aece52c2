/*
 * Serves the dashboard: brand categories and a NextAction stream from DashBoardRepository, plus a
 * coins balance stream from a Koin-provided CoinsRepository. The DashBoardRepository is built and
 * wired in init, then handed to BaseViewModel.
 */
package com.pelnebex.app.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.entities.NextAction
import com.pelnebex.app.entities.pelnebex_store.Brand
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.coins.CoinsRepository
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsBalanceBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.repo.DashBoardRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DashBoardFragmentViewModel(application: Application) : BaseViewModel(application),
    KoinComponent {

    /**
     * Koin's inject() is lazy, so the repository is first looked up when getCoinsBalance runs.
     */
    private val coinsRepository: CoinsRepository by inject()
    private var repository: DashBoardRepository
    var allCategory: LiveData<List<Brand>>
    var mNextAction: LiveData<NextAction>

    init {
        repository = DashBoardRepository(application)
        allCategory = repository.getAllCategory()
        mNextAction = repository.mNextAction
        setBaseRepository(repository)
    }

    /**
     * Returns nothing; the screen reads categories through allCategory.
     */
    fun loadData() {
        repository.getCategoryFromRemote()
    }

    fun getCoinsBalance(): LiveData<DataResult<LegacyResponse<CoinsBalanceBody>>> =
        coinsRepository.observeBalance()
}
