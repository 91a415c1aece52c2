/*
 * Shows a pending person-to-person transfer that arrives in the launching intent and, on confirm,
 * starts it. After the base class attaches the view, populateViews fills the receiver, amount, fee
 * and total, and the confirm button calls proceedRequest. That method checks the balance and the
 * connection, then runs P2PInitiateTask through a TaskExecutor whose callbacks open the error
 * screen or the confirm screen.
 */
package com.pelnebex.app.newArch.features.p2p.view

import android.content.Intent
import com.pelnebex.app.R
import com.pelnebex.app.api.entities.APIResponse
import com.pelnebex.app.api.interfaces.TaskExecutor
import com.pelnebex.app.api.interfaces.TaskExecutorCallback
import com.pelnebex.app.api.services.p2p.P2PInitiateTask
import com.pelnebex.app.databinding.ActivityP2pTransactionSummaryBinding
import com.pelnebex.app.entities.p2p.P2PPendingTrns
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.model.apiResponse.p2p.P2pSummaryResponseBody
import com.pelnebex.app.newArch.util.UtilFunctions
import com.pelnebex.app.ui.activities.p2p.SendMoneyConfirmActivity
import com.pelnebex.app.ui.activities.p2p.SendMoneyErrorActivity

class P2pTransactionSummaryActivity : BaseActivity<ActivityP2pTransactionSummaryBinding>() {


    ////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////// Initialization  //////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    private val mSummaryData by lazy {
        // Read on first use. The non-null assertion throws if the intent has no parcelable under
        // "object", so the activity must be started with one.
        intent?.getParcelableExtra<P2pSummaryResponseBody>("object")!!
    }

    /**
     * Phone number and code go straight into P2PInitiateTask and may be null if their extras are
     * absent.
     */
    private val mMobileNumber by lazy {
        intent?.getStringExtra("phone")
    }
    private val mPhoneCode by lazy {
        intent?.getStringExtra("phoneCode")
    }

    ////////////////////////////////////////////////////////////////////////////////
    ////////////////////////// BaseActivity overrides //////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    override fun onViewAttach() {
        super.onViewAttach()
        populateViews()
        setUpListeners()
    }

    override fun getLayoutRes() = R.layout.activity_p2p_transaction_summary

    override fun getToolbarTitle() = R.string.transfer_summary
    override fun initViewModel() {}

    ////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// Methods  //////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////

    private fun setUpListeners() {
        mBinding.btnConfirm.setOnClickListener {
            proceedRequest()
        }
    }

    private fun populateViews() {
        mBinding.tvReceiverNumber.text = mSummaryData.p2PPendingTrnDetails?.receiverMobile
        mBinding.tvTransferAmount.text =
            UtilFunctions.getPriceWithLongCurrencyPlaceholder(
                mSummaryData.p2PPendingTrnDetails?.amount
            )
        mBinding.tvFeesAmount.text =
            UtilFunctions.getPriceWithLongCurrencyPlaceholder(mSummaryData.p2PPendingTrnDetails?.fee)
        mBinding.tvTotalFees.text = UtilFunctions.getPriceWithLongCurrencyPlaceholder(getTotalAmount()?.toString())
    }

    private fun getTotalAmount(): Double? {
        return mSummaryData.p2PPendingTrnDetails?.fee?.toDouble()?.plus(
            mSummaryData.p2PPendingTrnDetails?.amount?.toDouble()
                ?: 0.0
        )
    }

    private fun proceedRequest() {
        // The total is non-null asserted, so the fee must be present here. When the balance check
        // returns false, this method does nothing further.
        val adequate = sessionManager.checkIfBalanceIsAdequate(getTotalAmount()!!,true)
        if (adequate) {
            // With no connection, the popup is shown and no task is built.
            if (!networkHelper.isConnected()) {
                showPopupError(R.string.no_internet_connection_msg)
                return
            }
            // Only the amount goes to the task; the fee and total are used for display and the
            // balance check.
            val initiateTask = P2PInitiateTask(
                mPhoneCode, mMobileNumber,
                mSummaryData.p2PPendingTrnDetails?.amount
            )
            val initiateExecutor = TaskExecutor(object : TaskExecutorCallback {
                override fun onTaskFinished(taskExecutor: TaskExecutor, result: APIResponse?) {
                    // A refused response opens the error screen with its errorDesc. CLEAR_TOP
                    // reuses an existing instance of that screen in the task and closes the
                    // activities above it, instead of stacking another.
                    if (!result!!.isResult) {
                        val intent =
                            Intent(this@P2pTransactionSummaryActivity, SendMoneyErrorActivity::class.java)
                        intent.putExtra("error_msg", result.errorDesc)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        return
                    }
                    // The confirm screen opens only when the result object is a P2PPendingTrns,
                    // and the analytics event follows it. Any other type leaves the user on this
                    // screen.
                    if (result.resultObject is P2PPendingTrns) {
                        startActivity(
                            Intent(
                                this@P2pTransactionSummaryActivity,
                                SendMoneyConfirmActivity::class.java
                            )
                        )
                        AppAnalyticsManager.getInstance().trackEngineeringEvent(
                            "P2P", AppAnalyticsManager
                                .appendAdditionalProperties()
                        )
                    }
                }

                // A refused request also reaches onTaskFinished, which opens the error screen. Only
                // a run that ended without an answer (null) opens it here, with the could-not-load
                // message.
                override fun onExecutorError(result: APIResponse?) {
                    if (result != null) return
                    val intent =
                        Intent(this@P2pTransactionSummaryActivity, SendMoneyErrorActivity::class.java)
                    intent.putExtra("error_msg", getString(R.string.task_could_not_fetch_data))
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                }
            }).withTask(initiateTask)
            // withTask attaches the task that execute then runs.
            initiateExecutor.execute()
        }
    }
}
