/*
 * Caches crypto currency history in a DAO, refreshes it from GetCryptoHistoryTask and exposes it
 * through allCryptoCurrency. getAllCryptoCurrencyRemotly publishes the stored rows first. If the
 * device is offline and nothing is stored, it stops with a no-connection message; otherwise it
 * starts the task. onTaskFinished replaces the stored rows with any non-empty response and
 * republishes them as read back from the DAO.
 */
package com.pelnebex.app.repo

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.crypto.GetCryptoHistoryTask
import com.pelnebex.app.entities.crypto.CryptoCurrency
import com.pelnebex.app.repo.db.dao.CryptoCurrencyDao

class CryptoFeatureRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {

    private val cryptoCurrencyDao: CryptoCurrencyDao
    private val mutableAllCryptoCurrency = MutableLiveData<List<CryptoCurrency>>()
    val allCryptoCurrency: LiveData<List<CryptoCurrency>>
        get() = mutableAllCryptoCurrency

    /**
     * Holds the last list read from the DAO. When this is null or empty, the spinner is shown, and
     * offline the error is posted.
     */
    var cryptoCurrencies: List<CryptoCurrency>? = null
    fun getAllCryptoCurrencyRemotly() {
        mExecutor.execute {
            cryptoCurrencies = cryptoCurrencyDao.getAllCryptoCurrency()
            // Posted before the connection check, so stored data shows even when offline,
            // including a null or empty result.
            mutableAllCryptoCurrency.postValue(cryptoCurrencies)
            if (!networkHelper.isConnected()) {
                if (cryptoCurrencies == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                } else if (cryptoCurrencies!!.isEmpty()) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                }

            }
            // The spinner shows only when nothing is stored: 0 rows posts true. onTaskFinished
            // clears it after handling a successful response.
            if (cryptoCurrencies != null) {
                if (cryptoCurrencies!!.isNotEmpty()) {
                    progressShow.postValue(false)
                } else {
                    progressShow.postValue(true)
                }
            } else {
                progressShow.postValue(true)
            }

            val task: Task = GetCryptoHistoryTask()
                .withTag(APITags.CRYPTO_HISTORY_TASK)
            TaskExecutor(this)
                .withTask(task)
                .withShowDialog(false)
                .execute()
        }
    }

    /**
     * Only the CRYPTO_HISTORY_TASK tag is handled. A failed response posts its errorDesc.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (APITags.CRYPTO_HISTORY_TASK == result.owner?.tag) {
            if (result.isResult) {
                mExecutor.execute {
                    // A null or empty result keeps the stored rows and posts noData.
                    if ((result.resultObject as List<CryptoCurrency>?) != null && (result.resultObject as List<CryptoCurrency>).size != 0) {
                        cryptoCurrencyDao.deleteAllCryptoCurrency()
                        cryptoCurrencyDao.insertCryptoCurrency(result.resultObject as List<CryptoCurrency>)
                        // Republishes from the DAO, so observers get the stored rows rather than
                        // the raw response.
                        mutableAllCryptoCurrency.postValue(cryptoCurrencyDao.getAllCryptoCurrency())
                        progressShow.postValue(false)
                    } else {
                        progressShow.postValue(false)
                        noData.postValue(null)
                    }
                }
            } else {
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }

    /**
     * The DAO comes from dataBase.cryptoCurrencies() before any method can use it.
     */
    init {
        cryptoCurrencyDao = dataBase.cryptoCurrencies()
    }
}
