/*
 * Drives the marketplace home screen. It keeps the current product filter in a LiveData seeded
 * with a default request, and observeProductsList passes that LiveData itself, not a snapshot, to
 * the products repository. Categories and wishlist toggling come straight from the repositories.
 * Seller info is subscribed with observeForever for the ViewModel's whole life and unsubscribed in
 * onCleared. observeProductsList must run before reloadProducts, because only it fills the
 * pagination holder.
 */
package com.pelnebex.app.newArch.features.marketPlace.marketHome.viewModel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.PaginationDataHolder
import com.pelnebex.app.newArch.data.pagedDataSource.FilterProductsDataSourceFactory
import com.pelnebex.app.newArch.data.repository.MarketLockupRepository
import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.model.apiRequest.marketplace.FilterProductsRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse

class MarketPlaceHomeViewModel(
    app: Application,
    private val marketProductsRepository: MarketProductsRepository,
    lockupRepository: MarketLockupRepository,
    private val merchantRepository: MerchantRepository
) : BaseViewModel(app) {


    /**
     * Assigned only by observeProductsList, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productsPaginationDataHolder: PaginationDataHolder<BazaarProductItem, FilterProductsDataSourceFactory>

    private val filterRequestLiveData =
        MutableLiveData<FilterProductsRequest>()

    private val sellerInfoLiveData = merchantRepository.getSellerInfo()

    /**
     * Ignores every value; the subscription exists only to keep the seller info LiveData observed.
     */
    private val sellerInfoObserver = Observer<Any?> {
    }

    init {
        // Seeds a default request so the filter LiveData already holds a value before the paged
        // source is built from it.
        filterRequestLiveData.value = FilterProductsRequest()

        sellerInfoLiveData.observeForever(sellerInfoObserver)
    }

    override fun onCleared() {
        // observeForever is not tied to any lifecycle, so without this removal the source would
        // keep referencing this observer after the ViewModel is cleared.
        sellerInfoLiveData.removeObserver(sellerInfoObserver)
        super.onCleared()
    }

    val categoriesLiveData: LiveData<DataResult<List<BazaarCategoryItem>>> =
        lockupRepository.observeCategories()

    fun observeProductsList(boundaryCallback: PagedList.BoundaryCallback<BazaarProductItem>) {
        productsPaginationDataHolder = marketProductsRepository.observePagedProductsByFilter(
            filterRequestLiveData,
            viewModelScope,
            boundaryCallback
        )
    }

    fun updateProductsFilter(requestData: FilterProductsRequest) {
        // Replaces the whole request rather than merging fields, and setValue must be called on
        // the main thread.
        this.filterRequestLiveData.value = requestData
    }

    fun reloadProducts() {
        productsPaginationDataHolder.reload()
    }


    fun toggleWishList(item: BazaarProductItem): LiveData<DataResult<ToggleWishListResponse>> =
        marketProductsRepository.toggleWishList(item)

}
