/*
 * Exposes a paged list of marketplace orders for the buyer or seller side, chosen by isSeller,
 * along with an optional status filter. The repository receives statusLiveData once, when the
 * holder is first built. After that, updateOrdersFilter only sets the value of that LiveData.
 * Order updates pass straight through to the repository, which returns a LiveData result.
 */
package com.pelnebex.app.newArch.features.marketPlace.userOrders.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.PaginationDataHolder
import com.pelnebex.app.newArch.data.repository.OrdersRepository
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateMarketOrderRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.UpdateOrderResponse

class MarketOrdersViewModel(
    app: Application,
    private val ordersRepository: OrdersRepository,
    private val isSeller: Boolean
) :
    BaseViewModel(app) {

    private val statusLiveData = MutableLiveData<String?>()
    /**
     * Built on the first getOrRefreshData call; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var ordersPaginationDataHolder: PaginationDataHolder<BazzarOrdersItem, *>

    init {
        // Setting null marks the LiveData as holding a value, so observers get null rather than no
        // emission.
        statusLiveData.value = null
    }

    fun updateOrdersFilter(status: String?) {
        statusLiveData.value = status
    }

    fun getOrRefreshData(boundaryCallback: PagedList.BoundaryCallback<BazzarOrdersItem>) {
        // Only the first call hands boundaryCallback to the repository; on later calls the passed
        // callback goes unused and the existing holder reloads.
        if (!this::ordersPaginationDataHolder.isInitialized) {
            ordersPaginationDataHolder = ordersRepository.observePagedOrders(
                isSeller,
                statusLiveData,
                viewModelScope,
                boundaryCallback
            )
        } else {
            ordersPaginationDataHolder.reload()
        }
    }

    fun updateMarketOrder(id: Int,request: UpdateMarketOrderRequest): LiveData<DataResult<UpdateOrderResponse>> {
        return ordersRepository.updateOrderRequest(id,request)
    }
}
