/*
 * Loads active currencies from the local table into LiveData, then refreshes them from the
 * portfolio API and replaces the table with the reply. getActiveCurrenciesRemotly reads the cache
 * and starts the request on mExecutor, and the reply comes back through onTaskFinished, which
 * writes to the DAO on mExecutor again and posts the reread table. progressShow, mErrorMerger and
 * noData carry the loading, error and empty states.
 */
package com.pelnebex.app.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.crypto.GetCryptoPortfolioTask
import com.pelnebex.app.entities.crypto.ActiveCurrencies
import com.pelnebex.app.repo.db.dao.ActiveCurrenciesDao

class ActiveCurrencyRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {

    /**
     * Last cache snapshot, set on mExecutor; the null and empty checks below use it rather than
     * the LiveData.
     */
    var activeCurrencies: List<ActiveCurrencies>? = null
    private var activeCurrenciesDao: ActiveCurrenciesDao = dataBase.activeCurrencies()
    private var allActiveCurrencies: MutableLiveData<List<ActiveCurrencies>> = MutableLiveData()
    val activeCurrenciesLiveData: LiveData<List<ActiveCurrencies>>
        get() = allActiveCurrencies

    fun getActiveCurrenciesRemotly() {
        // Cached rows are posted first, so observers see stored data before the network reply.
        mExecutor.execute {
            activeCurrencies = activeCurrenciesDao.getAllCryptoCurrency()
            allActiveCurrencies!!.postValue(activeCurrencies)
            // Offline with no cache or an empty cache stops here after posting the error; offline
            // with cached rows falls through and still starts the request.
            if (!networkHelper!!.isConnected()) {
                if (activeCurrencies == null) {
                    // show no internet connection error when activeCurrencies is null
                    // in case of offline mode
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                } else if (activeCurrencies!!.size == 0) {
                    // show no internet connection error when the cached activeCurrencies are empty
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                }
            }
            // The spinner is shown only when there is nothing cached to display.
            if (activeCurrencies != null && !activeCurrencies!!.isEmpty()) {
                progressShow.postValue(false)
            } else {
                progressShow.postValue(true)
            }
            val task = GetCryptoPortfolioTask().withTag(APITags.CRYPTO_PORTOFLIO_TASK)
            TaskExecutor(this).withTask(task).withShowDialog(false).execute()
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (APITags.CRYPTO_PORTOFLIO_TASK == result.owner?.tag) {
            if (result.isResult) {
                mExecutor.execute {
                    // A non-empty reply replaces the whole table, delete then insert, and the
                    // posted list is reread from the DAO rather than taken from the reply; a null
                    // or empty reply leaves the cache as it is and signals noData.
                    if (result.resultObject != null && (result.resultObject as List<ActiveCurrencies>).size != 0) {
                        activeCurrenciesDao.deleteCryptoCurrency()
                        activeCurrenciesDao.insertCryptoCurrency(result.resultObject as List<ActiveCurrencies>)
                        allActiveCurrencies!!.postValue(activeCurrenciesDao.getAllCryptoCurrency())
                        progressShow.postValue(false)
                    } else {
                        progressShow.postValue(false)
                        noData.postValue(null)
                    }
                }
            } else {
                progressShow.postValue(false)
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }
}
