/*
 * Supplies one brand's details from the local table first and then refreshes them from the store
 * service. getBillersFromRemote reads the cache on the executor and reports an error only when
 * both the cache and the network are missing. It posts any cached row, then calls
 * requestBillersList, whose service answers through onResponse or onErrorResponse on this
 * listener. A successful answer replaces the stored rows for the brand. The request and its
 * callback share brandId and brandDetails.
 */
package com.pelnebex.app.repo

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.volley.VolleyError
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.pelnebex_store.entities.BaseResponse
import com.pelnebex.app.api.pelnebex_store.listener.BaseListener
import com.pelnebex.app.api.pelnebex_store.service.brand_details.BrandDetailsService
import com.pelnebex.app.entities.pelnebex_store.BrandDetails
import com.google.common.reflect.TypeToken

class ResellerDetailsRepository(application: Application) : BaseRepository(application), BaseListener {
    var brandDetails: BrandDetails? = null
    private var allBillers: MutableLiveData<BrandDetails> = MutableLiveData()
    private var brandDetailsDao = dataBase.brandDetailsDao()
    /**
     * getBillersFromRemote writes this and onResponse reads it, so a response is stored under
     * whichever id was requested last.
     */
    var brandId = 0
    fun requestBillersList(mBrandId: Int) {
        // The top activity is the request context; the application is used when none is in front.
        BrandDetailsService(ActivityUtils.getTopActivity() ?: application as Context, mBrandId, this)
                .call(null, null, object : TypeToken<BaseResponse<BrandDetails>>() {}.type)
    }

    fun getAllPayKiiBillers(): LiveData<BrandDetails> {
        return allBillers
    }

    fun getBillersFromRemote(brandId: Int) {
        this.brandId = brandId
        progressShow.postValue(true)
        mExecutor.execute {
            brandDetails = brandDetailsDao.getBrandDetails(brandId)
            // When offline with a cached row, the network call is still made.
            if (!networkHelper.isConnected() && brandDetails == null) {
                mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                progressShow.postValue(false)
            } else {
                if (brandDetails == null) {
                    progressShow.postValue(true)
                } else {
                    allBillers.postValue(brandDetails)
                    progressShow.postValue(false)
                }
                // This runs on the executor thread after the cache read, so the service call
                // starts from that thread.
                requestBillersList(brandId)
            }
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        // Only the progress indicator is cleared; no error message reaches mErrorMerger.
        progressShow.postValue(false)
    }

    override fun onResponse(response: Any) {
        progressShow.postValue(false)
        val response = response as BaseResponse<BrandDetails>
        // This cast runs before the status code is checked, for failed responses as well.
        val brandDetail = response.getObject() as BrandDetails
        when (response.getStatusCode()) {
            // 1002 is handled as success and only the first entry of data is kept; with no entry
            // nothing is stored or posted.
            BaseResponse.SUCCESS_RESPONSE -> {
                val offer = brandDetail.data.firstOrNull() ?: return
                // The stored row is keyed by the requested brand id, not by any id in the
                // response.
                offer.billerId = brandId
                mExecutor.execute {
                    brandDetailsDao.deleteAllBrandDetails(brandId)
                    brandDetailsDao.insertBrandDetails(offer)
                }
                // The new row is posted only when nothing was cached at request time; with a
                // cached row, observers keep the cached value while the table gets the new one.
                if (brandDetails == null) {
                    allBillers.postValue(offer)
                }
                brandDetails = offer
            }
            else -> {
                mErrorMerger.postValue(response.getStatusMessage())
            }
        }
    }

}
