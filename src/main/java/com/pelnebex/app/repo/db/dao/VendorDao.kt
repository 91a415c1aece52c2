/*
 * Room DAO caching Vendor rows per countryCode3. Each country's rows are read ranked, and can be
 * cleared per country or all together.
 */
package com.pelnebex.app.repo.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelnebex.app.entities.Vendor

@Dao
interface VendorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVendors(vendorsList: List<Vendor>)

    @Query("DELETE FROM Vendor")
    fun deleteAllVendors()

    /**
     * Rows are sorted by countryRank, highest first.
     */
    @Query("SELECT * FROM Vendor Where countryCode3 = :countryCode3 ORDER BY  countryRank DESC" )
     fun getAllVendors(countryCode3: String): MutableList<Vendor>

    /**
     * Overload scoped to one countryCode3, removing exactly the rows getAllVendors returns for
     * that code. The no-argument deleteAllVendors clears every country.
     */
    @Query("DELETE FROM Vendor Where countryCode3 = :countryCode3")
    fun deleteAllVendors(countryCode3: String)

 }
