/*
 * Holds the user's wish list as LiveData and exposes it through a mediator whose source can be
 * swapped for a fresh repository fetch, while toggling an item or clearing the list are passed
 * straight to the repository. Nothing reaches mediatorWishListLiveData until refreshData is
 * called, because observeData runs only from there.
 */
package com.pelnebex.app.newArch.features.marketPlace.wishList.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.MarketProductsRepository
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse

class WishListViewModel(app: Application,
                        private val marketProductsRepository: MarketProductsRepository,
                        private val userRepository: MarketProductsRepository) : BaseViewModel(app) {

    /**
     * The first fetch happens at construction, but it is not wired to the mediator until
     * refreshData swaps it out.
     */
    private var wishListLiveData = userRepository.getWishList()
    /**
     * The screen observes this; it only ever re-emits the value of whichever source is currently
     * attached.
     */
    var mediatorWishListLiveData = MediatorLiveData<DataResult<List<BazaarProductItem>>>()

    fun refreshData() {
        // The old source must be detached before the field is replaced, otherwise the stale
        // LiveData would keep pushing its values into the mediator alongside the new one.
        mediatorWishListLiveData.removeSource(wishListLiveData)
        wishListLiveData = userRepository.getWishList()
        observeData()
    }

    private fun observeData() {
        mediatorWishListLiveData.addSource(wishListLiveData, Observer {
            mediatorWishListLiveData.value = it
        })
    }

    /**
     * Each call returns a new LiveData from the repository, so the caller must observe it for the
     * result.
     */
    fun toggleWishList(item: BazaarProductItem)
            : LiveData<DataResult<ToggleWishListResponse>> =
            marketProductsRepository.toggleWishList(item)

    fun clearWishList(): LiveData<DataResult<ToggleWishListResponse>> =
        marketProductsRepository.clearWishList()

}
