/*
 * Base class giving each repository Koin-injected network and session helpers, its own cached
 * thread pool, the database instance, and three MediatorLiveData streams for errors, progress and
 * empty results. Subclasses post to these streams from worker threads. errorStream exposes the
 * error stream read-only.
 */
package com.pelnebex.app.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.pelnebex.app.newArch.managers.SessionManager
import com.pelnebex.app.newArch.util.NetworkHelper
import com.pelnebex.app.repo.db.PelneBexDataBase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.Executors

open class BaseRepository(internal var application: Application) : KoinComponent {

    val networkHelper by inject<NetworkHelper>()
    val sessionManager by inject<SessionManager>()
    var mExecutor = Executors.newCachedThreadPool()
    var mErrorMerger: MediatorLiveData<String>
    var progressShow: MediatorLiveData<Boolean>
    var noData: MediatorLiveData<Void?>
    var dataBase: PelneBexDataBase

    val errorStream: LiveData<String>
        get() = mErrorMerger

    init {
        mErrorMerger = MediatorLiveData()
        progressShow = MediatorLiveData()
        noData = MediatorLiveData()
        // The !! throws during construction if getInstance returns null.
        dataBase = PelneBexDataBase.getInstance(application.applicationContext)!!
    }


}
