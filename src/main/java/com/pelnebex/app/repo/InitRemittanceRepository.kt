/*
 * Keeps remittance reference lists (countries, cities per country, branches per city and country
 * code, and transfer purpose codes) in local tables and exposes each through its own LiveData.
 * Each fetch method runs on mExecutor. It reads the cached rows, may post them, raises the
 * no-connection message when offline with nothing cached, shows progress when the cache is empty,
 * and then starts a tagged network task. onTaskFinished picks the list by the reply's tag,
 * replaces the stored rows on the executor, and posts them only if the earlier read found none.
 * City and branch replies pass through latestOnly, so only the newest request's reply is handled,
 * and the countries path also starts the purpose-code fetch.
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
import com.pelnebex.app.api.services.remittance.GetBranches
import com.pelnebex.app.api.services.remittance.GetCities
import com.pelnebex.app.api.services.remittance.GetCountry
import com.pelnebex.app.api.services.remittance.GetTransferPurposeCodes
import com.pelnebex.app.entities.remittance.CityBranches
import com.pelnebex.app.entities.remittance.CountryRemittance
import com.pelnebex.app.entities.remittance.PurposeCodes
import com.pelnebex.app.entities.remittance.RemittanceCity
import com.pelnebex.app.repo.db.dao.CityBranchesDao
import com.pelnebex.app.repo.db.dao.PurposeCodesDao
import com.pelnebex.app.repo.db.dao.RemittanceCityDao
import com.pelnebex.app.repo.db.dao.RemittanceCountryDao
import com.pelnebex.app.utility.LanguageHelper

class InitRemittanceRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {
    /**
     * Rows last read from the local tables by the fetch methods; onTaskFinished checks them to
     * decide whether to post the refreshed rows, and a reply does not update them.
     */
    var countries: List<CountryRemittance>? = null
    var remittanceCities: List<RemittanceCity>? = null
    var cityBranches: List<CityBranches>? = null
    var purposeCodes: List<PurposeCodes>? = null
    /**
     * Backing LiveData returned by the getters; values are set from the executor thread, so
     * postValue is used rather than setValue.
     */
    private var allRemittanceCountries = MutableLiveData<List<CountryRemittance>>()
    private var allRemittanceCities = MutableLiveData<List<RemittanceCity>>()
    private var allcityBranches = MutableLiveData<List<CityBranches>>()
    private var allPurposeCodes = MutableLiveData<List<PurposeCodes>>()
    /**
     * Set by the city and branch fetches before their tasks start, and read by latestOnly and
     * onTaskFinished; as lateinit fields, reading them before any such fetch would throw.
     */
    private lateinit var countryName: String
    private lateinit var countryCode: String
    private lateinit var cityName: String
    /**
     * Each DAO is taken from dataBase once, when the repository is built.
     */
    private var remittanceCountryDao: RemittanceCountryDao = dataBase.remittanceCountryDao()
    private var remittanceCityDao: RemittanceCityDao = dataBase.remittanceCitiesDao()
    private var cityBranchesDao: CityBranchesDao = dataBase.cityBranchesDao()
    private var purposeCodeDao: PurposeCodesDao = dataBase.purposeCodes()
    fun getAllCountry(): LiveData<List<CountryRemittance>> {
        return this.allRemittanceCountries
    }

    fun getRemittanceCountriesRemote() {
        mExecutor.execute {
            countries = remittanceCountryDao.getAllRemittanceCountry()
            // The offline message is posted only when there is also nothing cached to show; the
            // request below is still started in either case.
            if (!networkHelper.isConnected() && (countries == null || countries!!.isEmpty())) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            }
            // With cached rows the list is posted and progress hidden at once, and the
            // purpose-code fetch starts here as well as again once the countries reply is handled.
            if (countries != null && !countries!!.isEmpty()) {
                allRemittanceCountries.postValue(countries)
                progressShow.postValue(false)
                geAllPurposeCodesRemotly()
            } else {
                progressShow.postValue(true)
            }
            val getCountries: Task = GetCountry(
                LanguageHelper.getCurrentLang()).withTag(APITags.GET_COUNTRIES
            ) // Get the tag/name of the task for result determine.
            // The repository itself is the callback, so the reply goes straight to onTaskFinished
            // under the GET_COUNTRIES tag.
            TaskExecutor(this)
                .withTask(getCountries)
                .withShowDialog(false)
                .execute()
        }
    }

    /**
     * Returns the same LiveData whatever name is passed; its content follows the latest
     * getRemittanceCityRemotly call.
     */
    fun getRemittanceCitiesByCountyName(countryName: String): LiveData<List<RemittanceCity>> {
        return this.allRemittanceCities
    }

    fun getRemittanceCityRemotly(countryName: String) {
        mExecutor.execute {
            remittanceCities = remittanceCityDao.getAllRemittanceCities(countryName)
            // Cached cities are posted even when empty, unlike the countries path, so the previous
            // country's list is replaced at once.
            allRemittanceCities.postValue(remittanceCities)
            // Stored before the task starts so the latestOnly check and the reply handler see this
            // country.
            this.countryName = countryName
            if (!networkHelper.isConnected() && (remittanceCities == null
                 || remittanceCities!!.size == 0)) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            }
            // Nothing more to post when cached rows exist; progress is shown only for an empty
            // cache and is hidden in the reply handler.
            if (remittanceCities != null && !remittanceCities!!.isEmpty()) {
            } else {
                progressShow.postValue(true)
            }
            val cities: Task = GetCities(
                countryName).withTag(APITags.FETCHER_CITIES
            ) // Get the tag/name of the task for result determine.
            // If cities are requested for A and then B, countryName is B before A's reply returns;
            // the check A == B is false, so A's reply is dropped and never deletes or posts B's
            // rows.
            TaskExecutor(latestOnly { countryName == this.countryName })
                .withTask(cities)
                .withShowDialog(false)
                .execute()
        }
    }

    fun getBranchesByCityAndCountry(
        cityName: String,
        countryCode: String
    ): LiveData<List<CityBranches>> {
        return allcityBranches
    }

    fun getBranchesRemote(cityName: String, countryCode: String) {
        mExecutor.execute {
            cityBranches = cityBranchesDao.getAllRemittanceCityBranches(cityName, countryCode)
            allcityBranches.postValue(cityBranches)
            this.countryCode = countryCode
            // Both parts of the key are stored, as a branch reply is handled only when city and
            // country code both equal the latest request.
            cityName.also { this.cityName = it }
            if (!networkHelper.isConnected() && (cityBranches == null
                 || cityBranches!!.size == 0)) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            }
            if (cityBranches != null && !cityBranches!!.isEmpty()) {
            } else {
                progressShow.postValue(true)
            }
            val getCityBranches: Task = GetBranches(
                cityName, countryCode).withTag(APITags.BRANCHES
            ) // Get the tag/name of the task for result determine.
            // Requests for (X, C1) then (Y, C1) leave cityName as Y, so the (X, C1) reply fails
            // the city check and is dropped.
            TaskExecutor(latestOnly { cityName == this.cityName && countryCode == this.countryCode })
                .withTask(getCityBranches)
                .withShowDialog(false)
                .execute()
        }
    }

    fun getAllPurposeCodes(): LiveData<List<PurposeCodes>> {
        return this.allPurposeCodes
    }

    /**
     * Runs after cached countries are found and after every countries reply; it has no
     * latest-request guard, as purpose codes take no arguments.
     */
    fun geAllPurposeCodesRemotly() {
        mExecutor.execute {
            purposeCodes = purposeCodeDao.getAllPurposeCodes()
            if (!networkHelper.isConnected() && (purposeCodes == null
                 || purposeCodes!!.size == 0)) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            }
            if (purposeCodes != null && !purposeCodes!!.isEmpty()) {
                allPurposeCodes.postValue(purposeCodes)
                progressShow.postValue(false)
            } else {
                progressShow.postValue(true)
            }
            // Tagged TRANSACTION_PURPOSE so onTaskFinished routes the reply to the purpose-code
            // branch.
            val getCityBranches: Task = GetTransferPurposeCodes().withTag(
                APITags.TRANSACTION_PURPOSE
            ) // Get the tag/name of the task for result determine.
            TaskExecutor(this)
                .withTask(getCityBranches)
                .withShowDialog(false)
                .execute()
        }
    }

    /**
     * Passes a reply on only while the country or city it was requested for is still the latest,
     * so a reply for an earlier one neither replaces the newer one's stored rows nor is posted.
     */
    private fun latestOnly(isLatest: () -> Boolean) = object : TaskExecutorCallback by this {
        // isLatest runs when the reply arrives and compares the request's values with the fields
        // as they are then; the other callback methods reach the repository through the by
        // delegation.
        override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
            if (isLatest()) this@InitRemittanceRepository.onTaskFinished(taskExecutor, result)
        }
    }

    /**
     * Dispatches on the tag of the task that produced the reply, and a tag matching none of the
     * four is ignored. On failure, progress is hidden and errorDesc is posted as the error
     * message.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (APITags.GET_COUNTRIES.equals(result.owner?.tag)) {
            if (result.isResult) {
                // Table writes run on the executor, and rows are deleted before the new list is
                // inserted, so no countries missing from the reply remain.
                mExecutor.execute {
                    remittanceCountryDao.deleteAllRemittanceCountry()
                    remittanceCountryDao.insertRemittanceCountry(result.resultObject as List<CountryRemittance>)
                    // Refreshed rows are posted only when the earlier read found none; if cached
                    // rows were already shown, observers keep them until the next fetch reads the
                    // updated table.
                    if (countries != null && !countries!!.isEmpty()) {
                    } else {
                        allRemittanceCountries.postValue(remittanceCountryDao.getAllRemittanceCountry())
                    }
                    progressShow.postValue(false)
                }
            } else {
                progressShow.postValue(false)
                mErrorMerger.postValue(result.errorDesc)
            }
            // The purpose-code fetch follows the countries reply whether it succeeded or failed.
            geAllPurposeCodesRemotly()
        } else if (APITags.FETCHER_CITIES.equals(result.owner?.tag)) {
            // Progress is hidden here before the outcome is known, and again once the rows are
            // stored on success.
            progressShow.postValue(false)
            if (result.isResult) {
                mExecutor.execute {
                    // countryName is set before the cities task is started, and only a reply for
                    // the latest countryName gets here.
                    remittanceCityDao.deleteAllRemittanceCities(countryName)
                    remittanceCityDao.insertRemittanceCities(result.resultObject as List<RemittanceCity>)
                    // As with countries, the stored cities are read back and posted only if the
                    // first read was empty.
                    if (remittanceCities != null && !remittanceCities!!.isEmpty()) {
                    } else {
                        allRemittanceCities.postValue(
                            remittanceCityDao.getAllRemittanceCities(countryName))
                    }
                    progressShow.postValue(false)
                }
            } else {
                progressShow.postValue(false)
                mErrorMerger.postValue(result.errorDesc)
            }
        } else if (APITags.BRANCHES.equals(result.owner?.tag)) {
            if (result.isResult) {
                mExecutor.execute {
                    // cityName and countryCode come from the most recent getBranchesRemote call,
                    // which this reply was requested for; only that pair's rows are replaced.
                    cityBranchesDao.deleteCityBranches(cityName, countryCode)
                    cityBranchesDao.insertRemittanceCityBranches(result.resultObject as List<CityBranches>)
                    if (cityBranches != null && !cityBranches!!.isEmpty()) {
                    } else {
                        allcityBranches.postValue(
                            cityBranchesDao.getAllRemittanceCityBranches(cityName, countryCode))
                    }
                    progressShow.postValue(false)
                }
            } else {
                progressShow.postValue(false)
                mErrorMerger.postValue(result.errorDesc)
            }
        } else if (APITags.TRANSACTION_PURPOSE.equals(result.owner?.tag)) {
            if (result.isResult) {
                mExecutor.execute {
                    // The whole purpose-code table is replaced, as this list is not keyed by
                    // country or city.
                    purposeCodeDao.deletePurposeCodes()
                    // resultObject is cast to the list type that matches this tag.
                    purposeCodeDao.insertPurposeCodes(result.resultObject as List<PurposeCodes>)
                    if (purposeCodes != null && !purposeCodes!!.isEmpty()) {
                    } else {
                        allPurposeCodes.postValue(purposeCodeDao.getAllPurposeCodes())
                    }
                    progressShow.postValue(false)
                }
            } else {
                progressShow.postValue(false)
                mErrorMerger.postValue(result.errorDesc)
            }
        }
    }
}
