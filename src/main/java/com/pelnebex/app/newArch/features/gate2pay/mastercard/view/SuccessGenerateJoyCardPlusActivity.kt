/*
 * Shows the success screen after a balance is charged to a prepaid card, reading the card and the
 * balance text from the launching intent. When the view attaches, it wires the done button, posts
 * an event on the default EventBus and fills in the success text. The card's hasCard flag picks
 * both the button label and where the button leads, and the screen finishes after it navigates.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivitySuccessGenerateJoyCardPlusBinding
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import org.greenrobot.eventbus.EventBus

class SuccessGenerateJoyCardPlusActivity : BaseActivity<ActivitySuccessGenerateJoyCardPlusBinding>() {

    /**
     * Reading this throws if the intent has no such extra, because the nullable result is cast to
     * a non-null type; it is first read in onViewAttach.
     */
    val prePaidAvailableCard by lazy {
        intent.getSerializableExtra("Available_Card_Object") as PrePaidAvailableCard
    }
    private val couponBalance by lazy {
        intent.getStringExtra("couponBalance")
    }

    override fun getToolbarTitle() = getString(R.string.spcial_balance_charged_success_title)

    override fun getLayoutRes() = R.layout.activity_success_generate_joy_card_plus

    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()
        doneAndBackToDashBoard()
        EventBus.getDefault().post(AvailableCardsActivity())
        if (prePaidAvailableCard.hasCard == 1){
            mBinding.btnDone.text = getString(R.string.internet_exit)
        }
        // couponBalance is nullable, so a missing extra is formatted as the text null.
        mBinding.tvSuccessFund.text = String.format(getString(R.string.success_charge_premium_amount), couponBalance)
    }

    private fun doneAndBackToDashBoard() {
        mBinding.btnDone.setOnClickListener {
            if (prePaidAvailableCard.hasCard == 1) {
                GateToPayNavigationManager.startDashBoardActivity(prePaidAvailableCard)
            } else {
                GateToPayNavigationManager.startGenerateJoyCardPlus(prePaidAvailableCard)
            }
            finish()
        }
    }

}
