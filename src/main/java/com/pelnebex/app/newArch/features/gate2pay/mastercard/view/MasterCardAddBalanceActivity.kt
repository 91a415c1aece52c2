/*
 * Lets the user either issue a new prepaid card or add funds to an existing one, based on the card
 * object passed in the intent. onViewAttach reads that object first, then sets the amount limits,
 * fee note and button label, and wires validation to the charge button. Every later step reads
 * prePaidAvailableCard, so this order matters. Pressing the button sends a GenerateAndRechargeCard
 * task through TaskExecutor. onTaskFinished then stores the new balance, posts events, returns to
 * AvailableCardsActivity and opens the dashboard, or shows an error dialog.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityMasterCardAddBalanceBinding
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.events.BalanceUpdateEvent
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.apis.GenerateAndRechargeCard
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.gson.Gson

import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

@Deprecated("Old business")
class MasterCardAddBalanceActivity : BaseActivity<ActivityMasterCardAddBalanceBinding>(),
    TaskExecutorCallback {
    override fun getToolbarTitle(): Any? {
        return this.getString(R.string.generate_majed_card_joy)
    }

    override fun getLayoutRes(): Int =
        R.layout.activity_master_card_add_balance

    override fun initViewModel() {}

    /**
     * Set by parseIntentData from the "Available_Card_Object" extra. hasCard == 1 selects the
     * reload path everywhere in this class, and any other value selects the issue path.
     */
    lateinit var prePaidAvailableCard: PrePaidAvailableCard

    override fun onViewAttach() {
        super.onViewAttach()
        // Must run first, because setUpViews, the click handler and the operationType getter all
        // read the lateinit card object, which throws if it is not yet set.
        parseIntentData()
        setUpViews()
        enableChargeBtn()


        mBinding.btnCharge.setOnClickListener {
            // Reload sends the serial of the first Gate2PayCard in the list. Issuing leaves
            // cardSerial null through the default argument.
            if (operationType == "reload")
                addBalanceToCredit(
                    mBinding.inputAmount.getText().toString(),
                    operationType,
                    (prePaidAvailableCard.gate2PayCardList[0] as Gate2PayCard).cardSerial
                )
            else
                addBalanceToCredit(
                    mBinding.inputAmount.getText().toString(),
                    operationType,
                )
        }

    }

    private fun setUpViews() {
        mBinding.accountBalance.text = sessionManager.sharedAccount?.accountInfo?.balance
        // Limits come from the reload values when hasCard is 1 and from the generate values
        // otherwise. The !! in those getters throws if the chosen limit is null.
        mBinding.inputAmount.setUp(getMinValue(), getMaxValue())
        if (prePaidAvailableCard.hasCard == 1) {
            mBinding.tvHintFeeMsg.text = this.getString(
                R.string.prepaid_generate_note,
                prePaidAvailableCard.reloadFees
            )
            mBinding.btnCharge.text = this.getString(
                R.string.mastercard_add_fund_btn
            )
        } else {
            mBinding.tvHintFeeMsg.text = this.getString(
                R.string.generate_credit_card_fees,
                prePaidAvailableCard.generateFees
            )
            mBinding.btnCharge.text = this.getString(
                R.string.mastercard_generate_btn
            )
        }
    }

    private fun enableChargeBtn() {
        // Enabled only while the amount is valid and the balance
        // covers it.
        mBinding.inputAmount.setOnValidationStateChangeListener { isValid: Boolean ->
            mBinding.btnCharge.isEnabled = isValid &&
                sessionManager.checkIfBalanceIsAdequate(mBinding.inputAmount.getAmount()!!, false)
        }
    }

    private fun parseIntentData() {
        // The cast to a non-null type throws if the extra is absent or of another type.
        prePaidAvailableCard = intent.extras?.get("Available_Card_Object") as PrePaidAvailableCard
    }

    /**
     * Recomputed on every read, so it follows changes to hasCard, such as the one made after a
     * successful issue.
     */
    private val operationType: String
        get() = if (prePaidAvailableCard.hasCard == 1) "reload" else "issue"

    private fun getMaxValue(): Double {
        return if (prePaidAvailableCard.hasCard == 1) prePaidAvailableCard.reloadMaxValue!!
            .toDouble() else prePaidAvailableCard.generateMaxValue!!.toDouble()
    }

    private fun getMinValue(): Double {
        return if (prePaidAvailableCard.hasCard == 1) prePaidAvailableCard.reloadMinValue!!
            .toDouble() else prePaidAvailableCard.generateMinValue!!.toDouble()
    }

    private fun addBalanceToCredit(
        amount: String,
        operationType: String,
        cardSerial: String? = null,
    ) {
        // The ADD_BALANCE_CODE tag is what onTaskFinished checks to recognise this response.
        val task: Task =
            GenerateAndRechargeCard(amount, operationType, cardSerial)
                .withTag(APITags.ADD_BALANCE_CODE)

        // Runs with a progress dialog. This activity is handed to the executor and implements
        // TaskExecutorCallback, which is how the result reaches onTaskFinished.
        TaskExecutor(this)
            .withTask(task)
            .withShowDialog(true)
            .execute()
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // Compares by reference (===), so the response tag must be the same object as
        // APITags.ADD_BALANCE_CODE.
        if (APITags.ADD_BALANCE_CODE === result.owner.tag) {
            if (result.isResult) {
                // The result is converted to JSON with Gson so fields can be read by key. A
                // missing "AccountInfo" or "Balance" key makes JSONObject throw.
                val json2 = Gson().toJson(result.resultObject)
                val jObject = JSONObject(json2)
                val balance = jObject.getJSONObject("AccountInfo").getString("Balance")
                // The session balance is updated before BalanceUpdateEvent is posted, because the
                // event reads it back.
                sessionManager.sharedAccount?.accountInfo!!.balance = balance
                bus.post(BalanceUpdateEvent(sessionManager.sharedAccount?.accountInfo?.balance))
                EventBus.getDefault().post(MasterCardDashBoardActivity())
                EventBus.getDefault().post(AvailableCardsActivity())
                // With false, AvailableCardsActivity itself stays open while the activities above
                // it are finished.
                ActivityUtils.finishToActivity(AvailableCardsActivity::class.java, false)
                if (prePaidAvailableCard.hasCard == 1) {
                    GateToPayNavigationManager.startDashBoardActivity(prePaidAvailableCard)
                } else {
                    // hasCard is set before the object is passed on, so the dashboard receives an
                    // issued card. The "cardNumber" from the response becomes the "card_serial"
                    // extra.
                    prePaidAvailableCard.hasCard = 1
                    ActivityUtils.startActivity(
                        Intent(this, MasterCardDashBoardActivity::class.java)
                            .putExtra("Available_Card_Object", prePaidAvailableCard as Serializable)
                            .putExtra("card_serial", jObject.getString("cardNumber"))
                    )

                }


            } else {
                // On failure only the server's error description is shown, and no session state
                // changes.
                val errorDesc: String? = result.errorDesc
                ErrorDialog.newInstance(this).show(errorDesc)
            }
        }
    }
}
