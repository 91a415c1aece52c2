/*
 * Keeps the selected status filter in a LiveData and passes it to the repository, which returns
 * the paged product holder. The holder exists only after observeItemsList has run.
 */
package com.pelnebex.app.newArch.features.marketPlace.merchantItems.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.PaginationDataHolder
import com.pelnebex.app.newArch.data.repository.MerchantRepository
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem

class MerchantProductsViewModel(app: Application, private val merchantRepository: MerchantRepository) :
    BaseViewModel(app) {

    /**
     * Only observeItemsList assigns this. Calling reloadProducts before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productsPaginationDataHolder: PaginationDataHolder<BazaarProductItem, *>

    private val statusLiveData = MutableLiveData<String>()

    /**
     * The filter starts as null, the value the first tab also sends.
     */
    init {
        statusLiveData.value = null
    }

    fun observeItemsList(boundaryCallback: PagedList.BoundaryCallback<BazaarProductItem>) {
        productsPaginationDataHolder =
            merchantRepository.observePagedProductsSeller(
                statusLiveData,
                viewModelScope,
                boundaryCallback
            )
    }

    /**
     * This uses setValue, so it must be called on the main thread.
     */
    fun updateFilter(status: String?) {
        statusLiveData.value = status
    }

    fun reloadProducts() {
        productsPaginationDataHolder.reload()
    }
}
