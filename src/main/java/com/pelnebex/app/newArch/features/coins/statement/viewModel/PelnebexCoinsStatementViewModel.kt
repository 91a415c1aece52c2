/*
 * Exposes the coin statement to the view by returning the repository's LiveData of
 * DataResult<CoinDetailsBody> directly; the view model adds no state or transformation of its own.
 */
package com.pelnebex.app.newArch.features.coins.statement.viewModel

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.coins.CoinsRepository
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinDetailsBody

class PelnebexCoinsStatementViewModel(app: Application, private val coinsRepository: CoinsRepository) :
    BaseViewModel(app) {

    fun observeStatements(): LiveData<DataResult<CoinDetailsBody>> =
        coinsRepository.observeStatement()
}
