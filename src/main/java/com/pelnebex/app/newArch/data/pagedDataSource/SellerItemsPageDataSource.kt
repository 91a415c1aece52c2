/*
 * Pages through the seller's own store products, using the optional status filter. Each page is
 * fetched from the remote source, and its qualifying items are written to the local products
 * table. The full page is then handed to the paging callback.
 */
package com.pelnebex.app.newArch.data.pagedDataSource

import com.pelnebex.app.newArch.base.BasePagedDataSource
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.remoteDataSource.SellerRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem

import kotlinx.coroutines.CoroutineScope

class SellerItemsPageDataSource(
    private val requestStatus: String? = null,
    private val dataSource: SellerRemoteDataSource,
    val productsDao: BazaarProductsDao,
    scope: CoroutineScope
) : BasePagedDataSource<BazaarProductItem>(scope) {
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BazaarProductItem>
    ) {
        super.loadInitial(params, callback)
        get(0, params.requestedLoadSize) {
            callback.onResult(it, null, 1)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BazaarProductItem>) {
        super.loadAfter(params, callback)
        val page = params.key
        get(page, params.requestedLoadSize) {
            // The next key is the current page plus one, so key 3 loads page 3 and gives 4.
            callback.onResult(it, page + 1)
        }
    }

    private fun get(page: Int, pageSize: Int, onLoad: (List<BazaarProductItem>) -> Unit) {
        fetchData({
            // The request block runs first. The second block caches the products and the third
            // hands them to onLoad.
            dataSource.getMyStoreProducts(page, pageSize, requestStatus)
        }, {
            try {
                // Only the first store's products are used. If any link is null, the caching step
                // returns without inserting anything.
                val productItems = it.data.sellerInfo.stores?.get(0)?.products
                    ?: return@fetchData
                // Items with no id, or with status pending or rejected, are not cached.
                for (shopProductItem in productItems.filter { sti ->
                    sti.id != null && !arrayOf(
                        "pending",
                        "rejected"
                    ).contains(sti.status)
                }) {
                    // When the filter is "active" or "deactivate", the cached status is rewritten
                    // to "approved".
                    shopProductItem.status =
                        if (requestStatus == "active" || requestStatus == "deactivate") "approved" else shopProductItem.status
                    productsDao.insert(shopProductItem)
                }
            } catch (e: Exception) {
                // Failures while caching products are ignored
            }
        }, {
            // The callback receives the unfiltered list, including items that were skipped when
            // caching.
            onLoad(it.data.sellerInfo.stores?.get(0)?.products!!)
        })
    }
}
