/*
 * Exposes merchant operations as LiveData of DataResult by wrapping SellerRemoteDataSource calls
 * in BaseRepository helpers. Account creation, account update and store deactivation go to the
 * network only. Seller info and store details are read from local storage, fetched from the
 * network, and the fetched value is saved back. The paged product listing builds a remote data
 * source factory and a DAO query, both driven by the same statusLiveData, and hands both to
 * getAppropriatePagedLiveData to pick the list that is exposed.
 */
package com.pelnebex.app.newArch.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.pelnebex.app.newArch.base.BasePagingDataSourceFactory
import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.PaginationDataHolder
import com.pelnebex.app.newArch.data.dao.BazaarProductsDao
import com.pelnebex.app.newArch.data.dao.BazaarStoresDao
import com.pelnebex.app.newArch.data.pagedDataSource.SellerProductsDataSourceFactory
import com.pelnebex.app.newArch.data.remoteDataSource.SellerRemoteDataSource
import com.pelnebex.app.newArch.model.apiRequest.marketplace.CreateMerchantAccount
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarStore
import com.pelnebex.app.newArch.model.apiResponse.marketplace.CreateMerchantAccountResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.DeactivateStoreResponse
import com.pelnebex.app.newArch.model.apiResponse.marketplace.MerchantInfoResponse

import java.io.File

import kotlinx.coroutines.CoroutineScope

class MerchantRepository(
    private val remoteDataSource: SellerRemoteDataSource,
    val storesDao: BazaarStoresDao,
    val productsDao: BazaarProductsDao
) : BaseRepository() {

    fun observeCreateMerchantAccount(
        edit: Boolean,
        id: Int,
        data: CreateMerchantAccount,
        selfiImage: File?,
        logoImage: File?
    ): LiveData<DataResult<CreateMerchantAccountResponse>> {
        // When edit is true, selfiImage is not passed on and id is used; when creating, id is
        // ignored.
        return networkOnlyLiveData {
            if (edit)
                remoteDataSource.updateMerchantAccount(data, logoImage, id)
            else
                remoteDataSource.createMerchantAccount(data, selfiImage, logoImage)
        }
    }

    fun getSellerInfo(): LiveData<DataResult<MerchantInfoResponse>> {
        // The three lambdas are the cached read, the network fetch and the save of the fetched
        // result. distinctUntilChanged drops an emission equal to the previous one, so an
        // unchanged refresh does not notify observers again.
        return networkWithCacheLiveData(
            { storageManager.getMerchantInfo() },
            { remoteDataSource.getMerchantInfo() },
            {
                storageManager.saveMerchantInfo(it)
            }).distinctUntilChanged()
    }

    fun deactivateStore(id: Int): LiveData<DataResult<DeactivateStoreResponse>> {
        return networkOnlyLiveData {
            remoteDataSource.deactivateStore(id)
        }
    }

    fun getStoreDetails(id: Int): LiveData<DataResult<BazaarStore>> {
        return networkWithCacheLiveData(
            {
                storesDao.getStore(id)
            },
            {
                remoteDataSource.getStoreDetails(id)
            }, {
                // productsCount comes from the response wrapper rather than the store, so it is
                // copied onto the store before insert. If data or store is null, nothing is saved.
                it.data?.store?.apply {
                    productsCount = it.data.productsCount
                    storesDao.insert(this)
                }
            }
        ).distinctUntilChanged()
    }

    fun observePagedProductsSeller(
        statusLiveData: MutableLiveData<String>,
        scope: CoroutineScope,
        boundaryCallback: PagedList.BoundaryCallback<BazaarProductItem>? = null
    ): PaginationDataHolder<BazaarProductItem, SellerProductsDataSourceFactory> {
        // The factory starts with statusLiveData's current value, which is null if nothing has
        // been set yet.
        val listingDataSourceFactory =
            SellerProductsDataSourceFactory(statusLiveData.value, remoteDataSource,productsDao, scope)
        // Reload the remote pages whenever the selected status changes
        statusLiveData.observeForever(object : Observer<String?> {
            override fun onChanged(value: String?) {
                listingDataSourceFactory.status = value
                listingDataSourceFactory.dataSourceLiveData.value?.invalidate()
            }
        })
        val pageList = LivePagedListBuilder(
            listingDataSourceFactory, BasePagingDataSourceFactory.pagedListConfig()
        ).build()
        val result =
            Transformations.switchMap(statusLiveData) {
                    val liveData =
                        when (it) {
                            "pending" -> productsDao.getMerchantPendingItems()
                            "deactivate" ->  productsDao.getMerchantApprovedItems(false)
                            "rejected" ->  productsDao.getMerchantRejectedItems()
                            "active" ->  productsDao.getMerchantApprovedItems(true)
                            else -> productsDao.getAllMerchantItems()
                    }

                // A new local paged list, with the optional boundary callback, is built each time
                // the status changes.
                LivePagedListBuilder(liveData!!, BasePagingDataSourceFactory.pagedListConfig()).setBoundaryCallback(
                    boundaryCallback
                ).build()
            }
        // The holder keeps the factory so callers can reach its data sources.
        return PaginationDataHolder(
            listingDataSourceFactory,
            getAppropriatePagedLiveData(result, pageList)
        )
    }

}
