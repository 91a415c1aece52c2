/*
 * Builds page sources that load a seller's products, handing each one the status, remote source,
 * product DAO and coroutine scope this factory holds.
 */
package com.pelnebex.app.newArch.data.pagedDataSource

import com.pelnebex.app.newArch.base.BasePagingDataSourceFactory
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.remoteDataSource.SellerRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem

import kotlinx.coroutines.CoroutineScope

/**
 * status is a var, so a change to it affects only the page sources built after the change.
 */
class SellerProductsDataSourceFactory(var status: String? = null,
                                      private val dataSource: SellerRemoteDataSource,
                                      private val productsDao: BazaarProductsDao,
                                      private val scope: CoroutineScope
) : BasePagingDataSourceFactory<BazaarProductItem, SellerItemsPageDataSource>() {

    /**
     * Builds a new page source for the seller's products with the status held now.
     */
    override fun getDataSource(): SellerItemsPageDataSource {
        return SellerItemsPageDataSource(status, dataSource, productsDao, scope)
    }
}
