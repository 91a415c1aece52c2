/*
 * Room DAO over cached marketplace orders that returns paged factories of orders for the current
 * merchant, as buyer or as seller, newest first. Where the caller omits the seller id, it is read
 * from the merchant info held by StorageManager. StorageManager is fetched lazily from Koin, and
 * the merchant info lookup runs again on each such call.
 */
package com.pelnebex.app.newArch.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.pelnebex.app.newArch.managers.StorageManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazzarOrdersItem
import org.koin.core.annotation.KoinInternal
import org.koin.core.component.KoinComponent

@Dao
abstract class BazaarOrdersDao : BaseDao<BazzarOrdersItem>, KoinComponent {

    /**
     * Resolved from the Koin root scope on first use, and the synchronized lazy makes concurrent
     * first calls share one instance.
     */
    @OptIn(KoinInternal::class)
    val storageManager: StorageManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry
            .rootScope
            .get<StorageManager>(StorageManager::class)
    }

    @Query(" Select * From bazaar_order_table where id=:id LIMIT 1")
    abstract suspend fun getOrder(id: Int): BazzarOrdersItem


    @Query(
        """
        Select * From bazaar_order_table
         WHERE buyer_id =:sellerId Order by date_created DESC
        """
    )
    /**
     * With no merchant info or seller id the default becomes -1, so the query matches only rows
     * whose buyer_id is -1.
     */
    abstract fun getBuyerAllOrders(
        sellerId: Int = storageManager.getMerchantInfo()?.data?.sellerInfo?.id ?: -1
    ):
        DataSource.Factory<Int, BazzarOrdersItem>


    @Query(
        """
        Select * From bazaar_order_table
         WHERE order_status =:status and buyer_id=:sellerId Order by date_created DESC
    """
    )
    abstract fun getBuyerOrdersByStatus(
        status: String,
        sellerId: Int = storageManager.getMerchantInfo()?.data?.sellerInfo?.id ?: -1
    ):
        DataSource.Factory<Int, BazzarOrdersItem>


    @Query(
        """
        Select * From bazaar_order_table
         WHERE seller_id =:sellerId Order by date_created DESC
        """
    )
    /**
     * Unlike the buyer queries, a missing seller id in the default throws NullPointerException
     * before the query is built.
     */
    abstract fun getSellerAllOrders(sellerId: Int = storageManager.getMerchantInfo()?.data?.sellerInfo?.id!!):
        DataSource.Factory<Int, BazzarOrdersItem>


    @Query(
        """
        Select * From bazaar_order_table
         WHERE order_status =:status AND seller_id=:sellerId Order by date_created DESC
    """
    )
    abstract fun getSellerOrdersByStatus(
        status: String,
        sellerId: Int = storageManager.getMerchantInfo()?.data?.sellerInfo?.id!!
    ):
        DataSource.Factory<Int, BazzarOrdersItem>


    @Query("Delete FROM bazaar_order_table")
    abstract fun removeAll()
}
