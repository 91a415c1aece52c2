/*
 * Serves the category list and the country list to the filter screen. The view model sends the
 * repository's category LiveData into one long-lived MediatorLiveData, so observers stay attached
 * while reload() swaps the source underneath. The country list is requested from its repository
 * and handed back as that repository's own LiveData.
 */
package com.pelnebex.app.newArch.features.marketPlace.filterProducts.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pelnebex.app.entities.Country
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.MarketLockupRepository
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem
import com.pelnebex.app.repo.CountryRepository

class FilterProductsViewModel(
    app: Application,
    private val lockupRepository: MarketLockupRepository,
    private val countryRepository: CountryRepository
) : BaseViewModel(app) {

    var mediatorCategoriesLiveData: MediatorLiveData<DataResult<List<BazaarCategoryItem>>> = MediatorLiveData()
    /**
     * This is assigned before the init block runs, because property initialisers and init blocks
     * run in the order they are declared.
     */
    private var catLiveData: LiveData<DataResult<List<BazaarCategoryItem>>> = lockupRepository.observeCategories()

    init {
        observeRepoData()
    }

    /**
     * The old source is removed before the new one is fetched and attached, so only the latest
     * repository LiveData can write to the mediator.
     */
    fun reload() {
        mediatorCategoriesLiveData.removeSource(catLiveData)
        catLiveData = lockupRepository.observeCategories()
        observeRepoData()

    }

    private fun observeRepoData() {
        // Each value from the source is passed to the mediator unchanged.
        mediatorCategoriesLiveData.addSource(catLiveData) {
            mediatorCategoriesLiveData.value = it
        }
    }


    /**
     * The lookup is started first and its result arrives later through the returned allCountry
     * LiveData.
     */
    fun observeCountryRepoData(): LiveData<List<Country>> {
        countryRepository.getCountryFromName("all", "getCountries")
        return countryRepository.allCountry
    }
}
