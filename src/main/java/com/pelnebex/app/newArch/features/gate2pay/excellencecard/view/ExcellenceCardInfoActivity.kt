/*
 * Shows information about a prepaid card received by intent, and its generate button opens the
 * terms and conditions screen with that same card. The click listener is attached before the
 * intent is read. This works because the card is only needed when the button is actually tapped.
 */
package com.pelnebex.app.newArch.features.gate2pay.excellencecard.view

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityExcellenceCardInfoBinding
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.Gate2payTermsConditionsActivity
import java.io.Serializable

class ExcellenceCardInfoActivity : BaseActivity<ActivityExcellenceCardInfoBinding>() {

    override fun getLayoutRes() = R.layout.activity_excellence_card_info

    override fun getToolbarTitle() = getString(R.string.majed_card_excellence_title)

    override fun initViewModel() {
    }

    lateinit var prePaidAvailableCard: PrePaidAvailableCard

    override fun onViewAttach() {
        super.onViewAttach()
        startGenerateCard()
        parseIntentData()
    }

    private fun parseIntentData() {
        val intent = intent.extras
        // The caller must pass this extra; if it is absent, the cast throws.
        prePaidAvailableCard = intent?.get("Available_Card_Object") as PrePaidAvailableCard
    }

    private fun startGenerateCard(){
        mBinding.btnGenerateJoyCard.setOnClickListener{
            // Forwards the card under the same key, so the next screen can read it the same way.
            ActivityUtils.startActivity(Intent(this, Gate2payTermsConditionsActivity::class.java)
                    .putExtra("Available_Card_Object",prePaidAvailableCard as Serializable))
        }
    }
}
