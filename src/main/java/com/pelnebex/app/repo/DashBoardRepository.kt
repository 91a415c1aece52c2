/*
 * Supplies a dashboard screen with a featured-brand list and a next-action value through LiveData,
 * backed by a local database cache and a remote featured-brands request. On construction it shows
 * progress, loads the cached featured brands on mExecutor and starts the ambassador dashboard
 * task. A later getCategoryFromRemote call refreshes from the server, which replaces the whole
 * brand table before reposting. This means observers of allBrand see cached data first and server
 * data afterwards. Results of TaskExecutor tasks come back through onTaskFinished, which routes
 * them by API tag.
 */
package com.pelnebex.app.repo

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.pelnebex_store.entities.BaseResponse
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener
import com.pelnebex.app.api.pelnebex_store.service.brands.FeaturedBrandsService
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.ambassador.AmbassadorDashboardTask
import com.pelnebex.app.application.Init
import com.pelnebex.app.entities.NextAction
import com.pelnebex.app.entities.pelnebex_store.Brand
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.repo.db.dao.BrandDao
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.common.reflect.TypeToken

class DashBoardRepository(application: Application) :
    BaseRepository(application), TaskExecutorCallback {
    /**
     * Holds the cached list read in init and stays null until that background read finishes; the
     * remote handler writes to a local of the same name, not to this field.
     */
    var brands: List<Brand>? = null
    var allBrand = MutableLiveData<List<Brand>>()
    var mNextAction = MutableLiveData<NextAction>()
    lateinit var brandDao: BrandDao

        init {
                progressShow.postValue(true)
                brandDao = dataBase.brandDao()
                // The DAO read runs on the executor rather than the constructing thread, so its
                // result is delivered with postValue.
                mExecutor.execute(Runnable {
                    brands = brandDao.getAllBrandByFeature()
                    allBrand.postValue(brands)
                })

            getAmbassadorDashboard()
    }
    private fun getAmbassadorDashboard()
    {
        TaskExecutor(this)
            .withShowDialog(false)
            .withTask(AmbassadorDashboardTask().withTag(APITags.AMBASSADOR_DASHBOARD)).execute()
    }
    fun getAllCategory() : LiveData<List<Brand>>
    {
        return allBrand
    }
    fun getCategoryFromRemote()
    {
        // Offline without cached brands: report the error and stop; with cached brands, still try the request
        if(!networkHelper.isConnected()) {
            if(brands==null)
            {
                mErrorMerger.postValue( application.getString(R.string.no_internet_connection_msg))
                return
            }
            else
            {
                if(brands!!.size==0) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return
                }
            }
        }
        // The spinner is shown only when nothing cached can be displayed: 5 cached brands post
        // false, while null or 0 post true.
        if(brands!=null) {
            if (brands!!.size > 0) {
                progressShow.postValue(false)
            } else {
                progressShow.postValue(true)
            }
        }
        else
        {
            progressShow.postValue(true)
        }
       requestCreateUserService()
    }

    private fun requestFeaturedBrandsService() {

        val currentActivity = ActivityUtils.getTopActivity()
        // The response body is parsed as BaseResponse<Brand>, following the TypeToken passed to
        // call, and the wrapped Brand supplies the actual list through getBrands.
        FeaturedBrandsService( currentActivity,1, object : BaseListener{
            override fun onResponse(besResponse: Any) {
                val response = besResponse as BaseResponse<*>
                val brand = response.getObject() as Brand
                val brands = brand.getBrands()
                // Each fetched brand is flagged with the string "true" before storage; a null list
                // skips both the flagging and the insert.
                brands?.forEach { it.setIsFeature( "true") }
                // Delete, insert and re-read run in that order inside one executor job, so the
                // posted list reflects the table after replacement; a null server list leaves the
                // table empty.
                mExecutor.execute(Runnable {
                    brandDao.deleteAllBrand()
                    if (brands != null) {
                        brandDao.insertBrands(brands)
                    }
                    allBrand.postValue(brandDao.getAllBrandByFeature())
                    progressShow.postValue(false)
                })
            }
            override fun onErrorResponse(error: VolleyError) {
                // BaseService shows the error dialog itself; here only the spinner is hidden.
                progressShow.postValue(false)
            }
        }).call(null, null, object :
            TypeToken<BaseResponse<Brand>>() {}.type)

    }


    private  fun requestCreateUserService() {

        requestFeaturedBrandsService()

    }



    /**
     * Tags other than the two checked here are ignored. For the profile tag, success posts the
     * account's next action and logs login analytics. A failure shows ErrorDialog on the top
     * activity, and as? passes null when that activity is not an AppCompatActivity.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if(APITags.GetConsumerProfileInfo==result.getOwner()?.getTag()) {
            if (result.isResult()) {
                val account = sessionManager.sharedAccount
                val nextAction = account?.getNextAction()
                mNextAction.postValue(NextAction().withNextAction(nextAction))
                AppAnalyticsManager.getInstance().trackEngineeringEvent("User Logged In Successfully", AppAnalyticsManager.appendAdditionalProperties())
                // This second call sends the same event name with the account and profile tracking
                // information attached.
                AppAnalyticsManager.getInstance().trackEngineeringEvent("User Logged In Successfully", AppAnalyticsManager.appendAdditionalProperties(sessionManager.sharedAccount?.getEngineeringTrackingInformation(), Init.sharedProfileInfo?.getEngineeringTrackingInformation()))
                AppAnalyticsManager.getInstance().logLoginEvent(true)
            } else {
                ErrorDialog.newInstance(ActivityUtils.getTopActivity() as? AppCompatActivity?).show(result.getErrorDesc())
            }
        }else if(APITags.AMBASSADOR_DASHBOARD==result.getOwner()?.getTag()){
            // Successful dashboard results need no handling here; only failures surface a dialog.
            if (!result.isResult()) {
                ErrorDialog.newInstance(ActivityUtils.getTopActivity() as? AppCompatActivity?).show(result.getErrorDesc())
            }
        }
    }

    /**
     * Executor-level errors take no action in this repository.
     */
    override fun onExecutorError(result: APIResponse) {
    }
}
