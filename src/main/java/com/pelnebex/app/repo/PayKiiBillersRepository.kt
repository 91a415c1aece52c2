/*
 * Loads the billers for one country code and category, showing cached rows first and then
 * refreshing them from the server. getBillersFromRemote stores the pair in the countryCode and
 * category fields and reads that pair's cached rows on mExecutor. If it is offline with nothing
 * cached it stops with an error; otherwise it posts any cached rows and calls requestBillersList.
 * onTaskFinished stamps each returned biller with the stored pair, replaces that pair's rows and
 * posts them only when nothing was shown from cache. The Billers field carries the cached read
 * from the first step to the callback.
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
import com.pelnebex.app.api.services.paykii.GetPayKiiBillers
import com.pelnebex.app.entities.paykii.PayKiiBillers
import com.pelnebex.app.repo.db.dao.PaykiiBillersDao

class PayKiiBillersRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {

    private var allBillers = MutableLiveData<List<PayKiiBillers>>()
    private var BillersDao: PaykiiBillersDao = dataBase.paykiiBillersDao()
    /**
     * Holds the last cached read for the current pair, and onTaskFinished uses null or empty here
     * to decide whether to post the fresh rows.
     */
    var Billers: List<PayKiiBillers>? = null
    /**
     * This pair is used by onTaskFinished to stamp and store the server rows, and a second
     * getBillersFromRemote call before the reply arrives replaces it.
     */
    var countryCode = ""
    var category = ""

    fun requestBillersList(countryCode: String, category: String) {

        // Fetches straight from the server with no cache step, and the reply comes back through
        // onTaskFinished under the billers tag.
        TaskExecutor(this)
                .withShowDialog(false)
                .withTask(GetPayKiiBillers(countryCode, category).withTag(APITags.PAYKII_BILLERS_LIST))
                .execute()
    }

    fun getAllPayKiiBillers(): LiveData<List<PayKiiBillers>> {

        return allBillers
    }

    fun getBillersFromRemote(countryCode: String, category: String) {
        this.countryCode = countryCode
        this.category = category

        progressShow.postValue(true)

        mExecutor.execute {

            Billers = BillersDao.getAllPayKiiBillers(countryCode, category)


            // Being offline with a null or empty cache ends here with the error posted and
            // progress off, so no request is sent.
            if (!networkHelper.isConnected()) {

                if (Billers == null) {

                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                    return@execute

                } else if (Billers!!.size == 0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    progressShow.postValue(false)
                    return@execute
                }

            }

            // Cached rows are shown at once with progress hidden, and otherwise progress stays on
            // until the reply arrives.
            if (Billers != null) {

                if (!Billers!!.isEmpty()) {
                    progressShow.postValue(false)
                    allBillers.postValue(Billers)

                } else
                    progressShow.postValue(true)


            } else {
                progressShow.postValue(true)

            }

            // The request goes out even when cached rows were shown, so the stored rows are still
            // refreshed.
            requestBillersList(countryCode, category)
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor, result: APIResponse) {

        if (APITags.PAYKII_BILLERS_LIST == result.owner.tag) {

            if (result.isResult) {

                val payKiiBillers = result.resultObject as PayKiiBillers

                // An empty biller list returns without touching the cache or the progress flag.
                if (payKiiBillers.billers == null || payKiiBillers.billers.size == 0) {
                    return
                } else {

                    mExecutor.execute {

                        // Stamping each biller with the stored pair makes the rows match the pair
                        // used to delete and read them back.
                        for (billers in payKiiBillers.billers) {
                            billers.category = category
                            billers.code = countryCode
                        }
                        BillersDao.deleteAllPayKiiCountries(countryCode, category)
                        BillersDao.insertPayKiisBillers(payKiiBillers.billers)

                        // When cached rows were already posted, the new rows are stored but not
                        // posted, so observers see them only on the next load.
                        if (Billers == null || Billers!!.isEmpty())
                            allBillers.postValue(BillersDao.getAllPayKiiBillers(countryCode, category))
                    }

                    // This runs right after the database work is queued, not after it completes.
                    progressShow.postValue(false)
                }
            } else {
                // On failure, when nothing was shown from cache, this pair's cached rows are
                // removed and the list read back is posted.
                mExecutor.execute {
                    if (Billers == null || Billers!!.isEmpty()) {
                        BillersDao.deleteAllPayKiiCountries(countryCode, category)
                        allBillers.postValue(BillersDao.getAllPayKiiBillers(countryCode, category))
                    }
                }
                // The error is posted on every failure, whether or not cached rows are showing.
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }

}
