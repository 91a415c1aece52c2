/*
 * Serves three cached levels of Mondia data through LiveData: countries, operators for a country,
 * and products for a country and operator, plus a billing request. Each public request method
 * first reads the database on mExecutor, then either posts the cached rows or shows progress, and
 * then sends a network task. Replies reach the private onTaskFinished, which replaces the matching
 * cached rows and posts them. Operator and product requests route their replies through replyFor,
 * so rows are stored under the keys they were requested with. The id, countryName, countryId and
 * opratorId fields hold the latest request's keys and decide whether a reply is still shown.
 */
package com.pelnebex.app.repo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.Mondia.GetMondiaCountriesTask
import com.pelnebex.app.api.services.Mondia.GetMondiaOprators
import com.pelnebex.app.api.services.Mondia.GetMondiaProductsTask
import com.pelnebex.app.api.services.Mondia.UserBillingTask
import com.pelnebex.app.entities.CityMondia
import com.pelnebex.app.entities.MondiaProduct
import com.pelnebex.app.entities.Oprator
import com.pelnebex.app.repo.db.dao.CityMondiaDao
import com.pelnebex.app.repo.db.dao.MondiaProductDao
import com.pelnebex.app.repo.db.dao.OpratorMondiaDao

class MondiaFundRepository(application: Application) : BaseRepository(application), TaskExecutorCallback {
    var cityMondiaObserver : MutableLiveData<List<CityMondia>> = MutableLiveData();
    var opratorObserver : MutableLiveData<List<Oprator>> = MutableLiveData();
    var mondiaProductObserver : MutableLiveData<List<MondiaProduct>> = MutableLiveData();
    /**
     * Receives the String result of a successful billing request for the view to confirm.
     */
    var openConfirmation : MutableLiveData<String> = MutableLiveData();

    private var cityMondiaDao: CityMondiaDao = super.dataBase.cityMondiaDao()
    private var opratorMondiaDao: OpratorMondiaDao = super.dataBase.opratorMondiaDao()
    private var mondiaProductDao: MondiaProductDao = super.dataBase.mondiaProductDao()
    var cities : List<CityMondia> = ArrayList();
    var oprators : List<Oprator> = ArrayList();
    var mondiaProduct : List<MondiaProduct> = ArrayList();
    /**
     * These hold the keys of the latest request. A reply is stored under the keys it was
     * requested with, and posted only while they are still the latest.
     */
    var id : String = "";
    var countryName : String = "";
    var currecncey : String = "";
    var opratorId : String = "";
    var countryId : String = "";


    private fun requestCountries() {
        // Returning silently is enough here, because requestCountriesRequest only reaches this
        // call offline after it has already posted a cached list.
        if (!networkHelper.isConnected()) return
        val task: Task = GetMondiaCountriesTask().withTag(APITags.GetMondiaCountries)
        TaskExecutor(this).withShowDialog(false).withTask(task).execute()
    }

    private fun requestOperators(id: String, countryName: String) {
        // Clears the shown products before the operators reply, even when offline, so products of
        // the previous country are not left on screen.
        mondiaProductObserver.postValue(ArrayList())
        if (!networkHelper.isConnected()) return
        val task: Task = GetMondiaOprators(
                id,
                countryName
        ).withTag(APITags.GetMondiaOprators)
        // The keys are captured now. If country A is picked and then country B before A's reply,
        // A's operators are still cached under A but not posted, because this.id is B by then.
        TaskExecutor(replyFor(id, countryName, countryId, opratorId)).withShowDialog(false).withTask(task).execute()
    }

    private fun requestOperatorProduct(id: String, currecncey: String, opratorId: String) {
        if (!networkHelper.isConnected()) return
        val task: Task = GetMondiaProductsTask(id, currecncey, opratorId).withTag(APITags.GetMondiaProducts)
        // The id parameter here is the country id and is passed as countryId, while this.id and
        // countryName come from the fields.
        TaskExecutor(replyFor(this.id, countryName, id, opratorId)).withShowDialog(false).withTask(task).execute()
    }

