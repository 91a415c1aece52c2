/*
 * Pairs a paging data source factory with the LiveData of paged items and exposes the API status
 * of whichever data source the factory currently holds. The status LiveData uses switchMap, so
 * whenever the factory's LiveData emits a new source, observers move to that source's
 * apiResponseStatus. reload only invalidates the current source.
 */
package com.pelnebex.app.newArch.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import com.pelnebex.app.newArch.base.BasePagingDataSourceFactory

data class PaginationDataHolder<T, DS : BasePagingDataSourceFactory<*, *>>(
    val remoteDataSourceFactory: DS,
    val dataLiveData: LiveData<PagedList<T>> //Data items
) {
    val remoteApiStatusLiveData: LiveData<ApiResultStatus> = Transformations.switchMap(remoteDataSourceFactory.dataSourceLiveData) { dataSource ->
        dataSource.apiResponseStatus //Api status
    }

    /**
     * Does nothing when the factory has not yet set a data source.
     */
    fun reload() {
        remoteDataSourceFactory.dataSourceLiveData.value?.run {
            invalidate()
        }
    }


    /**
     * Status of a single page request, tagged with its page number.
     */
    data class ApiResultStatus(
        val status: Status,
        val error: ResultError? = null,
        val currentPage: Int
    ) {

        enum class Status {
            ERROR,
            LOADING,
            SUCCESS
        }

        /**
         * Pages count from 0, so currentPage 0 is the first page and currentPage 1 is not.
         */
        val isFirstPage get() = currentPage == 0

        companion object {

            fun success(currentPage: Int): ApiResultStatus {
                return ApiResultStatus(Status.SUCCESS, null, currentPage)
            }

            fun error(error: ResultError? = null, currentPage: Int): ApiResultStatus {
                return ApiResultStatus(Status.ERROR, error, currentPage)
            }

            fun loading(currentPage: Int): ApiResultStatus {
                return ApiResultStatus(Status.LOADING, null, currentPage)
            }
        }
    }
}
