/*
 * Shows one store's details and its paged product list. Store details come from merchantRepository
 * as LiveData and are passed on through mediatorStoreDetailsLiveData, so reloadInfo can swap in a
 * fresh repository LiveData while observers of the mediator stay attached. Products are paged by a
 * holder that is picked by guest status. observeProductList must run before reloadProducts,
 * because the holder is lateinit and is set nowhere else.
 */
package com.pelnebex.app.newArch.features.marketPlace.storeProfile.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.PaginationDataHolder
import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.model.apiRequest.marketplace.FilterProductsRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse

class StoreProfileViewModel(
    app: Application,
    private val marketProductsRepository: MarketProductsRepository,
    private val merchantRepository: MerchantRepository,
    private val storeID: Int
) : BaseViewModel(app) {

    /**
     * Assigned only in observeProductList; calling reloadProducts first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productsPaginationDataHolder: PaginationDataHolder<BazaarProductItem, *>
    var mediatorStoreDetailsLiveData = MediatorLiveData<DataResult<BazaarStore>>()

    private val filterRequestLiveData = MutableLiveData<FilterProductsRequest>()
    /**
     * Kept as var so reloadInfo can replace it; the mediator is meant to forward one source at a
     * time.
     */
    private var storeDetailsLiveData = merchantRepository.getStoreDetails(storeID)

    init {
        // to fetch products of a specific store
        filterRequestLiveData.value = FilterProductsRequest(storeId = storeID)
        // Wiring the source here means the first store result reaches the mediator without any
        // call from the screen.
        observeStoreInfoData()
    }

    fun observeProductList(boundaryCallback: PagedList.BoundaryCallback<BazaarProductItem>) {
        // if user is guest make a special paging data holder
        productsPaginationDataHolder = if (sessionManager.isGuest()) {
            marketProductsRepository.observeGuestPagedStoreProducts(
                storeID,
                scope = viewModelScope,
                boundaryCallback
            )
        } else {
            // Signed-in users page through the filter LiveData, which init limited to this
            // storeID.
            marketProductsRepository.observePagedProductsByFilter(
                filterRequestLiveData,
                scope = viewModelScope,
                boundaryCallback
            )
        }

    }

    fun reloadInfo() {
        // The old source must be detached first, or it would keep writing results into the
        // mediator next to the new one.
        mediatorStoreDetailsLiveData.removeSource(storeDetailsLiveData)
        storeDetailsLiveData = merchantRepository.getStoreDetails(storeID)
        observeStoreInfoData()
    }

    private fun observeStoreInfoData() {
        mediatorStoreDetailsLiveData.addSource(storeDetailsLiveData) {
            // Each result is passed on unchanged, so loading, success and error states all reach
            // the observers.
            mediatorStoreDetailsLiveData.value = it
        }
    }

    fun reloadProducts() {
        productsPaginationDataHolder.reload()
    }

    fun toggleWishList(item: BazaarProductItem): LiveData<DataResult<ToggleWishListResponse>> {
        // Returns the repository's LiveData directly; the caller must observe it to get the
        // outcome.
        return marketProductsRepository.toggleWishList(item)
    }
}
