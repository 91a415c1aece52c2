/*
 * Builds order page sources for either the seller or the buyer side. Every source shares one
 * remote source, one order DAO and one coroutine scope, and the status filter can change between
 * builds.
 */
package com.pelnebex.app.newArch.data.pagedDataSource

import com.pelnebex.app.newArch.base.BasePagingDataSourceFactory
import com.pelnebex.app.newArch.data.dao.BazaarOrdersDao
import com.pelnebex.app.newArch.data.remoteDataSource.OrdersRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem

import kotlinx.coroutines.CoroutineScope

class MarketOrdersDataSourceFactory(private val isSeller : Boolean,
                              private var status: String?=null,
                              private val dataSource: OrdersRemoteDataSource,
                              private val ordersDao: BazaarOrdersDao,

                              private val scope: CoroutineScope
                             )
    : BasePagingDataSourceFactory<BazzarOrdersItem,MarketOrdersPageDataSource>() {

    /**
     * Only sources built after this call use the new status. A source built earlier keeps the
     * status it was given, because it stores that status as a val.
     */
    fun setStatus(status: String?) {
        this.status = status
    }

    override fun getDataSource(): MarketOrdersPageDataSource {
        return MarketOrdersPageDataSource(isSeller, status,dataSource,ordersDao,scope)
    }

}
