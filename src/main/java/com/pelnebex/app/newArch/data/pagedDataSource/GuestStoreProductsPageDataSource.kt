/*
 * Loads a store's products page by page for a paging list. The first load asks for page 0, and
 * each later load asks for the page number carried in its key and passes on the next number.
 * Requests go through the inherited fetchData, and its last lambda hands the product list from the
 * response to the paging callback.
 */
package com.pelnebex.app.newArch.data.pagedDataSource

import com.pelnebex.app.newArch.base.BasePagedDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.MarketProductsRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem

import kotlinx.coroutines.CoroutineScope

class GuestStoreProductsPageDataSource(private var id: Int,
                                       private val dataSource: MarketProductsRemoteDataSource,
                                scope: CoroutineScope
                                )
    : BasePagedDataSource<BazaarProductItem>(scope) {


    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, BazaarProductItem>) {
        super.loadInitial(params, callback)
        get(0,params.requestedLoadSize) {
            // A null previous key means nothing loads before page 0, and next key 1 starts the
            // chain of appends.
            callback.onResult(it,null,1)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BazaarProductItem>) {
        super.loadAfter(params, callback)
        val currentPage = params.key
        get(currentPage , params.requestedLoadSize){
            callback.onResult(it,currentPage + 1)
        }

    }

    private fun get(page: Int, pageSize: Int, onLoad: (List<BazaarProductItem>) -> Unit) {

        fetchData({ dataSource.fetchStoreProducts(id,page,pageSize) }, {}, {
                val data = it.data?.products
                onLoad(data!!)
        })
    }

}
