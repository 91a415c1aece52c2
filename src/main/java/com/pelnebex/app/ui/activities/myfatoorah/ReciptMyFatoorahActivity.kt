/*
 * Shows the top-up summary for a MyFatoorah payment and starts the payment on the server. The
 * InitMyFatoorah passed in under "data" supplies the amount, the fee, the total and the first
 * payment method. Tapping next runs MyFatoorahExecutePaymentTask through TaskExecutor, which
 * reports back to onTaskFinished. A successful reply opens WebViewMyFatoorahActivity with the
 * payment URL and the amount. The screen closes when an InitMyFatoorah event arrives.
 */
package com.pelnebex.app.ui.activities.myfatoorah

import android.os.Bundle
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.entities.APITags
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.my_fatoorah.MyFatoorahExecutePaymentTask
import com.pelnebex.app.entities.my_fatoorah.InitMyFatoorah
import com.pelnebex.app.entities.my_fatoorah.MyFatoorahExecutePaymentResponse
import com.pelnebex.app.systemDesign.views.AppButton
import com.pelnebex.app.systemDesign.views.AppTextView
import com.pelnebex.app.ui.activities.BaseActivity
import com.pelnebex.app.ui.widgets.dialogs.ErrorDialog
import org.greenrobot.eventbus.Subscribe

class ReciptMyFatoorahActivity : BaseActivity() , TaskExecutorCallback {

    /**
     * Read from the intent in onCreate and used later by the click handler and by onTaskFinished,
     * so the "data" extra must hold an InitMyFatoorah.
     */
    lateinit var paymentmethods: InitMyFatoorah

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recipt_my_fatoorah)

        //Get Init Payment accepted array
        paymentmethods  = intent.extras?.getSerializable("data") as com.pelnebex.app.entities.my_fatoorah.InitMyFatoorah

        //Set UI
        setUpToolBar()
        setToolbarTitle(R.string.btn_add_money)
        setToolBarBack()

        // The dollar sign is put in front of the raw value, so a topUpAmount of "10" shows as
        // "$10".
        findViewById<TextView>(R.id.funding_amount).text =  "$"+paymentmethods.topUpAmount
        findViewById<AppTextView>(R.id.funding_fees).text = "$"+paymentmethods.topupFees
        // Only the first payment method is used here and in the task below, so the list needs at
        // least one entry.
        findViewById<AppTextView>(R.id.Payment_method).text = paymentmethods.paymentmethods[0].name
        findViewById<AppTextView>(R.id.total_charged).text = "$"+paymentmethods.topUpChargeAmount.toString()

        // The task sends the top-up amount and the id of the first method; withShowDialog(true)
        // asks the executor to show its dialog while the request runs.
        findViewById<AppButton>(R.id.next).setOnClickListener {
            //Get url from my fatora to open
            TaskExecutor(this)
                    .withShowDialog(true)
                    .withTask(
                            MyFatoorahExecutePaymentTask(paymentmethods.topUpAmount,
                                    paymentmethods.paymentmethods[0].paymentmethodid.toString()
                            ).withTag(APITags.MyFatoorahExecutePaymentTask))
                    .execute()
        }

    }

    /**
     * The WebView screen posts an InitMyFatoorah after a payment finishes, and this handler closes
     * the summary screen when that event arrives.
     */
    @Subscribe
    fun finishWhenOrderSucces(event: InitMyFatoorah) {
        finish()
    }

    override fun onTaskFinished(taskExecutor: TaskExecutor?, result: APIResponse) {
        // On a failed response the error description is shown and nothing else happens, so the
        // user stays on this screen.
        if (!result.isResult) {
            ErrorDialog.newInstance(this).show(result.getErrorDesc())
            return
        }
        // The tag set on the task above routes the reply here, and other tags are ignored.
        if (APITags.MyFatoorahExecutePaymentTask == result.getOwner().getTag()) {

            //Open Web view with payment url to complete the process
            var result : MyFatoorahExecutePaymentResponse = result.getResultObject() as MyFatoorahExecutePaymentResponse
            var bundle: Bundle = Bundle()
            // The keys "data" and "amount" are the ones WebViewMyFatoorahActivity reads for the
            // URL to load and for the analytics amount.
            bundle.putSerializable("data" ,  result.paymentLink.paymenturl )
            bundle.putString("amount" ,    paymentmethods.topUpAmount  )
            ActivityUtils.startActivity(bundle , WebViewMyFatoorahActivity::class.java)
        }
    }


}
