/*
 * Drives the ambassador tour: it loads the ambassador questions and program settings and sends the
 * request to become an ambassador. Questions are cached in the local table and settings under the
 * Hawk key AmbassadorSetting, so init can publish the last settings before any request. Both
 * requests report to the single onTaskFinished, which tells them apart by tag and answers through
 * allAmbassadorQuestions, programSettingsObserver, completeAmbassador and the shared progress and
 * error LiveData.
 */
package com.pelnebex.app.repo

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.ambassador.AmbassadorQuestionsTask
import com.pelnebex.app.api.services.ambassador.BecomeAmbassadorTask
import com.pelnebex.app.entities.ambassador.AmbassadorInfo
import com.pelnebex.app.entities.ambassador.AmbassadorLookUp
import com.pelnebex.app.entities.ambassador.AmbassadorQuestions
import com.pelnebex.app.repo.db.dao.AmbassadorQuestionDao
import com.orhanobut.hawk.Hawk

class AmbassadorTourRepository(application: Application) : BaseRepository(application),
    TaskExecutorCallback {

    private var allAmbassadorQuestions = MutableLiveData<List<AmbassadorQuestions>>()
    var ambassadorQuestions: List<AmbassadorQuestions>? = null
    var programSettingsObserver = MutableLiveData<AmbassadorLookUp?>()
    var completeAmbassador = MutableLiveData<Boolean>()
    private var ambassadorQuestionDao: AmbassadorQuestionDao = dataBase.ambassadorQuestionDao()

    init {
        // publish the program settings cached by the last successful lookup
        if (Hawk.contains("AmbassadorSetting")) {
            val settings = Hawk.get<Any>("AmbassadorSetting") as AmbassadorLookUp
            programSettingsObserver.postValue(settings)
        }
    }

    fun getAllAmbassadorQuestions(): LiveData<List<AmbassadorQuestions>> {
        return allAmbassadorQuestions
    }

    fun getAmbassadorQuestionsRemot() {
        mExecutor.execute {
            // Cached questions are posted first; being offline only posts the error, and the
            // request is still sent.
            ambassadorQuestions = ambassadorQuestionDao.getAllAmbassadorQuestions()
            allAmbassadorQuestions.postValue(ambassadorQuestions)
            if (!networkHelper!!.isConnected()) {
                if (ambassadorQuestions != null) {
                    if (ambassadorQuestions!!.size == 0) {
                        mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                    }
                } else {
                    mErrorMerger.postValue(application.getString(R.string.no_internet_connection_msg))
                }
            }
            // The spinner shows only when there are no cached questions to display.
            if (ambassadorQuestions != null && ambassadorQuestions!!.isEmpty()) {
                progressShow.postValue(true)
            } else if (ambassadorQuestions == null) {
                progressShow.postValue(true)
            }
            TaskExecutor(this).withShowDialog(false).withTask(
                AmbassadorQuestionsTask().withTag(
                    APITags.AMBASSADORS_QUESTIONS
                )
            ).execute()
        }
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Any failed reply, whatever its tag, clears the spinner and posts the error text.
        if (result.isResult) {
            if (APITags.AMBASSADORS_QUESTIONS == result.owner?.tag) {
                if (result.resultObject != null) {
                    mExecutor.execute {
                        // One lookup reply carries both the questions and the program settings:
                        // the questions are inserted, the table is reread for observers, and the
                        // whole lookup is stored in Hawk so the next init can publish it.
                        val lookUp = result.resultObject as AmbassadorLookUp
                        ambassadorQuestionDao.insertAmbassadorQuestions(lookUp.ambassadorQuestions)
                        allAmbassadorQuestions!!.postValue(ambassadorQuestionDao.getAllAmbassadorQuestions())
                        progressShow.postValue(false)
                        Hawk.put("AmbassadorSetting", lookUp)
                        programSettingsObserver.postValue(lookUp)
                    }
                } else {
                    // A success with no result object clears the spinner and signals noData on the
                    // calling thread, without touching the cache.
                    progressShow.postValue(false)
                    noData.postValue(null)
                }
            } else if (APITags.AMBASSADOR_REQUEST == result.owner?.tag) {
                // The pending status is set on the object that sessionManager returns, and
                // completeAmbassador tells observers the request went through.
                val ambassadorInfo: AmbassadorInfo? = sessionManager!!.ambassadorInfo
                ambassadorInfo?.userStatus = "Pending"
                completeAmbassador!!.postValue(true)
                progressShow.postValue(false)
            }
        } else {
            progressShow.postValue(false)
            mErrorMerger.postValue(result.errorDesc)
        }

    }

    /**
     * Starts the request without calling withShowDialog, unlike the questions load, which passes
     * false; the reply arrives at onTaskFinished under AMBASSADOR_REQUEST.
     */
    fun getAmbassadorBeAmbassador(backend: String?, frontend: String?) {
        progressShow.postValue(true)
        val task = BecomeAmbassadorTask(frontend).withTag(APITags.AMBASSADOR_REQUEST)
        TaskExecutor(this).withTask(task).execute()
    }

}
