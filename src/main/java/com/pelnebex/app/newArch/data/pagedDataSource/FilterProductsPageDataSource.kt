/*
 * Loads filtered marketplace products page by page, keyed by page number starting at 0. Both load
 * callbacks go through get. It writes the page and size into the shared request, fetches from the
 * remote source, stores the returned products in the local DAO and passes them to the paging
 * callback.
 */
package com.pelnebex.app.newArch.data.pagedDataSource

import androidx.paging.PageKeyedDataSource
import com.pelnebex.app.newArch.base.BasePagedDataSource
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.remoteDataSource.MarketProductsRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.marketplace.FilterProductsRequest
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import kotlinx.coroutines.CoroutineScope

class FilterProductsPageDataSource(
    private var requestData: FilterProductsRequest,
    private val dataSource: MarketProductsRemoteDataSource,
    private val productsDao: BazaarProductsDao,
    scope: CoroutineScope
) : BasePagedDataSource<BazaarProductItem>(scope) {

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, BazaarProductItem>
    ) {
        super.loadInitial(params, callback)
        get(0, params.requestedLoadSize) {
            // The previous key is null, so nothing is requested before page 0; the next key is 1,
            // so the first loadAfter fetches page 1.
            callback.onResult(it, null, 1)
        }
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, BazaarProductItem>) {
        super.loadAfter(params, callback)
        val page = params.key
        get(page, params.requestedLoadSize) {
            // Key n loads page n and passes n + 1 on, e.g. key 1 fetches page 1 and sets the next
            // key to 2.
            callback.onResult(it, page + 1)
        }
    }

    private fun get(page: Int, pageSize: Int, onLoad: (List<BazaarProductItem>) -> Unit) {
        fetchData({
            // These writes change the request object shared with the factory, so it keeps the page
            // and size of the latest fetch.
            requestData.page = page
            requestData.pageSize = pageSize
            dataSource.fetchCategoryProducts(requestData)
        }, {
            // Only a non-null product list is written to the DAO.
            it.data?.products?.let { it1 -> productsDao.insertAll(it1) }
        }, {
            onLoad(it.data?.products!!)
        })
    }
}
