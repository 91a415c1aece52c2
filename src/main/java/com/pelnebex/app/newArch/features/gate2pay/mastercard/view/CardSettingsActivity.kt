/*
 * Shows the settings screen for one prepaid card taken from the launching intent, with rows to
 * block or unblock it, close it, report a problem and, for card id "8", recover its PIN.
 * initViewModel stores the card in prePaidAvailableCard, which every later step reads, so it has
 * to run before onViewAttach sets up the labels and click listeners. Block and unblock go through
 * a confirmation dialog, then a ChangeCardStatus task whose result comes back to onTaskFinished.
 * That method flips the stored status, updates the label and refreshes the balance. PIN recovery
 * runs through the view model's LiveData, and its observer fills a custom dialog.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.addTextChangedListener
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.Task
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.databinding.ActivityCardSettingsBinding
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.events.BalanceUpdateEvent
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.gate2pay.apis.ChangeCardStatus
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.CardListViewModel
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.PinCodeRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.PinCodeResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.ui.activities.master.WebViewActivity
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.pelnebex.app.utility.AppConstants
import com.pelnebex.app.utility.LanguageHelper
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

/**
 * Implements TaskExecutorCallback so that the TaskExecutor built in changeCardStatus can deliver
 * its result to onTaskFinished.
 */
