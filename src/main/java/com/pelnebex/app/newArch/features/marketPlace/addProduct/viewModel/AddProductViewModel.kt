/*
 * Connects the add-product screens to the market repositories. Product create and update calls
 * hand back the repository's LiveData unchanged, while categories flow through one long-lived
 * MediatorLiveData. The mediator copies every value from the current category source, and reload
 * swaps that source for a fresh repository call, so observers keep one stable object across
 * reloads.
 */
package com.pelnebex.app.newArch.features.marketPlace.addProduct.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.MarketLockupRepository
import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.model.apiRequest.marketplace.AddProductRequestData
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateProductRequestData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem

import java.io.File

class AddProductViewModel(
    app: Application,
    private val repository: MarketProductsRepository,
    private val lockupRepository: MarketLockupRepository
) : BaseViewModel(app) {


    var mediatorCategoriesLiveData =
        MediatorLiveData<DataResult<List<BazaarCategoryItem>>>()
    /**
     * Declared above init so it is already assigned when init calls observeRepoData, since Kotlin
     * runs property initializers and init blocks in the order they appear.
     */
    private var catLiveData = lockupRepository.observeCategories()

    fun addNewProduct(
        data: AddProductRequestData,
        imagesList: List<File>
    ): LiveData<DataResult<AddProductResponse>> {
        return repository.observeAddProduct(data, imagesList)
    }

    fun updateProduct(
        id: Int,
        data: UpdateProductRequestData,
        imagesList: List<File>
    ): LiveData<DataResult<AddProductResponse>> {
        return repository.observeUpdateProduct(id, data, imagesList)
    }

    init {
        observeRepoData()
    }

    fun reload() {
        // Removing the old source first stops it from pushing stale results into the mediator
        // after the new source is attached.
        mediatorCategoriesLiveData.removeSource(catLiveData)
        catLiveData = lockupRepository.observeCategories()
        observeRepoData()
    }

    private fun observeRepoData() {
        mediatorCategoriesLiveData.addSource(catLiveData) {
            mediatorCategoriesLiveData.value = it
        }
    }
}
