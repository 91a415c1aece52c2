/*
 * Keeps the country list, showing cached rows and refreshing them from the server. Constructing
 * the repository already starts a server request. getCountriesFromRemote reads the cached rows on
 * mExecutor and stops with a no-connection error when offline with nothing cached. Otherwise it
 * posts any cached rows and sends the request again. onTaskFinished replaces the whole table with
 * the server list, adding one fixed entry at its head when the shared account allows it. It posts
 * the stored rows only when the Countries field held nothing.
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
import com.pelnebex.app.api.services.paykii.GetPayKiiCountriesTask
import com.pelnebex.app.entities.paykii.PayKiiCountries
import com.pelnebex.app.repo.db.dao.PaykiiCountriesDao

class PayKiiCountriesRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {
    
    private var allCountries = MutableLiveData<List<PayKiiCountries>>()
    private var CountriesDao: PaykiiCountriesDao = dataBase.paykiiCountriesDao()
    var Countries: List<PayKiiCountries>?=null

    /**
     * The request from init can finish before getCountriesFromRemote has read the cache, in which
     * case Countries is still null and the stored rows are posted.
     */
    init {
        requestCountriesListList()
    }
    fun requestCountriesListList() {
        val task = GetPayKiiCountriesTask()
                .withTag(APITags.PAYKII_COUNTRIES_LIST)
       val executor = TaskExecutor(this)
                .withShowDialog(false)
                .withTask(task)
        executor.execute()
    }

    fun getAllPayKiiCountries(): LiveData<List<PayKiiCountries>> {

       return allCountries
    }

    fun getCountriesFromRemote() {

        mExecutor.execute {

            Countries = CountriesDao.getAllPayKiiCountries()


            // Unlike the billers flow, this offline exit leaves the progress flag as it was.
            if (!networkHelper.isConnected()) {

                if (Countries == null) {

                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute

                } else if (Countries!!.size == 0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                }

            }

            if (Countries != null) {

                if (!Countries!!.isEmpty()) {
                    progressShow.postValue(false)
                    allCountries.postValue(Countries)

                } else
                    progressShow.postValue(true)


            } else {
                progressShow.postValue(true)

            }

            // A second request is sent even though init already sent one, so each call refreshes
            // the table again.
            requestCountriesListList()
        }
    }


    override fun onTaskFinished(taskExecutor: TaskExecutor, result: APIResponse) {

        if (APITags.PAYKII_COUNTRIES_LIST == result.owner.tag) {

            if (result.isResult) {

                val payKiiCountries = result.resultObject as PayKiiCountries

                // An empty list posts noData and leaves the cache and the progress flag unchanged.
                if (payKiiCountries.countriesList == null || payKiiCountries.countriesList.size == 0) {
                    noData.postValue(null)
                } else {

                    // Elvis binds tighter than ==, so the last test reads (isAllowedEGPAY ?: null)
                    // == "1", and the entry is added only when that flag equals "1".
                    if (sessionManager.sharedAccount != null &&
                            sessionManager.sharedAccount?.isAllowedEGPAY != null &&
                            sessionManager.sharedAccount?.isAllowedEGPAY ?: null == "1")

                        // Index 0 puts the fixed entry first, so it is stored and shown ahead of
                        // the server countries.
                        payKiiCountries.countriesList.add(0, PayKiiCountries(
                                "Egypt",
                                "EGYPTEGYPAY",
                                "Egypt",
                                "مصر",
                                "https://www.countryflags.io/EG/flat/64.png"))


                    mExecutor.execute {


                        // The whole table is cleared because the server list is the full set, not
                        // a slice by key as with billers.
                        CountriesDao.deleteAllPayKiiCountries()
                        CountriesDao.insertPayKiisCountries(payKiiCountries.countriesList)

                        // Rows are posted only when the cache showed nothing, so an already shown
                        // list is not replaced until the next load.
                        if (Countries == null || Countries!!.isEmpty())
                            allCountries.postValue(CountriesDao.getAllPayKiiCountries())

                    }

                    progressShow.postValue(false)
                }
            } else {

                // On failure only the error is posted, and the cached rows stay as they are.
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }

}
