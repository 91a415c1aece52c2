/*
 * Room DAO over the cached product table that gives single lookups, favourite and wish-list flag
 * updates, and paged DataSource.Factory lists. The lists filter by approval, activity, category,
 * store, name or creation date. Merchant queries filter on approvalStatus through default string
 * arguments. The catalogue queries keep only rows with is_active = 1, most sorted by id, highest
 * first.
 */
package com.pelnebex.app.newArch.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarProductItem

@Dao
interface BazaarProductsDao : BaseDao<BazaarProductItem> {

    @Query(" Select * From Products_table where id=:id LIMIT 1")
    suspend fun getProduct(id: Int): BazaarProductItem


    /**
     * Changes only the isFav column of the row with that id, and an unknown id updates nothing.
     */
    @Query(
        """
  Update Products_table Set isFav =:fav where id=:id
"""
    )
    suspend fun updateFavStatus(id: Int, fav: Boolean)

    /////////Queries for Merchant Screens///////////
    @Query(
        """
  Select * from Products_table where approvalStatus=:statusApproved
  and is_active = :isActive ORDER BY date_modified DESC
"""
    )
    /**
     * Booleans are bound as 1 or 0, so isActive = false lists approved but inactive items.
     */
    fun getMerchantApprovedItems(
        isActive: Boolean,
        statusApproved: String = "approved"
    ) : DataSource.Factory<Int, BazaarProductItem>

    @Query(
        """
   Select * from Products_table where approvalStatus=:statusPending ORDER BY date_modified DESC
"""
    )
    fun getMerchantPendingItems(statusPending: String = "pending") :
        DataSource.Factory<Int, BazaarProductItem>

    @Query(
        """
   Select * from Products_table where approvalStatus=:statusRejected ORDER BY date_modified DESC
"""
    )
    fun getMerchantRejectedItems(statusRejected: String = "rejected"):
        DataSource.Factory<Int, BazaarProductItem>


    @Query(
        """
  Select * from Products_table ORDER BY date_created DESC
"""
    )
    fun getAllMerchantItems() :
        DataSource.Factory<Int, BazaarProductItem>

    /**
     * Returns rows marked current, active and approved whose fav column is 0, highest id first.
     */
    @Query(
        """ Select * from Products_table WHERE isCurrent = 1 AND fav = 0 
            And is_active = 1  And approvalStatus = 'approved'
            ORDER BY id DESC
"""
    )
    suspend fun getWishList(): List<BazaarProductItem>?

    @Query("UPDATE Products_table SET isCurrent = 0 , fav= 0 WHERE isCurrent = 1")
    fun removeWishList()

    /**
     * Not suspend, so callers must run it off the main thread, which Room checks by default.
     */
    @Query("Delete FROM Products_table")
    fun removeAll()

    @Query(
        """ Select * from Products_table WHERE 
             is_active = 1  Order By ID DESC"""
    )
    fun getAllPagedProducts(): DataSource.Factory<Int, BazaarProductItem>

    @Query(
        """ Select * from Products_table WHERE 
             is_active = 1 And CatId =:catId  Order By ID DESC"""
    )
    fun getPagedProductsByCategory(catId: Int): DataSource.Factory<Int, BazaarProductItem>

    @Query(
        """ Select * from Products_table WHERE is_active = 1 And seller_id =:storeId  Order By ID DESC"""
    )
    fun getPagedProductsByStore(storeId: Int): DataSource.Factory<Int, BazaarProductItem>


    /**
     * Matches names containing the text anywhere. SQLite LIKE ignores ASCII case, and an empty
     * string matches every non-null name.
     */
    @Query(
        """Select * from Products_table WHERE 
             is_active = 1  And name LIKE'%' || :name || '%' Order By ID DESC"""
    )
    fun getPagedProductsByName(name: String): DataSource.Factory<Int, BazaarProductItem>


    /**
     * BETWEEN includes both bounds. For isAsc = true the first CASE yields date_created and the
     * second yields null for every row, so rows sort ascending. For false the first is all null
     * and the second sorts descending.
     */
    @Query(
        """ Select * from Products_table WHERE 
             is_active = 1 And date_created BETWEEN :dateFrom AND  :dateTo  ORDER BY 
             CASE WHEN :isAsc = 1 THEN date_created END ASC,
             CASE WHEN :isAsc = 0 THEN date_created END DESC"""
    )
    fun getPagedProductsByDate(
        dateFrom: String,
        dateTo: String,
        isAsc: Boolean
    ): DataSource.Factory<Int, BazaarProductItem>


    /**
     * Uses the same ordering switch as getPagedProductsByDate, further limited to one category.
     */
    @Query(
        """ Select * from Products_table WHERE 
             is_active = 1 And CatId =:catId AND date_created BETWEEN :dateFrom AND  :dateTo 
             ORDER BY CASE WHEN :isAsc = 1 THEN date_created END ASC,
             CASE WHEN :isAsc = 0 THEN date_created END DESC"""
    )
    fun getPagedProductsByDateAndCategory(
        catId: Int,
        dateFrom: String,
        dateTo: String,
        isAsc: Boolean
    ): DataSource.Factory<Int, BazaarProductItem>
}
