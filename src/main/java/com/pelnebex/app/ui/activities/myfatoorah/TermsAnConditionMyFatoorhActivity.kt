/*
 * Shows the MyFatoorah terms and lets the user go on to AmountMyFatoorahActivity. The confirm
 * button is tied to the agreement checkbox, and the screen closes when an InitMyFatoorah event
 * arrives after payment.
 */
package com.pelnebex.app.ui.activities.myfatoorah

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityTermsAnConditionMyFatoorhBinding
import com.pelnebex.app.entities.my_fatoorah.InitMyFatoorah
import com.pelnebex.app.newArch.base.BaseActivity
import org.greenrobot.eventbus.Subscribe

class TermsAnConditionMyFatoorhActivity : BaseActivity<ActivityTermsAnConditionMyFatoorhBinding>() {
    override fun getToolbarTitle(): Int? {
        return R.string.terms_and_condition
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_terms_an_condition_my_fatoorh
    }

    override fun initViewModel() {

    }

    override fun onViewAttach() {
        super.onViewAttach()

        // Each time the checkbox changes, its checked state is copied onto the confirm button's
        // enabled state.
        mBinding.cbAgreement.setOnCheckedChangeListener { button, b ->
            mBinding.btnConfirm.isEnabled = b
        }
        mBinding.btnConfirm.setOnClickListener {
            ActivityUtils.startActivity(AmountMyFatoorahActivity::class.java)
        }
    }

    /**
     * The event is posted by WebViewMyFatoorahActivity once a payment finishes, so this screen
     * also leaves the back stack.
     */
    @Subscribe
    fun finishWhenOrderSucces(event: InitMyFatoorah) {
        finish()
    }
}
