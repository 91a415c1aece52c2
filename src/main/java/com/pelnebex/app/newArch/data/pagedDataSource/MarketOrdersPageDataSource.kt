/*
 * Pages through orders, fetching seller orders or the user's own orders depending on isSeller,
 * filtered by an optional status. Pages are numbered from 0, and each load passes on its key plus
 * one. The second fetchData lambda writes the fetched orders through the DAO, and the third
 * delivers them to the paging callback.
 */
package com.pelnebex.app.newArch.data.pagedDataSource

import com.pelnebex.app.newArch.base.BasePagedDataSource
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao
import com.pelnebex.app.newArch.data.remoteDataSource.OrdersRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem

import kotlinx.coroutines.CoroutineScope

class MarketOrdersPageDataSource
(private val isSeller : Boolean,
 private val status: String?=null,
 private val dataSource: OrdersRemoteDataSource,
 private val ordersDao: BazaarOrdersDao,

 scope: CoroutineScope
) : BasePagedDataSource<BazzarOrdersItem>(scope) {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, BazzarOrdersItem>) {
        super.loadInitial(params, callback)
        get(0,params.requestedLoadSize) {
            callback.onResult(it,null,1)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BazzarOrdersItem>) {
        super.loadAfter(params, callback)
        val currentPage = params.key
        get(currentPage , params.requestedLoadSize){
            // For example, a load with key 2 fetches page 2 and offers 3 as the next key.
            callback.onResult(it,currentPage + 1)
        }

    }

    private fun get(page: Int, pageSize: Int, onLoad: (List<BazzarOrdersItem>) -> Unit) {

        // The first lambda picks the endpoint on each request, and a null status goes unchanged to
        // either call.
        fetchData(
            { if(isSeller) dataSource.getSellerOrders(status, page,pageSize)
            else dataSource.getUserOrders(status,page,pageSize) },
            {
                // cache the fetched orders locally
                it.data?.orders?.let {
                    ordersDao.insertAll(it)
                } },
            {
                val data = it.data?.orders
                onLoad(data!!)
        })
    }

}
