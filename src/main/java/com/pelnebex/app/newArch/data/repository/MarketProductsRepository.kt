/*
 * Serves marketplace products to the UI as LiveData, combining the DAO's local cache with the
 * remote data source. Paged lists are built twice: once from a remote-backed data source factory
 * and once from DAO paged queries. Both are handed to getAppropriatePagedLiveData, which is
 * inherited from BaseRepository. Single products and the wish list are read through
 * networkWithCacheLiveData, whose save step writes network results into the DAO. Mutations go to
 * the network only, and on success toggle and clear patch the local cache on a background
 * coroutine.
 */
package com.pelnebex.app.newArch.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.pelnebex.app.newArch.base.BasePagingDataSourceFactory
import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.PaginationDataHolder
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.pagedDataSource.FilterProductsDataSourceFactory
import com.pelnebex.app.newArch.data.pagedDataSource.GuestStoreProductsDataSourceFactory
import com.pelnebex.app.newArch.data.remoteDataSource.MarketProductsRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.marketplace.AddProductRequestData
import com.pelnebex.app.newArch.model.apiRequest.marketplace.FilterProductsRequest
import com.pelnebex.app.newArch.model.apiRequest.marketplace.UpdateProductRequestData
import com.pelnebex.app.newArch.model.apiResponse.marketplace.AddProductResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductDetailsResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.ToggleWishListResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.WishListResponse

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MarketProductsRepository(
    private val productsDao: BazaarProductsDao,
    private val productsRemoteDataSource: MarketProductsRemoteDataSource
) : BaseRepository() {

    /**
     * Builds two paged streams from one shared request LiveData: a network list fed by the
     * factory, and a cache list whose DAO query is picked from the current request.
     */
    fun observePagedProductsByFilter(
        requestDataLiveData: MutableLiveData<FilterProductsRequest>,
        scope: CoroutineScope,
        boundaryCallback: PagedList.BoundaryCallback<BazaarProductItem>? = null
    ): PaginationDataHolder<BazaarProductItem, FilterProductsDataSourceFactory> {

        // Seeds the factory with the current request, or with a default FilterProductsRequest when
        // the LiveData has no value yet.
        val dataSourceFactory = FilterProductsDataSourceFactory(
            requestDataLiveData.value ?: FilterProductsRequest(),
            productsDao, productsRemoteDataSource, scope
        )

        // Registered without a lifecycle owner, so it runs on every request change. It stores the
        // new request on the factory and invalidates the live data source, which makes paging
        // rebuild with the new filter.
        requestDataLiveData.observeForever(object : Observer<FilterProductsRequest> {
            override fun onChanged(requestData: FilterProductsRequest) {
                dataSourceFactory.requestData = requestData
                val filterProductsPageDataSource =
                    dataSourceFactory.dataSourceLiveData.value
                // The data source is null until the paged list has created one, so there is
                // nothing to invalidate on early changes.
                filterProductsPageDataSource?.invalidate()
            }
        })

        val networkOnlyData =
            LivePagedListBuilder(dataSourceFactory, BasePagingDataSourceFactory.pagedListConfig()).build()

        // The cache list is rebuilt for each request, and the branch order sets precedence.
        // Category and date filters win, then a non-empty query, then store, then all products.
        // For example, catId=5 with both dates set and sortMethod "ASC" calls
        // getPagedProductsByDateAndCategory(5, from, to, true). A query is ignored whenever catId
        // or both dates are present.
        val cacheDataLiveData = Transformations.switchMap(requestDataLiveData) {
            val dateFrom = it.dateFrom
            val dateTo = it.dateTo
            val catId = it.catId
            val storeId = it.storeId
            val query = it.query
            // Both bounds are required. A request with only dateFrom or only dateTo is treated as
            // having no date filter.
            val hasDateFilter = dateFrom != null && dateTo != null

            val dataSource =
                if (catId != null && !hasDateFilter)
                    productsDao.getPagedProductsByCategory(catId)
                else if (catId != null && hasDateFilter)
                    productsDao.getPagedProductsByDateAndCategory(
                        catId,
                        dateFrom!!,
                        dateTo!!,
                        it.sortMethod == "ASC"
                    )
                else if (catId == null && hasDateFilter)
                    productsDao.getPagedProductsByDate(
                        dateFrom!!,
                        dateTo!!,
                        it.sortMethod == "ASC"
                    )
                else if (!query.isNullOrEmpty())
                    productsDao.getPagedProductsByName(query)
                else if (storeId != null)
                    productsDao.getPagedProductsByStore(storeId)
                else
                    productsDao.getAllPagedProducts()

            // The optional boundary callback is attached only to the cache list, not to the
            // network list.
            LivePagedListBuilder(dataSource, BasePagingDataSourceFactory.pagedListConfig()).setBoundaryCallback(
                boundaryCallback
            ).build()
        }

        return PaginationDataHolder(
            dataSourceFactory, getAppropriatePagedLiveData(cacheDataLiveData, networkOnlyData)
        )
    }

    /**
     * Same network and cache pairing, but for one fixed store. No request LiveData is involved, so
     * the DAO query never changes after creation.
     */
    fun observeGuestPagedStoreProducts(
        storeId: Int, scope: CoroutineScope,
        boundaryCallback: PagedList.BoundaryCallback<BazaarProductItem>? = null
    ): PaginationDataHolder<BazaarProductItem, GuestStoreProductsDataSourceFactory> {
        val dataSourceFactory = GuestStoreProductsDataSourceFactory(
            storeId, productsRemoteDataSource, scope
        )
        val networkOnlyData =
            LivePagedListBuilder(dataSourceFactory, BasePagingDataSourceFactory.pagedListConfig()).build()

        val cacheDataSource =
            LivePagedListBuilder(
                productsDao.getPagedProductsByStore(storeId),
                BasePagingDataSourceFactory.pagedListConfig()
            )
                .setBoundaryCallback(
                    boundaryCallback
                ).build()

        return PaginationDataHolder(
            dataSourceFactory, getAppropriatePagedLiveData(cacheDataSource, networkOnlyData)
        )
    }

    /**
     * Reads the wish list from the DAO, fetches it from the network, then saves the result. A
     * missing or empty product list clears the local wish list; otherwise the products are
     * inserted. distinctUntilChanged drops repeated equal emissions.
     */
    fun getWishList(): LiveData<DataResult<List<BazaarProductItem>>> {
        return networkWithCacheLiveData<WishListResponse, List<BazaarProductItem>>(
            {
                productsDao.getWishList()
            }, { productsRemoteDataSource.fetchWishList() },
            {
                val productsList = it.data?.products
                if (productsList.isNullOrEmpty())
                    productsDao.removeWishList()
                else
                    productsDao.insertAll(productsList)
            }).distinctUntilChanged()
    }

    /**
     * Needs non-null item.id and item.isFavorite, because both are force-unwrapped. On success the
     * local flag becomes the opposite of the item's current value, so isFavorite=true stores
     * false.
     */
    fun toggleWishList(item: BazaarProductItem): LiveData<DataResult<ToggleWishListResponse>> {
        return networkOnlyLiveData {
            productsRemoteDataSource.toggleWishList(item.id!!)
        }.map {
            // map runs for every emission, loading and error included. Only SUCCESS touches the
            // cache, and the result is passed through unchanged.
            if (it.status == DataResult.Status.SUCCESS)
                updateLocalProductFavStatus(item.id!!, !item.isFavorite!!)
            it
        }
    }

    fun clearWishList(): LiveData<DataResult<ToggleWishListResponse>> {
        return networkOnlyLiveData {
            productsRemoteDataSource.clearWishList()
        }.map {
            if (it.status == DataResult.Status.SUCCESS)
                removeAllLocalWishList()
            it
        }
    }

    private fun removeAllLocalWishList() {
        // The DAO write runs on Dispatchers.IO in GlobalScope, outside the map callback, and it is
        // not tied to the caller's lifetime.
        GlobalScope.launch(Dispatchers.IO) {
            productsDao.removeWishList()
        }
    }

    fun observeProductDetails(
        id: Int,
        status: String? = null
    ): LiveData<DataResult<BazaarProductItem>> {
        // With a status, the product is fetched from the network only and nothing is cached. The
        // response wrapper is unwrapped down to the product.
        if (status != null)
            return Transformations.map(
                networkOnlyLiveData({
                    productsRemoteDataSource.fetchProduct(id, status)
                })
            ) {
                val data = it.data
                when (it.status) {
                    // A SUCCESS whose response carries no product throws, because of the
                    // force-unwrap.
                    DataResult.Status.SUCCESS -> DataResult.success(data?.data?.product!!)
                    DataResult.Status.ERROR -> DataResult.error(it.error)
                    DataResult.Status.LOADING -> DataResult.loading()
                }
            }
        else
            return networkWithCacheLiveData<BazaarProductDetailsResponse, BazaarProductItem>(
                {
                    productsDao.getProduct(id)
                }, {
                    productsRemoteDataSource.fetchProduct(id)
                },
                {
                    val product = it.data?.product!!
                    productsDao.insert(product)
                }).distinctUntilChanged()
    }

    private fun updateLocalProductFavStatus(productId: Int, isFav: Boolean) {
        // Uses the same GlobalScope and IO pattern as removeAllLocalWishList, so the flag update
        // finishes independently of the observer.
        GlobalScope.launch(Dispatchers.IO) {
            productsDao.updateFavStatus(productId, isFav)
        }
    }

    /**
     * Network only: the created product is not written to the local cache here.
     */
    fun observeAddProduct(
        data: AddProductRequestData,
        imagesList: List<File>
    ): LiveData<DataResult<AddProductResponse>> {
        return networkOnlyLiveData({
            productsRemoteDataSource.addNewProduct(data, imagesList)
        })
    }

    /**
     * Network only, like observeAddProduct, and the response uses the same AddProductResponse
     * type. The cached product is not refreshed here.
     */
    fun observeUpdateProduct(
        id: Int,
        data: UpdateProductRequestData,
        imagesList: List<File>
    ): LiveData<DataResult<AddProductResponse>> {
        return networkOnlyLiveData({
            productsRemoteDataSource.updateProduct(
                id,
                data,
                imagesList
            )
        })
    }
}
