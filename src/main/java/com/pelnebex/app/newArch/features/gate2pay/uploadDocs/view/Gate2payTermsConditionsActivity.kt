/*
 * Shows the terms and conditions for the prepaid card passed in the launching intent, and then
 * sends that card on to a card-generation screen. onViewAttach reads the card first, because the
 * terms request, the checkbox text and the button handler all depend on prePaidAvailableCard. The
 * terms request is answered in onTaskFinished, which loads the returned terms path into the web
 * view. Ticking the acceptance checkbox enables the next button, and unticking it disables the
 * button again. The web view is released in onDestroy.
 */
package com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityGate2payTermsConditionsBinding
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.apis.GetTermsAndCondition
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.GenerateJoyCardActivity
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.JoyPlusCardGenerationActivity
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.gson.Gson
import org.json.JSONObject

class Gate2payTermsConditionsActivity :
    BaseActivity<ActivityGate2payTermsConditionsBinding>() , TaskExecutorCallback {
    /**
     * Set only by parseIntentData; because it is lateinit, reading it before that call throws.
     */
    lateinit var prePaidAvailableCard : PrePaidAvailableCard
    override fun getLayoutRes(): Int = R.layout.activity_gate2pay_terms_conditions

    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()
        // Must run before the calls below, since each of them reads prePaidAvailableCard.
        parseIntentData()
        getTermsAndConditions(prePaidAvailableCard.id)
        acceptTermsCondition()
        mBinding.btnNext.setOnClickListener{
            // Without a shared account that has a non-null kycFlag, a click does nothing, and the
            // activity is not finished either.
            if(sessionManager.sharedAccount!=null && sessionManager.sharedAccount!!.kycFlag!=null) {
                // Ids "7" and "8" both open GenerateJoyCardActivity with the same extra.
                if (prePaidAvailableCard.id.equals("7")) {
                    ActivityUtils.startActivity(
                        Intent(
                            this, GenerateJoyCardActivity::class.java
                        ).putExtra("Available_Card_Object", prePaidAvailableCard)

                    )
                }
                else  if (prePaidAvailableCard.id.equals("8")) {
                    ActivityUtils.startActivity(
                        Intent(
                            this, GenerateJoyCardActivity::class.java
                        ).putExtra("Available_Card_Object", prePaidAvailableCard)

                    )
                }
                else if (prePaidAvailableCard.id.equals("9")) {
                    // Fees above the wallet balance lead to the Joy Plus generation flow
                    if(prePaidAvailableCard.generateFees.toDouble()> prePaidAvailableCard.wallet_balance.toDouble()){
                        // With generateFees "50" and wallet_balance "20.5", 50.0 > 20.5, so this
                        // branch runs; equal values take the else branch. Either string failing to
                        // parse as a number throws.
                        ActivityUtils.startActivity(
                            Intent(
                                this@Gate2payTermsConditionsActivity, JoyPlusCardGenerationActivity::class.java
                            ).putExtra("Available_Card_Object", prePaidAvailableCard)

                        )
                    }else {
                        ActivityUtils.startActivity(
                            Intent(
                                this@Gate2payTermsConditionsActivity, GenerateJoyCardActivity::class.java
                            ).putExtra("Available_Card_Object", prePaidAvailableCard)

                        )
                    }
                }
               // Runs for any card id once the kycFlag check passes, so an id other than 7, 8 or 9
               // closes the screen without opening another.
               finish()
            }

        }
    }




    private fun parseIntentData() {
        // If the extra is missing, null is cast to a non-null type and throws.
        prePaidAvailableCard =  intent.extras?.get("Available_Card_Object") as PrePaidAvailableCard
    }

    override fun getToolbarTitle(): Any? {
        return getString(R.string.terms_and_condition)
    }
    private fun acceptTermsCondition() {
        // Only id "8" replaces the checkbox text; every other id keeps the text from the layout.
        if (prePaidAvailableCard.id.equals("8")) {
            mBinding.acceptContinue.text = StringsUtils.getString(R.string.accept_excellence_card_terms_conditions)
        }
        else if (prePaidAvailableCard.id.equals("9")) {
        }

        mBinding.acceptContinue.setOnCheckedChangeListener { _, isChecked ->
            mBinding.btnNext.isEnabled = isChecked
        }
    }

    private fun getTermsAndConditions(cardTypeID : String) {
        val task: Task =
            GetTermsAndCondition(
               cardTypeID
            ).withTag(APITags.TERMS_CONDITION_CODE)
        // The activity itself is the executor's callback, so the response arrives in
        // onTaskFinished, where it is matched by the tag set above.
        TaskExecutor(this).withTask(task).withShowDialog(true)
            .execute()
    }
    fun initWebView(terms_condition_url: String) {
        mBinding.webview.setUp(terms_condition_url)
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Results with any other tag are ignored.
        if (APITags.TERMS_CONDITION_CODE == result.owner.tag) {
            if (result.isResult) {
                  if(result.resultObject!=null){
                      // The result object is turned into JSON with Gson so that "termPath" can be
                      // read; getString throws if that key is absent.
                      val termsCondition = JSONObject(Gson().toJson(result.resultObject)).getString("termPath")
                      initWebView(    termsCondition)
                  }
            } else {
                ErrorDialog.newInstance(this).show(result.errorDesc)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the web view after the base class has finished its own teardown.
        mBinding.webview.release()
    }
    }
