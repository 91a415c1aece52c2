/*
 * Keeps the country list and the delivery-coupon city list in step between two DAOs and remote
 * tasks, and publishes both through LiveData. Country requests load the stored rows for an apiName
 * and publish them if there are any, then start GetCountriesOrNationalitiesTask. City requests
 * start GetPelnebexDeliveryCouponCitiesTask directly. Both tasks report to onTaskFinished, which
 * tells them apart by tag, replaces the stored rows and posts the new list. The countries field is
 * shared state: it drives the offline check, the spinner and the lookup of the user's country.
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
import com.pelnebex.app.api.services.common.GetCountriesOrNationalitiesTask
import com.pelnebex.app.api.services.vendor_globale.GetPelnebexDeliveryCouponCitiesTask
import com.pelnebex.app.entities.City
import com.pelnebex.app.entities.Country
import com.pelnebex.app.entities.singleton.CountryIP
import com.pelnebex.app.preferences.Config
import com.pelnebex.app.repo.db.dao.CountryDao
import com.pelnebex.app.repo.db.dao.MasterCardCityDao

/*
    This class is responsible for handling the interaction between the local database and the remote source. It is responsible for fetching the data from the remote source and saving it to the local database.
    It is also responsible for fetching the data from the local database.
 */
class CountryRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {

    /**
     * Both DAOs are assigned in the init block at the end of the class, from dataBase.
     */
    private val countryDao: CountryDao
    private val masterCardCityDao: MasterCardCityDao
    /**
     * Writable backing lists; callers see them only as the read-only allCountry and allCities.
     */
    private val mutableAllCountry = MutableLiveData<List<Country>>()
    private val mutableAllMasterCardCities = MutableLiveData<List<City>>()
    val allCountry: LiveData<List<Country>>
        get() = mutableAllCountry

    val allCities: LiveData<List<City>>
        get() = mutableAllMasterCardCities

    /**
     * Holds the last known country list, from the DAO or the latest successful response. Null
     * means nothing has been loaded yet, and the offline and spinner checks treat null like an
     * empty list.
     */
    var countries: List<Country>? = null
    var cities: List<City>? = null
    /**
     * Set only by searchUserCountry through postValue, so the new value arrives asynchronously.
     */
    var userCountry: MutableLiveData<Country?> = MutableLiveData()
    var screenType: String = "signUp"

    /**
     * The offline check and the spinner both look at countries, not at stored cities. Offline with
     * null or empty countries, it posts the no-connection message and stops; otherwise the request
     * is sent even without a connection.
     */
    fun getAllCitiesRemotlly(countryCode3: String) {
        if (!networkHelper.isConnected()) {
            if (countries == null) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                return
            } else if (countries!!.isEmpty()) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                return
            }
        }
        if (countries != null) {
            if (countries!!.isEmpty()) {
                progressShow.postValue(true)
            }
        } else {
            progressShow.postValue(true)
        }

        // The response comes back to onTaskFinished under the GetPelnebexDeliveryCouponCities tag.
        val task: Task = GetPelnebexDeliveryCouponCitiesTask(countryCode3)
            .withTag(APITags.GetPelnebexDeliveryCouponCities)
        TaskExecutor(this)
            .withTask(task)
            .withShowDialog(false)
            .execute()
    }

    /**
     * getCountryFromName sets this to true so that onTaskFinished also looks for the user's
     * country once a fresh list arrives.
     */
    private var fromSignup: Boolean = false
    fun getCountryFromName(screenType: String, apiName: String) {
        fromSignup = true
        this.screenType = screenType
        // getCountryFromRemote queues a second job that reloads the stored list and then fetches
        // it remotely. The match below uses this first load, so stored rows can resolve the user's
        // country before the response arrives.
        mExecutor.execute {
            countries = countryDao.getAllCountry(apiName)
            getCountryFromRemote(screenType, apiName)
            if (countries != null) {
                if (!countries!!.isEmpty()) {
                    searchUserCountry()
                }
            }
        }
    }

    /**
     * Runs only while no user country is set. It compares each lowercase countryCode2 with the
     * lowercase CountryIP.getCountryName(), so "DE" matches "de". Because postValue is
     * asynchronous, the value stays null during the loop, so every match is posted.
     */
    fun searchUserCountry(){
        if (userCountry.value == null) {
            if (countries != null) {
                for (country in countries!!) {
                    val k = country.countryCode2.lowercase()
                    val countryName = CountryIP.getCountryName()
                    val ch = countryName.lowercase()
                    if (k.contentEquals(ch)) {
                        userCountry.postValue(country)
                    }
                }
            }
        }
    }
    fun getCountryFromRemote(screenType: String, apiName: String) {
        mExecutor.execute {
            countries = countryDao.getAllCountry(apiName)
            if (!networkHelper.isConnected()) {
                if (countries == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                } else if (countries!!.isEmpty()) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                }

            }
            // With stored rows, the list is published at once and the spinner is hidden. With null
            // or empty rows, the spinner stays up until onTaskFinished. Example: offline with 5
            // stored countries, the list is posted and the request is still queued.
            if (countries != null) {
                if (!countries!!.isEmpty()) {
                    progressShow.postValue(false)
                    mutableAllCountry.postValue(countries)
                } else {
                    progressShow.postValue(true)
                }
            } else {
                progressShow.postValue(true)
            }

            val task: Task = GetCountriesOrNationalitiesTask(screenType, apiName)
                .withTag(APITags.GET_COUNTRIES)
            TaskExecutor(this)
                .withTask(task)
                .withShowDialog(false)
                .execute()
        }
    }

    /**
     * The spinner is hidden before success is checked, so it also clears when the request fails.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (APITags.GET_COUNTRIES == result.owner?.tag) {
            progressShow.postValue(false)
            if (result.isResult) {
                mExecutor.execute {
                    // A null or empty result keeps the stored countries and posts noData instead.
                    if (result.resultObject as List<Country>? != null && (result.resultObject as List<Country>).size != 0) {
                        // The stored rows are cleared and then refilled, so the table holds only
                        // this response.
                        countryDao.deleteAllCountry()
                        countryDao.insertCounties(result.resultObject as List<Country>)
                        mutableAllCountry.postValue(result.resultObject as List<Country>)
                        // Updating countries here means later offline checks and searchUserCountry
                        // use the fresh list.
                        countries = result.resultObject as List<Country>
                        progressShow.postValue(false)
                        if(fromSignup){
                            if(userCountry.value == null){
                                searchUserCountry()

                            }
                        }
                        Config.setCountries(result.resultObject as List<Country>)
                    } else {
                        progressShow.postValue(false)
                        noData.postValue(null)
                    }
                }
            } else {
                mErrorMerger.postValue(result.errorDesc)
            }
        } else if (APITags.GetPelnebexDeliveryCouponCities == result.owner?.tag) {
            progressShow.postValue(false)
            if (result.isResult) {
                mExecutor.execute {
                    // An empty or missing city list leaves the stored cities untouched and only
                    // signals noData.
                    if (result.resultObject as List<City>? == null || (result.resultObject as List<City>).isEmpty()) {
                        progressShow.postValue(false)
                        noData.postValue(null)
                        return@execute
                    }
                    masterCardCityDao.deleteAllCities()
                    masterCardCityDao.insertCities(result.resultObject as List<City>)
                    // Posts what the DAO returns after the insert, not the raw response list.
                    mutableAllMasterCardCities.postValue(masterCardCityDao.getAllCities())
                }
            } else {
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }

    init {
        countryDao = dataBase.countryDao()
        masterCardCityDao = dataBase.masterCardCityDao()
    }
}
