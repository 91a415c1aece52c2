/*
 * Runs a multiple-choice question tour and then a selfie step, all through one
 * AmbassadorTourRepository. Questions arrive as LiveData, and a permanent observer feeds them to
 * setData, which shows the question at currentQuestNumber. The answers adapter records the chosen
 * choice. checkAnswer and changeNextQuestions use the button label as the state of the step. After
 * the last question, nextPage emits true. The selfie step stores base64 front and back images and
 * a confirmation flag, and sendSelfiImage checks them before calling the repository.
 */
package com.pelnebex.app.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.entities.ambassador.AmbassadorLookUp
import com.pelnebex.app.entities.ambassador.AmbassadorQuestions
import com.pelnebex.app.entities.ambassador.Choices
import com.pelnebex.app.repo.AmbassadorTourRepository
import com.pelnebex.app.ui.adapters.ambassador.AmbassadorAnswersAdapter

class AmbassadorTourViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The adapter receives this view model, and its checkedIndex is -1 while no choice is
     * selected.
     */
    val ambassadorAnswersAdapter: AmbassadorAnswersAdapter = AmbassadorAnswersAdapter(this,application)
    /**
     * Only setData assigns this field, and only with a non-empty list. checkAnswer and
     * changeNextQuestions need that to have happened first.
     */
    lateinit var ambassadorQuestionsEntities: List<AmbassadorQuestions>
    var currentQuestions: ObservableField<AmbassadorQuestions> = ObservableField()
    /**
     * Both markers start true. After a correct answer visibilityRight is false, after a wrong one
     * visibilityWrong is false, and setting both to true clears the result.
     */
    val visibilityRight: ObservableBoolean = ObservableBoolean()
    val visibilityWrong: ObservableBoolean = ObservableBoolean()
    val conditionRemember = ObservableBoolean()
    val enableCheck = ObservableBoolean()
    /**
     * checkAnswer compares this label with string resources to decide whether to advance or to
     * grade the answer.
     */
    val buttonString: ObservableField<String> = ObservableField()
    val questionLabelString: ObservableField<String> = ObservableField()
    var observerOpenImagePicker = MutableLiveData<Int>()
    var frontImageBase64 = ObservableField<String>()
    var backImageBase64 = ObservableField<String>()
    private val repository: AmbassadorTourRepository = AmbassadorTourRepository(application)
    /**
     * The count is 1-based, so the list index is currentQuestNumber - 1. For example, question 3
     * reads index 2.
     */
    var currentQuestNumber: Int = 1
    var ambassadorQuestions: LiveData<List<AmbassadorQuestions>>
    var nextPage = MediatorLiveData<Boolean>()
    val ambassadorSettings: LiveData<AmbassadorLookUp> =
        repository.programSettingsObserver as LiveData<AmbassadorLookUp>
    var applications: Application
    /**
     * The observer is kept in a field so that onCleared removes the same instance it added.
     */
    private val questionsObserver = Observer<List<AmbassadorQuestions>> { setData(it) }


    init {
        visibilityRight.set(true)
        visibilityWrong.set(true)
        applications = application
        buttonString.set(ActivityUtils.getTopActivity().getString(R.string.check))
        baseRepository = repository
        ambassadorQuestions = repository.getAllAmbassadorQuestions()
        // observeForever is used because a ViewModel has no lifecycle owner. onCleared must remove
        // the observer, otherwise it outlives the view model.
        ambassadorQuestions.observeForever(questionsObserver)

    }

    override fun onCleared() {
        ambassadorQuestions.removeObserver(questionsObserver)
        super.onCleared()
    }

    fun getNextPage() = nextPage as LiveData<Boolean>

    fun onGenderChanged(isChecked: Boolean) {
        conditionRemember.set(isChecked)
    }

    private fun setData(ambassadorQuestionsEntities: List<AmbassadorQuestions>?) {
        // A null or empty emission is ignored, and the question already on screen stays.
        if (ambassadorQuestionsEntities != null && ambassadorQuestionsEntities.size > 0) {
            this.ambassadorQuestionsEntities = ambassadorQuestionsEntities
            // A new emission shows the question at the current number again, not the first one.
            currentQuestions.set(this.ambassadorQuestionsEntities[this.currentQuestNumber - 1])
            currentQuestions.get()?.choices?.let {
                setChoisList(it)
            }

            // For question 2 of 5, the format gets "2" and 5.
            questionLabelString.set(
                String.format(
                    ActivityUtils.getTopActivity().getString(R.string.question_from_to),
                    "" + this.currentQuestNumber, ambassadorQuestionsEntities.size
                )
            )
        }
    }

    // true while the front image or the confirmation is still missing
    fun enableSendRequest() =
        TextUtils.isEmpty(frontImageBase64.get()) || !conditionRemember.get()


    /**
     * Picking a choice allows checking and hides both result markers from the previous attempt.
     */
    fun clickOneChoose() {
        enableCheck.set(true)
        visibilityRight.set(true)
        visibilityWrong.set(true)

    }


    /**
     * If the label is btn_next_que or btn_next, the answer was already accepted and the tour
     * advances. Any other label, such as check or try_again_btn, grades the selection.
     */
    fun checkAnswer() {
        //        check if answer is next question
        if (buttonString.get().equals(ActivityUtils.getTopActivity().getString(R.string.btn_next_que)
                .toString()) ||
            buttonString.get().equals(ActivityUtils.getTopActivity().getString(R.string.btn_next))
        ) {
            changeNextQuestions()
        } else {
            if (ambassadorAnswersAdapter.checkedIndex != -1) {
                // An answer counts as correct only if the selected choice is checked and its
                // iscorrect field is the string "1".
                if (currentQuestions.get()!!.choices[ambassadorAnswersAdapter.checkedIndex].checked &&
                    currentQuestions.get()!!.choices[ambassadorAnswersAdapter.checkedIndex].iscorrect == "1"
                ) {
                    //correct answer

                    visibilityRight.set(false)
                    visibilityWrong.set(true)
                    buttonString.set(ActivityUtils.getTopActivity().getString(R.string.btn_next_que))
                    ambassadorAnswersAdapter.disableAll()
                    // On the last question the label becomes btn_next instead of btn_next_que.
                    // Both labels lead to changeNextQuestions on the next press.
                    if (currentQuestNumber == ambassadorQuestionsEntities.size) {
//                    last question
                        buttonString.set(ActivityUtils.getTopActivity().getString(R.string.btn_next))
                    }

                } else {
                    //wrong answer
                    visibilityRight.set(true)
                    visibilityWrong.set(false)
                    // The try-again label causes grading again on the next press. The check stays
                    // disabled until clickOneChoose runs.
                    buttonString.set(ActivityUtils.getTopActivity().getString(R.string.try_again_btn))
                    enableCheck.set(false)

                }

            }
            // Highlighting runs after every grading attempt, even when checkedIndex is -1 and
            // nothing was graded.
            ambassadorAnswersAdapter.highlightAnswer()
        }
    }

    fun changeNextQuestions() {


        // On the last question the number does not advance. nextPage is posted instead, and
        // postValue lets the signal be sent from any thread.
        if (currentQuestNumber == ambassadorQuestionsEntities.size) {
            // last question

            nextPage.postValue(true)

        } else {
            // Example: going from 2 to 3 shows the list entry at index 2 and relabels the question
            // as 3 of the total.
            currentQuestNumber += 1
            currentQuestions.set(ambassadorQuestionsEntities[this.currentQuestNumber - 1])
            currentQuestions.get()?.choices?.let { setChoisList(it) }
            questionLabelString.set(
                String.format(
                    ActivityUtils.getTopActivity().getString(R.string.question_from_to),
                    "" + this.currentQuestNumber, ambassadorQuestionsEntities.size
                )
            )
            buttonString.set(ActivityUtils.getTopActivity().getString(R.string.check))
            enableCheck.set(false)
            // Clears the adapter's selection so the new question starts with no choice.
            ambassadorAnswersAdapter.restCheck()
            visibilityRight.set(true)
            visibilityWrong.set(true)

        }
        // Check stays disabled after either branch until the user picks a choice.
        enableCheck.set(false)

    }

    fun setChoisList(choices: List<Choices>) {
        ambassadorAnswersAdapter.setChoices(choices)
    }

    fun loadData() {
        repository.getAmbassadorQuestionsRemot()
    }

    fun setFrontCamera(frontImageBase64: String) {
        this.frontImageBase64.set(frontImageBase64)
    }

    fun setBackCamera(frontImageBase64: String) {
        backImageBase64.set(frontImageBase64)
    }

    fun openFrontCamera() {
        // Posts the image type code so the observing screen opens the matching picker.
        observerOpenImagePicker.postValue(ImageType.FRONT.type)
    }

    fun openBackCamera() {
        observerOpenImagePicker.postValue(ImageType.BACK.type)
    }

    fun sendSelfiImage() {
        // The request is blocked while the front image is empty or the confirmation is unchecked.
        // The back image is not checked.
        if (enableSendRequest()) {
            baseRepository.mErrorMerger.postValue(
                ActivityUtils.getTopActivity().getString(
                    R.string.fields_required
                )
            )
        } else {
            // The back image is passed first and the front image second.
            repository.getAmbassadorBeAmbassador(
                backImageBase64.get(),
                frontImageBase64.get()
            )

        }
    }

    /**
     * The UI reads the repository's completion state for the ambassador request here.
     */
    val completeAmbassador: LiveData<Boolean> = repository.completeAmbassador


}
