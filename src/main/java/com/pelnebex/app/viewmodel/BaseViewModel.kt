/*
 * Three MediatorLiveData objects pass on whatever the current repository posts to its error,
 * progress and no-data LiveData, and the screen observes the read-only views of them. Assigning
 * baseRepository, directly or through setBaseRepository, first detaches the previous repository's
 * sources, so only one repository feeds the screen at a time. Reading baseRepository before one is
 * set throws, because the getter asserts non-null.
 */
package com.pelnebex.app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pelnebex.app.repo.BaseRepository

/**
 * Base of the view models that work through a repo/BaseRepository: the repository's error,
 * progress and no-data streams are passed on to the screen (BaseActivity / BaseFragment observe them).
 */
open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    private val errorMerger = MediatorLiveData<String>()
    private val progressMerger = MediatorLiveData<Boolean>()
    private val noDataMerger = MediatorLiveData<Void?>()
    private var repository: BaseRepository? = null

    val errorUpdates: LiveData<String> get() = errorMerger
    val progress: LiveData<Boolean> get() = progressMerger
    val noData: LiveData<Void?> get() = noDataMerger

    /**
     * The setter is renamed for Java callers because its default JVM name would clash with
     * setBaseRepository below.
     */
    @set:JvmName("assignBaseRepository")
    var baseRepository: BaseRepository
        get() = repository!!
        set(value) {
            // Without removing the old sources, a replaced repository would keep posting errors
            // and progress to the screen.
            repository?.let {
                errorMerger.removeSource(it.mErrorMerger)
                progressMerger.removeSource(it.progressShow)
                noDataMerger.removeSource(it.noData)
            }
            repository = value
            errorMerger.addSource(value.mErrorMerger) { errorMerger.value = it }
            progressMerger.addSource(value.progressShow) { progressMerger.value = it }
            noDataMerger.addSource(value.noData) { noDataMerger.value = it }
        }

    fun setBaseRepository(repository: BaseRepository) {
        baseRepository = repository
    }
}
