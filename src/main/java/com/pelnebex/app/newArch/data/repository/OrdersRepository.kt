/*
 * Exposes order actions and order lists as LiveData, built on the remote order source and the
 * local order DAO. Create, update and claim calls go through the base class's network-only helper.
 * Order details pair a DAO query with a network call whose response is written back into the DAO.
 * Paged lists build two sources, a network list from a data source factory and a DAO list chosen
 * by the current status. Both follow a shared status LiveData, and the base class decides which
 * list the caller gets.
 */
package com.pelnebex.app.newArch.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.pelnebex.app.newArch.base.BasePagingDataSourceFactory
import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.PaginationDataHolder
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao
import com.pelnebex.app.newArch.data.pagedDataSource.MarketOrdersDataSourceFactory
import com.pelnebex.app.newArch.data.remoteDataSource.OrdersRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.marketplace.ClaimOrderRequestData
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateMarketOrderRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrderDetailsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateOrderResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.UpdateOrderResponse

import kotlinx.coroutines.CoroutineScope

class OrdersRepository(
        private val ordersRemoteDataSource: OrdersRemoteDataSource,
        private val ordersDao: BazaarOrdersDao
) : BaseRepository() {

    fun requestOrder(id : Int, quantity : Int): LiveData<DataResult<CreateOrderResponse>>
            = networkOnlyLiveData { ordersRemoteDataSource.createOrder(id, quantity) }

    fun updateOrderRequest(id: Int, request : UpdateMarketOrderRequest): LiveData<DataResult<UpdateOrderResponse>>
            = networkOnlyLiveData { ordersRemoteDataSource.updateMarketOrder(id, request) }

    /**
     * A null status selects all orders for the seller or buyer side, and any other value filters
     * by that status; later changes to statusLiveData reach both the network factory and the DAO
     * query.
     */
    fun observePagedOrders(isSeller: Boolean, statusLiveData : MutableLiveData<String?>,
                           scope : CoroutineScope, boundaryCallback: PagedList.BoundaryCallback<BazzarOrdersItem>): PaginationDataHolder<BazzarOrdersItem, MarketOrdersDataSourceFactory> {
        // The current value is read first so the factory starts with the filter already in place.
        val initialStatus = statusLiveData.value
        val pagedSourceFactory = MarketOrdersDataSourceFactory(isSeller, initialStatus, ordersRemoteDataSource, ordersDao, scope)

        // On each status change the factory gets the new status before the live data source is
        // invalidated, so the reload uses the new filter and not the old one.
        statusLiveData.observeForever {
            pagedSourceFactory.setStatus(it)
            // Nothing is invalidated while the factory has not yet created a data source.
            pagedSourceFactory.dataSourceLiveData.value?.invalidate()
        }
        val networkOnlyPagedList = LivePagedListBuilder(pagedSourceFactory, BasePagingDataSourceFactory.pagedListConfig()).build()
        // Each status emission builds a new DAO-backed paged list, so a seller with status s reads
        // getSellerOrdersByStatus(s).
        val cachePagedLiveData = Transformations.switchMap(statusLiveData) {
                    val factory: DataSource.Factory<Int, BazzarOrdersItem> = if (isSeller) {
                        if (it == null) {
                            ordersDao.getSellerAllOrders()
                        } else
                            ordersDao.getSellerOrdersByStatus(it)
                    } else {
                        if (it == null) {
                            ordersDao.getBuyerAllOrders()
                        } else {
                            ordersDao.getBuyerOrdersByStatus(it)
                        }
                    }
            // The boundary callback is attached only to the DAO-backed list, not to the network
            // list.
            LivePagedListBuilder(factory, BasePagingDataSourceFactory.pagedListConfig())
                    .setBoundaryCallback(boundaryCallback)
                    .build()
        }
        val pagedLiveData = getAppropriatePagedLiveData(cachePagedLiveData, networkOnlyPagedList)

        return PaginationDataHolder(pagedSourceFactory, pagedLiveData)
    }


    fun claimOrder(request: ClaimOrderRequestData) : LiveData<DataResult<AddProductResponse>> {
        return networkOnlyLiveData { ordersRemoteDataSource.claimOrder(request) }
    }

    /**
     * The DAO row for orderId backs the result, the network call is picked by isSeller, and
     * repeated equal emissions are dropped.
     */
    fun getOrderDetails(orderId: Int, isSeller: Boolean): LiveData<DataResult<BazzarOrdersItem>> {
        return networkWithCacheLiveData(
                databaseQuery = { ordersDao.getOrder(orderId) },
                networkCall = {
                    if (isSeller)
                        ordersRemoteDataSource.getSellerOrderDetails(orderId)
                    else
                        ordersRemoteDataSource.getBuyerOrderDetails(orderId)
                },
                saveCallResult = { response: BazzarOrderDetailsResponse ->
                    val data = response.data
                    if (data != null) {
                        // Non-null response data must carry orderDetails, or the !! throws
                        // NullPointerException.
                        val orderDetails = data.orderDetails!!
                        // The user details are copied onto the order before insert, so the cached
                        // row carries them.
                        orderDetails.userDetails = data.userDetails
                        ordersDao.insert(orderDetails)
                    }
                }
        ).distinctUntilChanged()
    }
}
