/*
 * Lets the user enter an amount, pick a MyFatoorah payment method and move on to the receipt
 * screen. Limits and methods come from a cached InitMyFatoorah under the Hawk key
 * "InitMyFatoorah", or else from a MyFatoorahInitiatePaymentTask. The confirm button validates the
 * amount and reloads the methods for it. That reveals the method list and locks the input.
 * nextPage then requests the final payment data, and onTaskFinished routes every result by its
 * APITags tag. Shared state is initMyFatoorah, which drives validation, and the adapter's
 * checkedIndex, which picks the method sent onward.
 */
package com.pelnebex.app.ui.activities.myfatoorah

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.my_fatoorah.MyFatoorahInitiatePaymentTask
import com.pelnebex.app.entities.my_fatoorah.InitMyFatoorah
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.systemDesign.views.AppAmountInput
import com.pelnebex.app.systemDesign.views.AppButton
import com.pelnebex.app.systemDesign.views.AppTextView
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.ui.activities.myfatoorah.adpter.PaymentListItemAdapter
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import com.google.android.material.textfield.TextInputEditText
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.Subscribe

class AmountMyFatoorahActivity : BaseActivity(), TaskExecutorCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_amount_my_fatoorah)
        setUpToolBar()
        setToolbarTitle(R.string.btn_add_money)
        setToolBarBack()
        // The adapter starts with an empty list and is filled later through updateAdpter; it must
        // be assigned before callMyFatoorahInitiatePayment runs, because that method uses the
        // lateinit field.
        paymentListItemAdapter = PaymentListItemAdapter(this, ArrayList(), null)
        val rcPayment: RecyclerView = findViewById(R.id.rc_payment)
        rcPayment.adapter = paymentListItemAdapter
        // An amount of "0" is sent only to fetch the limits and methods before the user has typed
        // anything.
        callMyFatoorahInitiatePayment("0")


        AppAnalyticsManager.getInstance().trackEngineeringEvent(
            "Fund Through Refill Coupons Viewed",
            AppAnalyticsManager.appendAdditionalProperties()
        )
        showGoneAmountView()
    }

    /**
     * Being lazy, the view is looked up on first use, which comes after setContentView.
     */
    private val mEtAmount: TextInputEditText by lazy {
        findViewById<com.pelnebex.app.systemDesign.views.AppAmountInput>(R.id.input_amount).getInputEditText()
    }


    /**
     * Holds the min/max limits and payment methods; while it is null checkValidationAmount always
     * fails.
     */
    var initMyFatoorah: InitMyFatoorah? = null
    lateinit var paymentListItemAdapter: PaymentListItemAdapter




    private fun showGoneAmountView() {
        findViewById<AppButton>(R.id.confirm_amount).setOnClickListener {
            confirmaPayment()
        }


    }

    // Closes this screen when an InitMyFatoorah event is posted
    @Subscribe
    fun finishWhenOrderSuccess(initMyFatoorah: InitMyFatoorah?) {
        finish()
    }

    fun callMyFatoorahInitiatePayment(amount: String) {

        // When a cached copy exists, no network call is made and the limits and list are applied
        // at once.
        if (Hawk.contains("InitMyFatoorah")) {
            initMyFatoorah = Hawk.get<InitMyFatoorah>("InitMyFatoorah")
            findViewById<AppAmountInput>(R.id.input_amount).setUp(
                initMyFatoorah?.minAmount?.toDouble()!!, initMyFatoorah?.maxAmount?.toDouble()!!
            )
            paymentListItemAdapter.updateAdpter(initMyFatoorah?.paymentmethods)
        } else
            TaskExecutor(this)
                .withShowDialog(true)
                .withTask(MyFatoorahInitiatePaymentTask(amount).withTag(APITags.MyFatoorahInitiatePayment))
                .execute()
    }

    fun confirmaPayment() {

        var amount = mEtAmount.text.toString()

        // Only one leading and one trailing dot are removed, e.g. "5." becomes "5" and "." becomes
        // an empty string.
        if (amount.startsWith(".")) {
            amount = amount.substring(1)
        }
        if (amount.endsWith(".")) {
            amount = amount.substring(0, amount.length - 1)
        }

        // The trimmed text is written back because checkValidationAmount reads the field, not the
        // local variable.
        mEtAmount.setText(amount)

        if (!checkValidationAmount()) {
            setLayout_Amount(true)
            return
        }

        setLayout_Amount(false)


        // The MyFatoorahLISTPayment tag makes onTaskFinished reveal the method list rather than
        // open the receipt.
        TaskExecutor(this)
            .withShowDialog(true)
            .withTask(MyFatoorahInitiatePaymentTask(amount).withTag(APITags.MyFatoorahLISTPayment))
            .execute()


    }

    fun nextPage(view: View) {

        var amount = mEtAmount.text.toString()

        if (amount.startsWith(".")) {
            amount = amount.substring(1)
        }
        if (amount.endsWith(".")) {
            amount = amount.substring(0, amount.length - 1)
        }

        mEtAmount.setText(amount)

        if (!checkValidationAmount()) {
            setLayout_Amount(true)
            return
        }

        setLayout_Amount(false)

        // A checkedIndex of -1 means no payment method is selected yet.
        if (paymentListItemAdapter.checkedIndex == -1) {
            Toast.makeText(
                this,
                getString(R.string.please_select_payment),
                Toast.LENGTH_LONG
            ).show()
            return
        }


        TaskExecutor(this)
            .withShowDialog(true)
            .withTask(MyFatoorahInitiatePaymentTask(amount).withTag(APITags.FinalFatoorahInitiatePayment))
            .execute()


    }

    private fun checkValidationAmount(): Boolean {

        // A lone separator is cleared and rejected so the field does not keep text that cannot
        // parse.
        if (mEtAmount.text.toString() == "." || mEtAmount.text.toString() == ",") {
            mEtAmount.setText("")
            return false

        } else if (TextUtils.isEmpty(mEtAmount.text) || initMyFatoorah == null)
            return false

        // Non-numeric text fails here; the range check is inclusive, e.g. with min 5 and max 500,
        // both 5 and 500 pass but 4.99 fails.
        val value = mEtAmount.text.toString().toDoubleOrNull() ?: return false
        return value >= initMyFatoorah!!.minAmount?.toDouble()!! &&
                value <= initMyFatoorah!!.maxAmount?.toDouble()!!
    }


    /**
     * INVISIBLE rather than GONE keeps the error line's space, so the layout does not shift when
     * it toggles.
     */
    private fun setLayout_Amount(showError: Boolean) {
        if (showError)
            findViewById<AppTextView>(R.id.txt_error_amount).visibility = View.VISIBLE
        else
            findViewById<AppTextView>(R.id.txt_error_amount).visibility = View.INVISIBLE
    }


    /**
     * Successful results are dispatched by the tag of the task that produced them; any failure
     * shows its errorDesc in an ErrorDialog.
     */
    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        if (result.isResult)
            when {
                APITags.MyFatoorahInitiatePayment == result.owner.tag -> {

                    val initMyFatoorah = result.resultObject as InitMyFatoorah

                    paymentListItemAdapter.updateAdpter(initMyFatoorah.paymentmethods)

                    this.initMyFatoorah = initMyFatoorah
                    findViewById<AppAmountInput>(R.id.input_amount).setUp(
                        initMyFatoorah.minAmount?.toDouble()!!, initMyFatoorah.maxAmount?.toDouble()!!
                    )
                }
                APITags.FinalFatoorahInitiatePayment == result.owner.tag -> {

                    val initMyFatoorah = result.resultObject as InitMyFatoorah


                    val bundle = Bundle()
                    val tempPaymentListsss = initMyFatoorah.paymentmethods
                    // The method is taken from the new response at the position the user selected
                    // in the adapter's list.
                    val tempPaymentListsss2 =
                        tempPaymentListsss[paymentListItemAdapter.checkedIndex]

                    // The list is replaced by the one selected method, so the receipt screen
                    // receives only that method under the "data" key.
                    initMyFatoorah.paymentmethods = ArrayList()
                    initMyFatoorah.paymentmethods.add(0, tempPaymentListsss2)

                    bundle.putSerializable(
                        "data", initMyFatoorah
                    )

                    ActivityUtils.startActivity(bundle, ReciptMyFatoorahActivity::class.java)
                }
                APITags.MyFatoorahLISTPayment == result.owner.tag -> {

                    val initMyFatoorah = result.resultObject as InitMyFatoorah

                    paymentListItemAdapter.updateAdpter(initMyFatoorah.paymentmethods)

                    this.initMyFatoorah = initMyFatoorah
                    findViewById<AppAmountInput>(R.id.input_amount).setUp(
                        initMyFatoorah.minAmount?.toDouble()!!, initMyFatoorah.maxAmount?.toDouble()!!
                    )


                    // Once the amount is accepted, the methods are shown, the confirm button is
                    // hidden and the amount is locked, so nextPage sends the same amount that
                    // loaded this list.
                    findViewById<LinearLayout>(R.id.payment_method_ll).visibility = View.VISIBLE
                    findViewById<AppButton>(R.id.confirm_amount).visibility = View.GONE

                    mEtAmount.isEnabled = false
                }
            }
        else
            ErrorDialog.newInstance(this).show(result.errorDesc)

    }
}
