/*
 * Keeps a cached list of City rows in step with a remote coupon-cities request and exposes it as
 * LiveData. The init block loads the database copy on mExecutor. getAllCitiesRemotlly then sends
 * the request, and onTaskFinished replaces the cached rows with the reply and posts the re-read
 * list. The countries field is shared by both paths, and whether it holds rows decides if being
 * offline is an error and if progress is shown.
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
import com.pelnebex.app.api.services.vendor_globale.GetPelnebexDeliveryCouponCitiesTask
import com.pelnebex.app.entities.Account
import com.pelnebex.app.entities.City
import com.pelnebex.app.repo.db.dao.MasterCardCityDao

class MasterCardCityRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {
    private var allMasterCardCities: MutableLiveData<List<City>> = MutableLiveData<List<City>>()
    private var masterCardCityDao: MasterCardCityDao = super.dataBase.masterCardCityDao()
    var countries: List<City>? = null

    fun getAllCities(): LiveData<List<City>> {
        return allMasterCardCities
    }

    init {
        mExecutor.execute {
            countries = masterCardCityDao.getAllCities()
            // The spinner is hidden here only when cached rows exist; with an empty cache progress
            // is left for the network reply to clear.
            if (countries != null && !countries!!.isEmpty()) progressShow.postValue(false)
            allMasterCardCities.postValue(countries)
        }
    }

    fun getAllCitiesRemotlly() {
        // Being offline is an error only when nothing is cached; with cached rows the task is
        // still sent.
        if (!networkHelper.isConnected() && (countries == null || countries!!.size == 0)) {
            mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            return
        }
        if (countries == null || countries!!.isEmpty()) progressShow.postValue(true)
        val account: Account? = sessionManager.sharedAccount
        // The task gets the session account's code3, or null when no account is stored.
        val task: Task = GetPelnebexDeliveryCouponCitiesTask(if (account != null) account!!.code3 else null).withTag(APITags.GetPelnebexDeliveryCouponCities)

        TaskExecutor(this).withTask(task).withShowDialog(false).execute()

    }

    override fun onTaskFinished(taskExecutor: TaskExecutor, result: APIResponse) {
        if (APITags.GetPelnebexDeliveryCouponCities == result.owner?.tag) {
            progressShow.postValue(false)
            if (result.isResult)
                mExecutor.execute {
                    // A null or empty reply keeps the old cached rows and posts noData instead.
                    if (result.getResultObject() == null || (result.getResultObject() as List<City>).isEmpty()) {
                        progressShow.postValue(false)
                        noData.postValue(null)
                        return@execute
                    }

                    // The delete runs before the insert so the table holds only this reply, and
                    // the list posted is the table as re-read afterwards.
                    masterCardCityDao.deleteAllCities()
                    masterCardCityDao.insertCities(result.getResultObject() as List<City>)
                    countries = masterCardCityDao.getAllCities()
                    allMasterCardCities.postValue(countries)
                }
            else
                mErrorMerger.postValue(result.getErrorDesc())
        }
    }
}
