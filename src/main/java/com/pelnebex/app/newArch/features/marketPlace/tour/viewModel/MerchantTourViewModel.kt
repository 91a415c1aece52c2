/*
 * Runs a merchant onboarding quiz and the selfie step that follows it. Questions arrive from the
 * repository through a permanent observer and are shown one at a time through the answers adapter.
 * The text of the action button also serves as the quiz state: checkAnswer compares it with string
 * resources to decide whether to grade the choice or move on. After the last question, nextPage
 * signals the view. Separately, the image and the terms checkbox gate navigation to the
 * become-merchant screen.
 */
package com.pelnebex.app.newArch.features.marketPlace.tour.viewModel

import android.app.Application
import android.text.TextUtils
import android.widget.CompoundButton

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.newArch.base.BaseViewModel
import com.pelnebex.app.newArch.data.DataResult
import com.pelnebex.app.newArch.data.repository.MarketMerchantTourRepository
import com.pelnebex.app.newArch.features.marketPlace.tour.adpter.MerchantAnswersAdapter
import com.pelnebex.app.newArch.features.marketPlace.tour.view.MerchantTermsAndConditionsActivity
import com.pelnebex.app.newArch.managers.MarketPlaceNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.marketplace.BazaarSettings
import com.pelnebex.app.newArch.model.apiResponse.marketplace.Question
import com.pelnebex.app.newArch.model.apiResponse.marketplace.QuestionChoice
import com.pelnebex.app.viewmodel.ImageType

class MerchantTourViewModel(applications: Application, marketMerchantTourRepository: MarketMerchantTourRepository):BaseViewModel(applications) {

    val merchantSettings : LiveData<DataResult<BazaarSettings>> = marketMerchantTourRepository.observeSetting()
    val merchantAnswersAdapter: MerchantAnswersAdapter = MerchantAnswersAdapter(this, applications)
    var merchantQuestions : LiveData<DataResult<List<Question>>> = marketMerchantTourRepository.observeQuizes()

    /**
     * Assigned only when a non-empty list arrives, so checkAnswer and changeNextQuestions throw if
     * they run before the first successful load.
     */
    lateinit var merchantQuestionsEntities : List<Question> // for check answer
    var currentQuestions : ObservableField<Question> = ObservableField()
    /**
     * Set false after a correct answer, while visibilityWrong is set false after a wrong one; a
     * new choice or a new question resets both to true.
     */
    val visibilityRight : ObservableBoolean = ObservableBoolean()
    val visibilityWrong : ObservableBoolean = ObservableBoolean()
    val conditionRemember : ObservableBoolean = ObservableBoolean()
    val enableCheck : ObservableBoolean = ObservableBoolean()
    val buttonString : ObservableField<String> = ObservableField()
    val questionLabelString : ObservableField<String> = ObservableField()
    var observerOpenImagePicker = MutableLiveData<Int>()
    var frontImageBase64 : ObservableField<String> = ObservableField()
    var uri : ObservableField<String> = ObservableField()

    /**
     * One-based position in the quiz, so the list element is always at currentQuestNumber - 1.
     */
    var currentQuestNumber : Int = 1

    var nextPage = MediatorLiveData<Boolean>()

    val nextPage_2: LiveData<Boolean>
        get() = nextPage

    /**
     * Only SUCCESS results reach setData; loading and error results are ignored.
     */
    private val questionsObserver = Observer<DataResult<List<Question>>> {
        when (it.status) {
            DataResult.Status.SUCCESS -> {
                setData(it.data)
            }
            else -> {
            }
        }
    }

    init {
        visibilityRight.set(true)
        visibilityWrong.set(true)
        buttonString.set(ActivityUtils.getTopActivity().getString(R.string.check))
        // Observes without a lifecycle owner, which is why onCleared must remove the observer.
        merchantQuestions.observeForever(questionsObserver)
    }

    override fun onCleared() {
        merchantQuestions.removeObserver(questionsObserver)
        super.onCleared()
    }

    fun onGenderChanged(buttonView: CompoundButton, isChecked: Boolean) {
        conditionRemember.set(isChecked)
    }

    fun openFrontCamera() {
        observerOpenImagePicker.postValue(ImageType.FRONT.type)
    }

