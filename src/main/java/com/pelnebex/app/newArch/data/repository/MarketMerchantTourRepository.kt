/*
 * Builds LiveData streams for quiz questions and market settings by passing
 * networkWithCacheLiveData a DAO query, a remote fetch and a step that writes the fetched response
 * back through the DAOs. The two streams share no state beyond the injected DAOs and data sources.
 */
package com.pelnebex.app.newArch.data.repository

import androidx.lifecycle.LiveData
import com.pelnebex.app.newArch.base.BaseRepository
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.dao.BazaarCategoriesDao
import com.pelnebex.app.newArch.data.dao.BazaarQuizDao
import com.pelnebex.app.newArch.data.dao.BazaarSettingDao
import com.pelnebex.app.newArch.data.remoteDataSource.MarketLockupRemoteDataSource
import com.pelnebex.app.newArch.data.remoteDataSource.SellerRemoteDataSource
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarSettings
import com.pelnebex.app.newArch.model.apiResponse.marketplace.Question

class MarketMerchantTourRepository(private val bazaarQuizDao: BazaarQuizDao,
                                   private val bazaarSettingDao: BazaarSettingDao,
                                   private val categoriesDao: BazaarCategoriesDao,
                                   private val sellerRemoteDataSource: SellerRemoteDataSource,
                                   private val marketLockupRemoteDataSource: MarketLockupRemoteDataSource) : BaseRepository() {

    /**
     * The save step replaces all stored questions with the questions from the quiz response's
     * data, using removeAndInsertAll.
     */
    fun observeQuizes(): LiveData<DataResult<List<Question>>> = networkWithCacheLiveData(
        databaseQuery = {
            bazaarQuizDao.getQuestions()
        },
        networkCall = { sellerRemoteDataSource.getBazzarQuiz() },
        saveCallResult = {
            bazaarQuizDao.removeAndInsertAll(it.data.questions)
        }
    )

    /**
     * One lockup response fills two tables: its categories go to categoriesDao and its settings go
     * to bazaarSettingDao. If data or either field is null, that write is skipped and the stored
     * rows stay unchanged.
     */
    fun observeSetting(): LiveData<DataResult<BazaarSettings>> = networkWithCacheLiveData(
        databaseQuery = {
            bazaarSettingDao.getBazzarSetting()
        },
        networkCall = { marketLockupRemoteDataSource.fetchLockupData() },
        saveCallResult = {
            it.data?.categories?.let { list -> categoriesDao.updateAll(list) }
            it.data?.bazaarSettings?.let { bazaarSettingDao.removeAndInsertAll(it) }
        }
    )
}
