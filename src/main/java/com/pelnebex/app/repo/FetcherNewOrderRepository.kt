/*
 * Loads the cities list for the shared account's code3, first from the table behind FetcherCityDao
 * and then from the server, and exposes it through allPayKiiCountries. Construction calls
 * getCountriesFromRemote. On mExecutor it reads the cache and publishes it when non-empty, or
 * turns the progress flag on when empty. It then starts FetcherCitiesTask, unless the device is
 * offline with no cached rows. onTaskFinished rewrites the table on success and posts the reloaded
 * rows only when the earlier read was empty.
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
import com.pelnebex.app.api.services.fetcher.FetcherCitiesTask
import com.pelnebex.app.entities.fetcher.FetcherCity
import com.pelnebex.app.repo.db.dao.FetcherCityDao

class FetcherNewOrderRepository(application: Application) : BaseRepository(application),
    TaskExecutorCallback {


    /**
     * Snapshot from the last table read; onTaskFinished uses it to decide whether the new rows get
     * posted.
     */
    var countries: List<FetcherCity>? = null
    private var allCountries = MutableLiveData<List<FetcherCity>>()
    private var CountriesDao: FetcherCityDao =
        dataBase.fetcherCityDao()

    /**
     * Creating the repository queues background DAO work and possibly a network call straight
     * away.
     */
    init {
        getCountriesFromRemote()
    }

    fun requestCountriesListList() {


        val sharedAccounts =
            sessionManager.sharedAccount
        // Null when there is no shared account or no fetchrInfo; it is passed to FetcherCitiesTask
        // as it is.
        val code = sharedAccounts?.fetchrInfo?.code3

        val task = FetcherCitiesTask(code)
            .withTag(APITags.FETCHER_CITIES)
        TaskExecutor(this)
            .withShowDialog(false)
            .withTask(task)
            .execute()
    }

    val allPayKiiCountries: LiveData<List<FetcherCity>>
        get() =
            allCountries

    fun getCountriesFromRemote() {
        mExecutor.execute {
            countries = CountriesDao.getAllBrandByFeature()

            // Offline with a null or empty cache ends with the no-connection message only, and
            // progressShow is left as it was.
            if (!networkHelper.isConnected()) {

                if (countries == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                } else if (countries!!.size == 0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))

                    return@execute
                }
            }
            // An empty cache is never posted here; it only turns the progress indicator on and
            // waits for the server.
            if (countries != null && countries!!.isNotEmpty()) {
                progressShow.postValue(false)
                allCountries.postValue(countries)
            } else {
                progressShow.postValue(true)

            }

            // Reached whenever the method did not return early, including offline with cached
            // rows.
            requestCountriesListList()


        }
    }


    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {

        if (APITags.FETCHER_CITIES == result.owner.tag) {

            // A failed request keeps the cache and reports its error.
            if (!result.isResult) mErrorMerger.postValue(result.errorDesc)
            else mExecutor.execute {
                // The cache is wiped on every successful response with this tag; rows come back
                // only when resultObject is non-null.
                CountriesDao.deleteAllBrand()

                if (result.resultObject != null) {

                    CountriesDao.insertBrands(result.resultObject as List<FetcherCity>)
                }


                // For example, with five cached cities the new rows are stored, but allCountries
                // keeps the old list until the next load.
                if (countries == null || countries!!.isEmpty()) {
                    allCountries.postValue(CountriesDao.getAllBrandByFeature())

                }

            }


            // Runs for both success and failure with this tag, right after queuing the database
            // work.
            progressShow.postValue(false)
        }

    }


}
