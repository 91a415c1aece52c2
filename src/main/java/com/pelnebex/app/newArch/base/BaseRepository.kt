/*
 * Wraps data access in LiveData streams of DataResult, built with the liveData builder on the IO
 * dispatcher, for repositories that extend this class. Connectivity, storage and session helpers
 * are resolved lazily from Koin. The network-only and network-with-cache helpers emit a loading
 * state first, then data or an error. A paged helper picks between two paged sources, and an
 * extension unwraps legacy response bodies.
 */
package com.pelnebex.app.newArch.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.paging.PagedList

import com.pelnebex.app.R
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.ResultError
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.managers.StorageManager
import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.newArch.util.NetworkHelper
import com.pelnebex.app.newArch.util.StringsUtils

import kotlinx.coroutines.Dispatchers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class BaseRepository : KoinComponent {

    /**
     * Resolved from Koin on first access, so Koin must be started before any helper here runs.
     */
    val networkHelper: NetworkHelper by inject()
    val storageManager: StorageManager by inject()
    val sessionManager: SessionManager by inject()

    /**
     * An exception thrown by the call is caught and emitted as an error holding the exception
     * message, after the loading state already went out.
     */
    fun <T> networkOnlyLiveData(networkCall: suspend () -> DataResult<T>): LiveData<DataResult<T>> = liveData(Dispatchers.IO) {
        try {
            emit(DataResult.loading())
            if (networkHelper.isConnected()) emit(networkCall.invoke())
            else emit(DataResult.error(ResultError(StringsUtils.getString(R.string.no_internet_connection_msg)), null))
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(DataResult.error(ResultError(exception.message)))
        }
    }

    /**
     * Emits no loading state and has no catch, so an exception from the query is not turned into
     * an error result.
     */
    fun <T> cacheOnlyLiveData(databaseQuery: suspend () -> T): LiveData<DataResult<T>> = liveData(Dispatchers.IO) {
        emit(DataResult.success(databaseQuery.invoke()))
    }

    /**
     * Emits cached data when present, then refreshes it from the network when connected
     * and emits the updated cache.
     */
    fun <A, T> networkWithCacheLiveData(
            databaseQuery: suspend () -> T?,
            networkCall: suspend () -> DataResult<A>,
            saveCallResult: suspend (A) -> Unit
    ): LiveData<DataResult<T>> = liveData(Dispatchers.IO) {
        try {
            emit(DataResult.loading())
            val data = databaseQuery.invoke()
            val isNetworkConnected = networkHelper.isConnected()

            // Null and empty lists both count as no cache. For example, an empty list with no
            // connection emits loading, then the no-connection error.
            if (data == null || (data is List<*> && data.isEmpty())) {
                if (isNetworkConnected) {
                    val response = networkCall.invoke()
                    when (response.status) {
                        DataResult.Status.SUCCESS -> response.data?.let { saveCallResult(it) }

                        DataResult.Status.ERROR -> {
                            emit(DataResult.error(response.error))
                            // Fetching with no cache ends here on failure, so observers see
                            // loading followed by the error.
                            return@liveData
                        }

                        else -> return@liveData
                    }
                } else {
                    emit(DataResult.error(ResultError(StringsUtils.getString(R.string.no_internet_connection_msg)), null))
                    return@liveData
                }
            } else {
                // Cached data goes out first. A failed or skipped refresh then returns, leaving
                // this success as the last value.
                emit(DataResult.success(data))
                when {
                    isNetworkConnected -> {
                        val response = networkCall.invoke()
                        if (response.status == DataResult.Status.SUCCESS) response.data?.let { saveCallResult(it) }
                        else return@liveData
                    }
                    else -> return@liveData
                }
            }
            // Re-reads the cache so observers get the saved network data. If the query still
            // returns null, the !! throws and the catch emits an error.
            emit(DataResult.success(databaseQuery.invoke()!!))
        } catch (exception: Exception) {
            exception.printStackTrace()
            emit(DataResult.error(ResultError(exception.message)))
        }
    }

    /**
     * Connectivity is checked once, when this is called. The returned source does not switch
     * later.
     */
    fun <T> getAppropriatePagedLiveData(localLiveData: LiveData<PagedList<T>>, remoteLiveData: LiveData<PagedList<T>>) =
            if (networkHelper.isConnected()) remoteLiveData else localLiveData

    fun <B : BaseLegacyResponseBody> LiveData<DataResult<LegacyResponse<B>>>.mapToLegacyBody(): LiveData<DataResult<B>> {
        return Transformations.map(this) {
            when (it.status) {
                // The !! throws inside the mapping if a success carries null data or a null
                // bodyResponse.
                DataResult.Status.SUCCESS -> DataResult.success(it.data?.bodyResponse!!)

                DataResult.Status.ERROR -> DataResult.error(it.error)

                DataResult.Status.LOADING -> DataResult.loading()
            }
        }

    }

}
