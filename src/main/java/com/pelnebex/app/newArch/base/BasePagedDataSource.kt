/*
 * Provides a page-keyed paging source whose subclasses load pages through fetchData, which runs
 * the network call on the given coroutine scope and posts loading, success or error for a page to
 * apiResponseStatus. loadInitial and loadAfter here only record the page number, which a later
 * fetchData call captures before it launches. An error result, a success with no data, and an
 * exception that reaches the coroutine handler all end in postError.
 */
package com.pelnebex.app.newArch.base

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.pelnebex.app.R
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.DataResult.Status
import com.pelnebex.app.newArch.data.PaginationDataHolder.ApiResultStatus
import com.pelnebex.app.newArch.data.ResultError
import com.pelnebex.app.newArch.util.StringsUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BasePagedDataSource<T>(
    private val scope: CoroutineScope
) : PageKeyedDataSource<Int, T>() {

    /**
     * Page number attached to each status; loadInitial resets it to 0 and loadAfter sets it to the
     * requested key.
     */
    private var currentPage = 0

    private fun updateState(result: ApiResultStatus) {
        // postValue may be called off the main thread, where the launched coroutine can run, and
        // observers receive the value later on the main thread.
        apiResponseStatus.postValue(result)
    }

    /**
     * Returns the livedata which contains api response status
     */
    var apiResponseStatus = MutableLiveData<ApiResultStatus>()


    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, T>
    ) {
        currentPage = 0
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) {
        // not implemented
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, T>
    ) {
        currentPage = params.key
    }



    /**
     * This method can be used to fetch data. It handles the exception for data and different states of api,
     *
     * @param networkCall-> API Call to be made
     * @param saveCallResult-> Extra Block to do local db operation
     * @param callback-> Callback to get data
     */
    protected fun <A> fetchData(
        networkCall: suspend () -> DataResult<out A>,
        saveCallResult: suspend (A) -> Unit,
        callback: (A) -> Unit
    ) {
        // Captured before launching so the loading and success statuses name the page this call
        // was made for, even if currentPage changes while the request runs; postError still reads
        // currentPage when it runs.
        val page = currentPage
        scope.launch(getJobErrorHandler()) {

            updateState(ApiResultStatus.loading(page))
            val result = networkCall.invoke()

            when (result.status) {
                Status.SUCCESS -> {
                    // callback receives the data before success is posted and saveCallResult runs
                    // last, so an exception thrown while saving reaches the handler after success
                    // was already posted.
                    result.data?.let {
                        callback(it)
                        updateState(ApiResultStatus.success(page))
                        saveCallResult(it)
                    } ?: postError(ResultError(StringsUtils.getString(R.string.no_data_available)))

                }
                Status.ERROR -> postError(result.error)
                // Posts nothing, because the loading status was already posted before the call.
                Status.LOADING -> {}
            }
        }
    }


    internal fun postError(error: ResultError?) {
        Timber.e(error?.message)
        updateState(ApiResultStatus.error(error,currentPage))
    }

    /**
     * Turns an exception from the launched block into an error status; ex.toString() is used when
     * the exception has no message.
     */
    private fun getJobErrorHandler() = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, ex: Throwable) {
            postError(ResultError(ex.message ?: ex.toString()))
        }
    }


}
