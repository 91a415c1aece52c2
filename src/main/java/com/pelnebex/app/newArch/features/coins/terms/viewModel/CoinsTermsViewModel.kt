/*
 * Hands the coins terms-and-conditions request to the UI by returning the repository's LiveData as
 * is, without caching or changing it.
 */
package com.pelnebex.app.newArch.features.coins.terms.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.coins.CoinsRepository
import com.pelnebex.app.newArch.model.apiResponse.coins.CoinsTermsAndConditionsBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse

class CoinsTermsViewModel(app: Application , private val coinsRepository: CoinsRepository) : BaseViewModel(app) {
    /**
     * Each call returns whatever LiveData the repository gives back, and this view model keeps no
     * reference to it.
     */
    fun getTermsUrl(): LiveData<DataResult<LegacyResponse<CoinsTermsAndConditionsBody>>> = coinsRepository.getTermsUrl()
}
