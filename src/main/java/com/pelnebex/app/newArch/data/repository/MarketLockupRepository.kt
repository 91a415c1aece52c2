/*
 * Serves bazaar categories as LiveData through BaseRepository's networkWithCacheLiveData, pairing
 * a categories DAO query with a remote lockup fetch whose result is written back into the local
 * category and setting tables.
 */
package com.pelnebex.app.newArch.data.repository

import androidx.lifecycle.LiveData
import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.dao.BazaarCategoriesDao
import com.pelnebex.app.newArch.data.dao.BazaarSettingDao
import com.pelnebex.app.newArch.data.remoteDataSource.MarketLockupRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarCategoryItem

class MarketLockupRepository(
    private val categoriesDao: BazaarCategoriesDao,
    private val settingDao: BazaarSettingDao,
    private val lockupRemoteDataSource: MarketLockupRemoteDataSource
) : BaseRepository() {
    fun observeCategories(): LiveData<DataResult<List<BazaarCategoryItem>>> =
        networkWithCacheLiveData(databaseQuery = {
            categoriesDao.getCategories()
        }, networkCall = {
            lockupRemoteDataSource.fetchLockupData()
        }, saveCallResult = {
            val categories = it.data?.categories
            if (categories != null) categoriesDao.updateAll(categories)
            val settings = it.data?.bazaarSettings
            if (settings != null) settingDao.removeAndInsertAll(settings)
        })
}