class CardSettingsActivity : BaseActivity<ActivityCardSettingsBinding>(), TaskExecutorCallback {
    /**
     * Supplied by Koin, and used here only to fetch the PIN.
     */
    private val mViewModel by viewModel<CardListViewModel>()
    /**
     * Set only by parseIntentData. Reading it before then, for example from getToolbarTitle,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var prePaidAvailableCard: PrePaidAvailableCard
    override fun getToolbarTitle(): Any {
        // Only id "8" gets the excellence title. Ids "7" and "9" and any other id all get the
        // Mastercard title.
        return when (prePaidAvailableCard.id) {
            "7" -> getString(R.string.mastercard_setting_title)
            "8" -> getString(R.string.majed_card_excellence_setting)
            "9" -> getString(R.string.mastercard_setting_title)
            else -> getString(R.string.mastercard_setting_title)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_card_settings
    }

    override fun initViewModel() {
        // This has to come first, because every other method reads prePaidAvailableCard.
        parseIntentData()
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // Labels are set before the listeners are attached. The block listener relies on the same
        // gate2PayCardList[0] status that the label shows.
        setUpViews()
        closeCard()
        blockOrUnbLock()
        reportProblemOnclick()
    }

    private fun parseIntentData() {
        // The non-nullable cast throws if the "Available_Card_Object" extra is missing or has a
        // different type. CloseCardConfirmationActivity is started with this same key.
        prePaidAvailableCard = intent.extras?.get("Available_Card_Object") as PrePaidAvailableCard
    }

    private fun setUpViews() {
        // Only the first entry of gate2PayCardList is read, and indexing it throws if the list is
        // empty. Status "2" gives the block label and "3" the unblock label. Any other status
        // keeps the layout's default text.
        prePaidAvailableCard.gate2PayCardList[0].let { card ->
            if (card.cardStatus == "2") {
                mBinding.tvBlockUnblockTxt.text = getString(R.string.mastercard_setting_block)
            } else if (card.cardStatus == "3") {
                mBinding.tvBlockUnblockTxt.text = getString(R.string.mastercard_setting_unblock)
            }
        }

        if (prePaidAvailableCard.isActive == "0")
            // An isActive of "0" hides the block/unblock row, so its listener can't be reached.
            mBinding.layoutBlock.visibility = View.GONE

        // For card "8" the PIN dialog is built once here, and the Mastercard labels set above are
        // replaced with the excellence wording.
        if (prePaidAvailableCard.id == "8") {
            mBinding.layoutForgetPinCode.visibility = View.VISIBLE
            setUpForgetPinCOdeDialog()
            mBinding.layoutForgetPinCode.setOnClickListener {
                forgetPinCodeDialod?.show()
            }
            mBinding.tvCloseCard.text = getString(R.string.close_excellence_card)
            prePaidAvailableCard.gate2PayCardList[0].let { card ->
                if (card.cardStatus == "2") {
                    mBinding.tvBlockUnblockTxt.text = getString(R.string.block_excellence_card)
                } else if (card.cardStatus == "3") {
                    mBinding.tvBlockUnblockTxt.text = getString(R.string.unblock_excellence_card)

                }
            }
        }


    }

    /**
     * Stays null for every card other than "8". Only card "8" shows the row whose click calls show
     * on it.
     */
    private var forgetPinCodeDialod: Dialog? = null

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // This event is posted for every result, whatever the task tag and whether it succeeded.
        EventBus.getDefault().post(AvailableCardsActivity())
        val task = result.owner
        // Results with any other tag are ignored apart from the post above.
        if (APITags.CHANGE_CARD_STATUS_CODE == task.tag) {
            if (result.isResult) {
                // The stored status is flipped so the next tap offers the opposite action. For
                // example, a card at "2" becomes "3" and now shows the unblock label. Only the
                // block direction is sent to analytics.
                prePaidAvailableCard.gate2PayCardList[0].let { card ->
                    if (card.cardStatus == "2") {
                        prePaidAvailableCard.gate2PayCardList[0].cardStatus = "3"
                        mBinding.tvBlockUnblockTxt.text = getString(R.string.mastercard_setting_unblock)
                        AppAnalyticsManager.getInstance()
                            .trackEngineeringEvent(
                                "JoyCard_Block_Card",
                                AppAnalyticsManager.appendAdditionalProperties())
                    } else if (card.cardStatus == "3") {
                        prePaidAvailableCard.gate2PayCardList[0].cardStatus = "2"
                        mBinding.tvBlockUnblockTxt.text = getString(R.string.mastercard_setting_block);

                    }
                }
                // The result object is turned into JSON text and parsed again so that
                // "userBalance" can be read by name. getString throws JSONException if that key is
                // absent.
                val resObj = Gson().toJson(result.resultObject)
                val jsonObj = JSONObject(resObj)
                //update balance
                if (prePaidAvailableCard.id != "9") {
                    // The !! throws if the shared account has no accountInfo.
                    sessionManager.sharedAccount?.accountInfo!!.balance = jsonObj.getString("userBalance")
                    // The updated balance is broadcast so other screens can show it.
                    bus.post(BalanceUpdateEvent(sessionManager.sharedAccount?.accountInfo?.balance))
                    EventBus.getDefault().post(MasterCardDashBoardActivity())
                    EventBus.getDefault().post(AvailableCardsActivity())
                }

            } else {
                // On failure the status and label stay as they were, and only the server's error
                // text is shown.
                val errorDesc = result.errorDesc;
                ErrorDialog.newInstance(this).show(errorDesc);
            }
        }
    }


    private fun closeCard() {
        mBinding.layoutClose.setOnClickListener {
            // The same card object is passed on under the key that parseIntentData reads.
            ActivityUtils.startActivity(Intent(this, CloseCardConfirmationActivity::class.java).putExtra(
                "Available_Card_Object", prePaidAvailableCard as Serializable
            ))
        }
    }

    private fun blockOrUnbLock() {
        mBinding.layoutBlock.setOnClickListener {
            val gate2PayCardList = prePaidAvailableCard.gate2PayCardList
            // Nothing happens on an empty list, a null status or any status other than "2" or "3".
            if (gate2PayCardList.isNotEmpty()) {
                if (gate2PayCardList[0].cardStatus == null) {
                    return@setOnClickListener
                }
                if (gate2PayCardList[0].cardStatus == "2") {
                    // Blocking uses an empty title. The unblock message has the card's
                    // unblock_fees filled into it.
                    blockOrUnbLockALertDialog("", getString(R.string.gate2pay_block_alert_msg), "block")
                } else if (gate2PayCardList[0].cardStatus == "3") {
                    blockOrUnbLockALertDialog(getString(R.string.gate2pay_unblock_card_title),
                        getString(R.string.gate2pay_unblock_alert_msg, prePaidAvailableCard.unblock_fees),
                        "unblock")
                }
            }
        }
    }

    private fun changeCardStatus(action: String, cardSerial: String) {
        // The tag lets onTaskFinished tell this result apart. The executor shows its own progress
        // dialog while the task runs.
        val task: Task = ChangeCardStatus(action, cardSerial).withTag(APITags.CHANGE_CARD_STATUS_CODE)
        TaskExecutor(this).withTask(task).withShowDialog(true).execute()
    }

    private fun reportProblemOnclick() {
        mBinding.layoutReport.setOnClickListener { reportProblem() }
    }

    private fun reportProblem() {
        val url: String
        // Only an exact "Saudi Arabia" country picks the SA page. A missing account or any other
        // value gets the default URL.
        url = if (sessionManager.sharedAccount?.country == "Saudi Arabia") {
            AppConstants.URL_MASTERCARD_REPORTPROBLEM_SA
        } else {
            AppConstants.URL_MASTERCARD_REPORTPROBLEM
        }
        // The URL is used as a format string whose placeholder receives the current language.
        val formattedUrl = String.format(url, LanguageHelper.getCurrentLang())
        startActivity(Intent(this, WebViewActivity::class.java).putExtra(
            "EXTRA_URL", formattedUrl
        ).putExtra("EXTRA_TITLE", getString(R.string.mastercard_setting_report)))
    }

    private fun blockOrUnbLockALertDialog(title: String, msg: String, action: String) {
        // The serial is read when OK is tapped, so it always matches the first card's current
        // serial. Cancel only dismisses the dialog.
        AlertDialog.Builder(this).setMessage(msg).setTitle(title).setPositiveButton(getString(R.string.btn_ok), { dialog: DialogInterface?, which: Int ->
            val cardSerial = prePaidAvailableCard.gate2PayCardList[0].cardSerial
            changeCardStatus(action, cardSerial)
        }).setNegativeButton(getString(R.string.btn_cancel), { dialog, which -> dialog.dismiss() }).setIcon(android.R.drawable.ic_dialog_alert).show()
    }

    /**
     * Becomes true only after a PIN has been fetched, and nothing resets it. From then on, OK just
     * closes the dialog.
     */
    private var isPinCodeShowed = false
    private fun setUpForgetPinCOdeDialog() {
        // Built once and reused on every show, so views changed in one showing keep those changes
        // the next time it opens.
        forgetPinCodeDialod = Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar)
        forgetPinCodeDialod!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        forgetPinCodeDialod!!.setCancelable(true)
        forgetPinCodeDialod!!.window!!.setBackgroundDrawable(ColorDrawable(0x77000000))
        forgetPinCodeDialod!!.setContentView(R.layout.forget_my_pin_code_dialog)
        val etCardCvv = forgetPinCodeDialod!!.findViewById<EditText>(R.id.et_card_cvv)
        val dialogTitle = forgetPinCodeDialod!!.findViewById<TextView>(R.id.tv_get_pin_code_title)
        val btnOk = forgetPinCodeDialod!!.findViewById<AppCompatButton>(R.id.btn_ok)
        // OK is enabled only when the CVV is exactly 3 characters long. Any other length,
        // including empty, disables it.
        etCardCvv.addTextChangedListener(afterTextChanged = {
            btnOk.isEnabled = etCardCvv.text.toString().length == 3
        })
        // The first tap hides the CVV field, retitles the dialog and requests the PIN. The PIN
        // layout is made visible on every tap.
        btnOk.setOnClickListener { view: View? ->
            val pinCodeLayout = forgetPinCodeDialod!!.findViewById<LinearLayoutCompat>(
                R.id.pin_code_layout)

            pinCodeLayout.visibility = View.VISIBLE
            // Once a PIN has been shown, tapping OK only dismisses the dialog.
            if (isPinCodeShowed) {
                forgetPinCodeDialod!!.dismiss()
                return@setOnClickListener
            }

            etCardCvv.visibility = View.GONE
            dialogTitle.text = getString(R.string.your_pin_code_is)
            val cardCvv = etCardCvv.text.toString()
            val cardSerial = prePaidAvailableCard.gate2PayCardList[0].cardSerial
            val tvPinCode1 = forgetPinCodeDialod!!.findViewById<TextView>(R.id.tv_pin_code_1)
            val tvPinCode2 = forgetPinCodeDialod!!.findViewById<TextView>(R.id.tv_pin_code_2)
            val tvPinCode3 = forgetPinCodeDialod!!.findViewById<TextView>(R.id.tv_pin_code_3)
            val tvPinCode4 = forgetPinCodeDialod!!.findViewById<TextView>(R.id.tv_pin_code_4)
            getPinCode(cardCvv, cardSerial, pinCodeLayout, tvPinCode1, tvPinCode2, tvPinCode3,
                tvPinCode4)
        }
    }

    /**
     * Each call starts a new request and attaches a new observer tied to this activity's
     * lifecycle. Several taps before a reply can therefore register several observers.
     */
    private fun getPinCode(
        cardCvv: String, cardSerial: String, pinCodeLayout: LinearLayoutCompat,
        tvPinCode1: TextView, tvPinCode2: TextView, tvPinCode3: TextView, tvPinCode4: TextView,
    ) {
        mViewModel.observeGetCardPinCode(PinCodeRequest(cardCvv, cardSerial))
            .observe(this, object : BaseLegacyDataObserver<LegacyResponse<PinCodeResponse>>() {
                // Loading and errors use the base activity's popup helpers.
                override fun onError(message: String?, errorCode: Int?) {
                    hidePopupLoading()
                    // The CVV field comes back, so the user can correct the CVV and try again.
                    forgetPinCodeDialod?.findViewById<EditText>(R.id.et_card_cvv)?.visibility = View.VISIBLE
                    showPopupError(message)
                }

                override fun onSuccess(it: LegacyResponse<PinCodeResponse>) {
                    hidePopupLoading()
                    // Set before the PIN is drawn, so the next OK tap closes the dialog even if
                    // the body had no PIN.
                    isPinCodeShowed = true
                    // A missing body gives a null PIN, which setPinCodeOnView ignores.
                    val pinCode = it.bodyResponse?.pinCode

                    setPinCodeOnView(pinCode, pinCodeLayout, tvPinCode1, tvPinCode2, tvPinCode3,
                        tvPinCode4)
                }

                override fun onLoading() {
                    showPopupLoading()
                }

            })
    }

    // The PIN arrives as a number, so leading zeros are restored before splitting it into four digits
    private fun setPinCodeOnView(pinCode: Int?, pinCodeLayout: LinearLayoutCompat, tvPinCode1: TextView,
                                 tvPinCode2: TextView, tvPinCode3: TextView, tvPinCode4: TextView,
    ) {
        // The PIN arrives as a number, so padding restores its leading zeros. For example, 742
        // becomes "0742" and fills the four boxes with 0, 7, 4 and 2. A missing PIN leaves the
        // boxes empty.
        if (pinCode == null) return
        // padStart never shortens the string, so a PIN longer than four digits shows only its
        // first four. For example, 12345 fills the boxes with 1, 2, 3 and 4.
        tvPinCode1.text = pinCode.toString().padStart(4, '0')[0].toString()
        tvPinCode2.text = pinCode.toString().padStart(4, '0')[1].toString()
        tvPinCode3.text = pinCode.toString().padStart(4, '0')[2].toString()
        tvPinCode4.text = pinCode.toString().padStart(4, '0')[3].toString()
    }
}