    private fun setData(merchantQuestionsEntities: List<Question>?) {
        if (merchantQuestionsEntities != null &&
            merchantQuestionsEntities.isNotEmpty())
        {
            this.merchantQuestionsEntities = merchantQuestionsEntities
            // Indexes by the current position rather than zero, so a re-emitted list while on
            // question 3 shows question 3 again instead of restarting.
            currentQuestions.set(merchantQuestionsEntities[currentQuestNumber - 1]!!)
            currentQuestions.get()?.questionChoices?.let { setChoisList(it) }
            // Fills the label with the current number and the total, for example "3" and 5.
            questionLabelString.set(String.format(ActivityUtils.getTopActivity().getString(R.string.question_from_to), "" + currentQuestNumber, merchantQuestionsEntities.size))
        }
    }
    fun enableSendRequest(): Boolean {
        // Returns true when sending must be blocked, that is when no image is stored or the terms
        // are not accepted; sendSelfiImage returns early in that case.
        return TextUtils.isEmpty(frontImageBase64.get()) || !conditionRemember.get()
    }

     fun clickOneChoose() {
        enableCheck.set(true)
        visibilityRight.set(true)
        visibilityWrong.set(true)
    }

    fun checkAnswer() {
        // Either "next" label means the current answer was already graded correct, so the press
        // advances instead of grading again.
        if (buttonString.get() == ActivityUtils.getTopActivity().getString(R.string.btn_next_que)
            || buttonString.get() == ActivityUtils.getTopActivity().getString(R.string.btn_next)
        ) {
            changeNextQuestions()
        } else {
            // A value of -1 means no choice is selected, so nothing is graded and only
            // highlightAnswer runs.
            if (merchantAnswersAdapter.checkedIndex != -1) {
                // The choice counts as correct only when it is checked and its isCorrect string
                // equals "1".
                if (currentQuestions.get()!!.questionChoices[merchantAnswersAdapter.checkedIndex].checked
                    &&
                    currentQuestions.get()!!.questionChoices[merchantAnswersAdapter.checkedIndex].isCorrect == "1"
                ) {
                    visibilityRight.set(false)
                    visibilityWrong.set(true)
                    buttonString.set(ActivityUtils.getTopActivity().getString(R.string.btn_next_que))
                    merchantAnswersAdapter.disableAll()
                    // On the last question the label becomes btn_next, so the next press reaches
                    // the nextPage branch of changeNextQuestions.
                    if (currentQuestNumber == merchantQuestionsEntities.size) {
                        buttonString.set(ActivityUtils.getTopActivity().getString(R.string.btn_next))
                    }
                } else {
                    visibilityRight.set(true)
                    visibilityWrong.set(false)
                    // After a wrong answer the label and enableCheck change, so the user must pick
                    // a choice again, which re-enables checking through clickOneChoose.
                    buttonString.set(ActivityUtils.getTopActivity().getString(R.string.try_again_btn))
                    enableCheck.set(false)
                }
            }
            merchantAnswersAdapter.highlightAnswer()

        }
    }

    fun changeNextQuestions() {
        if (currentQuestNumber == merchantQuestionsEntities.size) {
            // With 5 questions this posts true only when currentQuestNumber is 5; otherwise the
            // quiz advances to the next question.
            nextPage.postValue(true)

        } else {
            currentQuestNumber++
            currentQuestions.set(merchantQuestionsEntities[currentQuestNumber - 1]!!)
            currentQuestions.get()?.questionChoices?.let { setChoisList(it) }
            questionLabelString.set(
                String.format(
                    ActivityUtils.getTopActivity().getString(R.string.question_from_to),
                    "" + currentQuestNumber,
                    merchantQuestionsEntities.size                )
            )
            buttonString.set(ActivityUtils.getTopActivity().getString(R.string.check))
            enableCheck.set(false)
            // Clears the adapter's selection so the new question starts with no choice checked.
            merchantAnswersAdapter.restCheck()
            visibilityRight.set(true)
            visibilityWrong.set(true)
        }
        // Runs on both branches, so checking stays disabled until a choice is made.
        enableCheck.set(false)
    }

    fun setFrontCamera(frontImageBase64 : String) {
        this.frontImageBase64.set(frontImageBase64)
    }

    fun setURI(uri : String) {
        this.uri.set(uri)
    }

    fun sendSelfiImage() {
        if (enableSendRequest())
        return
        // Closes the current top activity before starting the next screen, which receives the
        // stored uri string.
        ActivityUtils.getTopActivity().finish()
        MarketPlaceNavigationManager.startBecomeMerchant(uri.get())
    }
    fun openLinlTermsAndCondition() {
        ActivityUtils.startActivity(MerchantTermsAndConditionsActivity::class.java)
    }

    fun setChoisList(choices: List<QuestionChoice>) {
        merchantAnswersAdapter.setChoices(choices)
    }
}