    /**
     * Hands a reply to onTaskFinished with the keys its request was sent with.
     */
    private fun replyFor(id: String, countryName: String, countryId: String, opratorId: String) =
        object : TaskExecutorCallback by this {
            // Only onTaskFinished is overridden, and the executor argument is dropped; all other
            // callback members are delegated to the repository.
            override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) =
                this@MondiaFundRepository.onTaskFinished(result, id, countryName, countryId, opratorId)
        }

    fun requestUserBillingTask(phoneNumber: String, productCode: String, opratorId: String, productPrice: String, currency: String, countryId: String) {
        if (!networkHelper.isConnected()) {
            mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            return
        }
        // Progress is shown for every billing request and hidden by onTaskFinished whatever the
        // outcome.
        progressShow.postValue(true)
        val task: Task = UserBillingTask(phoneNumber, productCode, opratorId, productPrice, currency, countryId).withTag(APITags.GetUserBillingTask)
        TaskExecutor(this).withTask(task).withShowDialog(false).execute()
    }

    fun requestCountriesRequest(){
        mExecutor.execute {
            cities = cityMondiaDao.getAllCityMondiaByFeature();
            // Being offline is an error only when the cache is empty. Otherwise the cached list is
            // posted and the network request is sent only when online.
            if (!networkHelper.isConnected()&&cities.size==0) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            } else {
                if (cities.isEmpty()) {
                    progressShow.postValue(true)
                } else {
                    progressShow.postValue(false)
                    cityMondiaObserver.postValue(cities)
                }
                requestCountries()
            }
        }
    }
    fun requestOperatorsRequest(id : String, countryName : String){
        // The keys are set on the caller's thread before the job is queued, so replies already in
        // flight compare against this newest selection.
        this.id = id;
        this.countryName = countryName;
        mExecutor.execute {
            // The database read runs on mExecutor, off the caller's thread.
            oprators = opratorMondiaDao.getAllOpratorByFeature(id, countryName)
            if (!networkHelper.isConnected()&&oprators.size==0) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            } else {
                if (oprators.isEmpty()) {
                    progressShow.postValue(true)
                } else {
                    progressShow.postValue(false)
                    opratorObserver.postValue(oprators)
                }
                // The fields are read when the job runs, so if a newer call changed them in the
                // meantime, the request uses the newer keys.
                requestOperators(this.id, this.countryName)
            }
        }
    }

    fun requestOperatorProductRequest(contryId : String, currecncey : String, opratorId : String){
        this.countryId = contryId;
        this.currecncey = currecncey;
        this.opratorId = opratorId;
        mExecutor.execute {
            // Cached products are looked up by country id and operator id, the same pair the reply
            // is stamped with.
            mondiaProduct = mondiaProductDao.getAllMondiaProductByFeature(this.countryId,this.opratorId);
            if (!networkHelper.isConnected()&&mondiaProduct.size==0) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
            } else {
                if (mondiaProduct.isEmpty()) {
                    progressShow.postValue(true)
                } else {
                    progressShow.postValue(false)
                    mondiaProductObserver.postValue(mondiaProduct)
                }
                requestOperatorProduct(this.countryId, this.currecncey, this.opratorId)
            }
        }
    }

    /**
     * Countries and billing tasks use this callback. Their branches do not use the keys, so the
     * current field values are only passed through.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor, result: APIResponse) =
        onTaskFinished(result, id, countryName, countryId, opratorId)

    private fun onTaskFinished(result: APIResponse, id: String, countryName: String, countryId: String, opratorId: String) {
        mExecutor.execute {
            if (result.isResult) {
                // The tag of the task that produced the reply picks the branch.
                if (APITags.GetMondiaCountries == result.owner.tag) {
                    // The countries reply replaces the whole table.
                    cities = result.getResultObject() as List<CityMondia>;
                    cityMondiaDao.deleteAllCityMondia()
                    cityMondiaDao.insertCityMondias(cities)
                    cityMondiaObserver.postValue(cities)
                }else if (APITags.GetMondiaOprators == result.owner.tag){
                    oprators = result.getResultObject() as List<Oprator>;
                    // Operators are stamped with the keys of their own request, so the delete and
                    // the cached lookup by id and countryName match them.
                    for (i in oprators){
                        i.country_id = id;
                        i.countryName = countryName;
                    }
                    // Only this country's rows are removed, so operators cached for other
                    // countries stay.
                    opratorMondiaDao.deleteAllOprator(id,countryName)
                    opratorMondiaDao.insertOprators(oprators);
                    // Posts the rows as re-read after the insert, sorted by name as the cached list
                    // shown before is, so the list keeps its order when the reply replaces it.
                    if (id == this.id && countryName == this.countryName) opratorObserver.postValue(opratorMondiaDao.getAllOpratorByFeature(id, countryName))
                }else if (APITags.GetMondiaProducts == result.owner.tag){
                    mondiaProduct = result.getResultObject() as List<MondiaProduct>;
                    // Products are stamped with the operator and country they were requested for so
                    // getAllMondiaProductByFeature can match them.
                    for (i in mondiaProduct){
                        i.opratorId = opratorId;
                        i.countryId = countryId;
                    }
                    // The delete is scoped to this country and operator pair. Unlike operators,
                    // the list posted is the reply itself rather than a re-read, and it is posted
                    // only while the pair is still the latest.
                    mondiaProductDao.deleteAllMondiaProduct(countryId,opratorId)
                    mondiaProductDao.insertMondiaProducts(mondiaProduct);
                    if (countryId == this.countryId && opratorId == this.opratorId) mondiaProductObserver.postValue(mondiaProduct)
                }else if (APITags.GetUserBillingTask == result.owner.tag){
                    // The billing result is cast to a String and posted regardless of the current
                    // keys.
                    openConfirmation.postValue(result.getResultObject() as String)
                }

            } else {
                mErrorMerger.postValue(result.getErrorDesc());
                // On failure the error is posted and the matching list is emptied; a failed
                // billing request only posts the error.
                if (APITags.GetMondiaCountries == result.owner.tag) {
                    cityMondiaObserver.postValue(ArrayList())
                }else if (APITags.GetMondiaOprators == result.owner.tag){
                    opratorObserver.postValue(ArrayList())
                }else if (APITags.GetMondiaProducts == result.owner.tag){
                    mondiaProductObserver.postValue(ArrayList())
                }
            }
            // Progress is hidden after every reply, whatever its tag or outcome.
            progressShow.postValue(false)
        }
    }
}
