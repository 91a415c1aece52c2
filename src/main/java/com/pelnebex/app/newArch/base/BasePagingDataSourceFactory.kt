/*
 * Builds a new data source from getDataSource on each create call and posts it to
 * dataSourceLiveData, so observers can reach the current source and its status LiveData.
 * pagedListConfig uses 10 for both page size and initial load hint.
 */
package com.pelnebex.app.newArch.base

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PagedList

abstract class BasePagingDataSourceFactory<T, ST : BasePagedDataSource<T>> : DataSource.Factory<Int, T>() {

    val dataSourceLiveData = MutableLiveData<ST>()

    override fun create(): BasePagedDataSource<T> {
        val dataSource = getDataSource()
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }



    abstract fun getDataSource():ST


    companion object{

        fun pagedListConfig(): PagedList.Config {
            return PagedList.Config.Builder()
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setPageSize(PAGE_SIZE)
                .build()
        }

        private const val PAGE_SIZE = 10
    }

}
