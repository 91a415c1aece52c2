/*
 * Builds paging data sources for filtered marketplace products. Each source gets the current
 * filter request, the product DAO, the remote source and the coroutine scope.
 */
package com.pelnebex.app.newArch.data.pagedDataSource

import com.pelnebex.app.newArch.base.BasePagingDataSourceFactory
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.remoteDataSource.MarketProductsRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.marketplace.FilterProductsRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import kotlinx.coroutines.CoroutineScope

class FilterProductsDataSourceFactory(
    var requestData: FilterProductsRequest,
    private val productsDao: BazaarProductsDao,
    private val remoteDataSource: MarketProductsRemoteDataSource,
    private val scope: CoroutineScope
) : BasePagingDataSourceFactory<BazaarProductItem, FilterProductsPageDataSource>() {
    /**
     * Reads requestData at call time, so assigning a new request to the var reaches only sources
     * built after the change.
     */
    override fun getDataSource(): FilterProductsPageDataSource {
        return FilterProductsPageDataSource(requestData, remoteDataSource, productsDao, scope)
    }
}
