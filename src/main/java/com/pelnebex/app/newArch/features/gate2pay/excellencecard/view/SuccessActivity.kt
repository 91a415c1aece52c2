/*
 * Shows a success screen with an empty toolbar title and no view model. Once the view is attached
 * it only wires the done button, so nothing runs until the user taps it.
 */
package com.pelnebex.app.newArch.features.gate2pay.excellencecard.view

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivitySuccessBinding
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import com.orhanobut.hawk.Hawk

import org.greenrobot.eventbus.EventBus

class SuccessActivity : BaseActivity<ActivitySuccessBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_success
    }

    override fun getToolbarTitle(): Any {
        return ""
    }

    override fun initViewModel() {
    }

    override fun onViewAttach() {
        super.onViewAttach()
        doneAndBackToDashBoard()
    }

    private fun doneAndBackToDashBoard() {
        // On tap it posts an event on the default EventBus, returns to the dashboard, then stores
        // true under the Hawk key "test".
        mBinding.btnDone.setOnClickListener {
            EventBus.getDefault().post(AvailableCardsActivity())
            GateToPayNavigationManager.goBackToDashBoard()
            Hawk.put("test", true)
        }
    }
}
