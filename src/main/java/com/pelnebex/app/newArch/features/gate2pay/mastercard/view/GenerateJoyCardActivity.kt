/*
 * Shows one prepaid card offer passed in through the intent and lets the user generate it. The
 * card object is read from the extras into prePaidAvailableCard, and its id then picks the toolbar
 * title, the card art, whether the balance row shows and what the button does. For id "9" the
 * button sends a generate-and-recharge task through TaskExecutor; onTaskFinished recognises the
 * response by its ADD_BALANCE_CODE tag, merges the returned card and balance into the card object
 * and session, posts events and moves to the dashboard, while every other id hands off to the
 * excellence card flow.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import android.view.View
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityGenerateJoyCardBinding
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.events.BalanceUpdateEvent
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.apis.GenerateAndRechargeCard
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.util.StringsUtils
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.Objects
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class GenerateJoyCardActivity : BaseActivity<ActivityGenerateJoyCardBinding>(), TaskExecutorCallback {


    override fun getToolbarTitle(): Any? {
        // Any id other than "8" or "9", including "7" and null, gets the same title as "7".
        return when (prePaidAvailableCard.id) {
            "7" -> getString(R.string.generate_majed_card_joy)
            "8" -> getString(R.string.order_excellence_card_title)
            "9" -> getString(R.string.generate_plus_card_joy)
            else -> getString(R.string.generate_majed_card_joy)
        }
    }

    override fun initViewModel() {
        // Every later lookup of prePaidAvailableCard's id depends on it being filled here.
        parseIntentData()
    }

    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
        mBinding.btnGenerateJoyCard.setOnClickListener {
            // Only id "9" generates here, and "7", "8" and unknown ids all go to the excellence
            // card screen. The !! holds because the equality check rules out null, and toInt gives
            // 9.
            if (prePaidAvailableCard.id == "9")
                generateJoyCard(prePaidAvailableCard.id!!.toInt())
            else
                GateToPayNavigationManager.startGenerateExcellenceCard(prePaidAvailableCard)
        }
        AppAnalyticsManager.setCurrentScreen("Generate_JoyCard")
    }

    private fun setUpViews() {
        // An id outside "7", "8" and "9" matches no branch and leaves the layout defaults as they
        // are.
        if (prePaidAvailableCard.id == "7") {
            mBinding.llSpecialJoyCardBalanace.visibility = View.GONE
            mBinding.ivCardShape.setBackgroundResource(R.drawable.empty_virtual_card)
            mBinding.tvGenerateJoyCardFeesHint.text = getString(R.string.generate_credit_card_fees, prePaidAvailableCard.generateFees)
        } else if (prePaidAvailableCard.id == "8") {
            mBinding.llSpecialJoyCardBalanace.visibility = View.VISIBLE
            // The balance gets a "$ " prefix, so wallet_balance "12.5" shows as "$ 12.5".
            mBinding.tvSpecialBalance.text = "$ " + prePaidAvailableCard.wallet_balance
            mBinding.ivCardShape.setBackgroundResource(R.drawable.empty_excellence_card)
            mBinding.tvGenerateJoyCardFeesHint.text = getString(R.string.generate_credit_card_fees, prePaidAvailableCard.generateFees)
            mBinding.btnGenerateJoyCard.text =  StringsUtils.getString(R.string.btn_order_excellence_card)
        } else if (prePaidAvailableCard.id == "9") {
            mBinding.llSpecialJoyCardBalanace.visibility = View.VISIBLE
            mBinding.tvSpecialBalance.text = "$ " + prePaidAvailableCard.wallet_balance
            mBinding.ivCardShape.setBackgroundResource(R.drawable.joyplus_card_shap)
            mBinding.tvGenerateJoyCardFeesHint.text = getString(R.string.generate_credit_card_fees, prePaidAvailableCard.generateFees)
        }
    }

    private fun generateJoyCard(cardTypeID: Int) {

        // onTaskFinished checks this tag to recognise the response.
        val generateAndRechargeCard = GenerateAndRechargeCard(cardTypeID)
                .withTag(APITags.ADD_BALANCE_CODE)

        TaskExecutor(this)
                .withTask(generateAndRechargeCard)
                .withShowDialog(true)
                .execute()
    }

    private fun parseIntentData() {
        val intent = intent
        val bundle = intent.extras
        // requireNonNull throws if the bundle or the "Available_Card_Object" extra is missing, and
        // the cast throws if the extra holds another type.
        prePaidAvailableCard = Objects.requireNonNull<Any>(bundle?.get("Available_Card_Object")) as PrePaidAvailableCard
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (APITags.ADD_BALANCE_CODE == result.owner.tag) {
            if (result.isResult) {
                // The same payload is read two ways: serialized to text so org.json can pull
                // Balance as a string, and as a Gson JsonElement for the key checks and card
                // parsing.
                val resultPayload = Gson().toJson(result.resultObject)
                val jsonObjectAccInfo = JSONObject(resultPayload)
                val ghreb = Objects.requireNonNull<Any>(result.resultObject) as JsonElement
                // A missing or JSON-null cardDetails leaves the card list unchanged.
                if (ghreb.asJsonObject.has("cardDetails")) {
                    if (!ghreb.asJsonObject.get("cardDetails").isJsonNull) {
                        val listType =
                                object : TypeToken<Gate2PayCard>() {}.type
                        val gate2PayCard = Gson().fromJson<Gate2PayCard>(ghreb.asJsonObject.get("cardDetails"), listType)
                        prePaidAvailableCard.gate2PayCardList.add(gate2PayCard)
                    }
                }
                if (ghreb.asJsonObject.has("AccountInfo")) {
                    if (!ghreb.asJsonObject.get("AccountInfo").isJsonNull) {
                        // For id "9" the account balance is left as it is. Other ids copy
                        // AccountInfo.Balance into the shared account and broadcast it, and the !!
                        // requires accountInfo to be present.
                        if (prePaidAvailableCard.id != "9") {
                            sessionManager.sharedAccount?.accountInfo!!.balance = jsonObjectAccInfo.getJSONObject("AccountInfo").getString("Balance")
                            bus.post(BalanceUpdateEvent(sessionManager.sharedAccount?.accountInfo?.balance))
                        }
                        EventBus.getDefault().post(AvailableCardsActivity())
                    }
                }
                // Navigation and finish run on every successful response, even when neither key
                // was present.
                GateToPayNavigationManager.startDashBoardActivity(prePaidAvailableCard)
                finish()
                AppAnalyticsManager.getInstance().trackEngineeringEvent("JoyCard_Generation",
                        AppAnalyticsManager.appendAdditionalProperties())
            } else {
                // A failed response keeps the user on this screen and shows the server's error
                // description.
                ErrorDialog.newInstance(this)
                        .show(result.errorDesc)
            }
        }
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_generate_joy_card

    /**
     * Reading this before parseIntentData assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var prePaidAvailableCard: PrePaidAvailableCard

}
