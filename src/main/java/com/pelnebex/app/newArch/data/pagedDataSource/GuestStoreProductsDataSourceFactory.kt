/*
 * Creates paging data sources for the products of one guest store, identified by id, each sharing
 * the same remote source and coroutine scope.
 */
package com.pelnebex.app.newArch.data.pagedDataSource

import com.pelnebex.app.newArch.base.BasePagingDataSourceFactory
import com.pelnebex.app.newArch.data.remoteDataSource.MarketProductsRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import kotlinx.coroutines.CoroutineScope

class GuestStoreProductsDataSourceFactory(
    private val id: Int,
    private val dataSource: MarketProductsRemoteDataSource,
    private val scope: CoroutineScope
) : BasePagingDataSourceFactory<BazaarProductItem, GuestStoreProductsPageDataSource>() {
    /**
     * Each call builds a new source; the id stays fixed for the factory's lifetime.
     */
    override fun getDataSource(): GuestStoreProductsPageDataSource {
        return GuestStoreProductsPageDataSource(id, dataSource, scope)
    }
}
