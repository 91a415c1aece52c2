/*
 * Asks the user to confirm closing a prepaid card, showing its closing fee and a note chosen by
 * card id. Confirming sends a "close" status change for the card's first serial, and the outcome
 * arrives in onTaskFinished. On success, cards other than id "9" read userBalance from the
 * response, store it in the session and broadcast it. Then an event is posted, the stack is
 * unwound back to AvailableCardsActivity and an analytics event is tracked. On failure, an error
 * dialog is shown.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityCloseCardConfirmationBinding
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.events.BalanceUpdateEvent
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.apis.ChangeCardStatus
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CloseCardConfirmationActivity : BaseActivity<ActivityCloseCardConfirmationBinding>(), TaskExecutorCallback {
    lateinit var prePaidAvailableCard: PrePaidAvailableCard

    override fun getToolbarTitle(): Any {
        return getString(R.string.mastercard_setting_title)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        parseIntentData()
        setupViews()
        AppAnalyticsManager.setCurrentScreen("Close_JoyCard")
    }

    private fun parseIntentData() {
        // The intent must carry this extra as a PrePaidAvailableCard. A missing value makes the
        // non-null cast throw.
        prePaidAvailableCard = intent.extras?.get("Available_Card_Object") as PrePaidAvailableCard
    }

    private fun setupViews() {
        mBinding.txtFees.text = prePaidAvailableCard.close_fees
        // Id "9" selects the "plus" variant of the note. Both variants insert close_fees into the
        // text.
        if (prePaidAvailableCard.id.equals("9")) {
            mBinding.txtNote.text = getString(R.string.close_joy_card_fees_hint_plus, prePaidAvailableCard.close_fees)
        } else
            mBinding.txtNote.text = getString(R.string.close_joy_card_fees_hint, prePaidAvailableCard.close_fees)
        mBinding.txtCancel.setOnClickListener { finish() }

        // Uses the serial of the first entry in gate2PayCardList, so the list must not be empty.
        mBinding.btnClose.setOnClickListener { changeCardStatus("close", prePaidAvailableCard.gate2PayCardList[0].cardSerial) }
    }

    private fun changeCardStatus(action: String, card_serial: String) {
        val task = ChangeCardStatus(action, card_serial).withTag(APITags.CHANGE_CARD_STATUS_CODE)
        TaskExecutor(this)
                .withTask(task)
                .withShowDialog(true)
                .execute()
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Only results tagged as a card status change are handled.
        if (APITags.CHANGE_CARD_STATUS_CODE == result.owner?.tag) {
            if (result.isResult) {
                // Serialising the result object and re-reading it as JSON lets userBalance be read
                // by name, whatever type the result object has.
                val json = Gson().toJson(result.resultObject)
                val object1 = JSONObject(json)
                // Id "9" cards skip the balance update, so no userBalance field is read for them.
                if (!prePaidAvailableCard.id.equals("9")) {
                    val userBalance = object1.getString("userBalance")
                    // The !! throws if the shared account's accountInfo is null.
                    sessionManager.sharedAccount?.accountInfo!!.setBalance(userBalance)
                    bus.post(BalanceUpdateEvent(sessionManager.sharedAccount?.accountInfo?.balance))
                }

                EventBus.getDefault().post(AvailableCardsActivity())
                // Passing false finishes the activities above AvailableCardsActivity but keeps
                // that screen open.
                ActivityUtils.finishToActivity(
                        AvailableCardsActivity::class.java
                        , false
                )

                // Tracked only after a successful close.
                AppAnalyticsManager.getInstance().trackEngineeringEvent(
                        "JoyCard_Close_Card",
                        AppAnalyticsManager.appendAdditionalProperties()
                )
            } else {
                // The user stays on this screen and can retry or cancel.
                val error = result.errorDesc
                ErrorDialog.newInstance(this).show(error)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_close_card_confirmation
    }

    override fun initViewModel() {

    }
}
