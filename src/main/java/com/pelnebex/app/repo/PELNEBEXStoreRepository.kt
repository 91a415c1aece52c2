/*
 * Keeps the store's category list: it reads cached categories from the database, then requests the
 * brand listing from the server. onResponse marks every received category as non-feature, replaces
 * stored rows and publishes the list. Constructing the repository starts this load at once.
 */
package com.pelnebex.app.repo

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.pelnebex_store.entities.BaseResponse
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener
import com.pelnebex.app.api.pelnebex_store.service.brands.BrandListingService
import com.pelnebex.app.entities.pelnebex_store.Category
import com.pelnebex.app.repo.db.dao.CategoryDao
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

class PELNEBEXStoreRepository(application: Application) : BaseRepository(application), BaseListener {

    private var allCategories = MutableLiveData<List<Category>>()
    private var CategoryDao: CategoryDao
    var categories: List<Category>? = null

    val allCategory: LiveData<List<Category>>
        get() = allCategories

    init {
        // Must be assigned before the load starts, because the executor task reads it; the base
        // init has already set dataBase and mExecutor.
        this.CategoryDao = dataBase.categoryDao()
        getCategoryFromRemote()

    }


    fun getCategoryFromRemote() {
        mExecutor.execute {

            categories = CategoryDao.getAllCategoryStore()

            if (!networkHelper.isConnected()) {
                if (categories == null) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                } else if (categories!!.isEmpty()) {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    return@execute
                }
            }

            // Unlike the ambassador repository, the cached list is published only when it is
            // non-empty.
            if (categories != null && !categories!!.isEmpty()) {
                progressShow.postValue(false)
                allCategories.postValue(categories)
            } else {
                progressShow.postValue(true)
            }
            // The request is made even when offline, as long as cached categories exist.
            requestBrandsList()
        }
    }

    fun requestBrandsList() {
        // The top activity is the request context; the application is used when none is in front.
        val service = BrandListingService(ActivityUtils.getTopActivity() ?: application as Context, this as BaseListener)
        // The anonymous TypeToken subclass captures the generic type BaseResponse<Category?>,
        // which is passed to the service together with two null arguments.
        service.call<Any?>(null, null, object :
            TypeToken<BaseResponse<Category?>?>() {}.type)
    }

    override fun onResponse(response: Any?) {
        Log.d("VolleyResponse1", Gson().toJson(response))
        // The casts throw if the response is not a BaseResponse holding a Category; that
        // Category's data field carries the list.
        val responseObject = (response as BaseResponse<*>).getObject() as Category
        categories = responseObject.data
        // Stays true unless some category has brands; for example, three categories with zero
        // brands each still trigger noData.
        var noBrands = true
        if (categories != null) {
            for (category in categories!!) {
                category.feature = false
                if (category.brands.brands.size != 0) noBrands = false
            }
        }
        mExecutor.execute {
            // If the server sent no list, the rows deleted here are not replaced.
            CategoryDao.deleteAllCategoryStoreNonFeature()
            if (categories != null) {
                CategoryDao.insertCategory(categories!!)
            }
            allCategories.postValue(categories)
            progressShow.postValue(false)
            if (noBrands || categories == null || categories!!.size == 0) noData.postValue(null)
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Every Volley error is reported as the no-connection message, whatever its cause.
        progressShow.postValue(false)
        mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
    }



}
