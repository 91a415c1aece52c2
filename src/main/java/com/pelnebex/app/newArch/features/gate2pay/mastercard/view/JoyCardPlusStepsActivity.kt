/*
 * Shows the steps screen for a prepaid card, built from the card object, serial and generation fee
 * that the launching intent must supply. onViewAttach reads the intent first, then wires the
 * card-settings link, styles the how-to-fund text and builds the funding dialog once. The
 * how-to-fund text opens that shared dialog, whose link sends an ACTION_VIEW intent to a web page
 * and whose OK button dismisses it.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityJoyCardPlusStepsBinding
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager

class JoyCardPlusStepsActivity: BaseActivity<ActivityJoyCardPlusStepsBinding>() {

    /**
     * Filled in parseIntentData and later handed to the card settings navigation, so it must be
     * set before any tap on the settings text.
     */
    lateinit var prePaidAvailableCard: PrePaidAvailableCard
    lateinit var cardSerial: String

    /**
     * Built once in showHowToFundCardDialog and then reused for every show and dismiss; it stays
     * null until that call.
     */
    private var showHowToFundDialog: Dialog? = null

    override fun initViewModel() {

    }

    override fun getLayoutRes(): Int = R.layout.activity_joy_card_plus_steps

    override fun getToolbarTitle(): Any = getString(R.string.joy_card_plus_title)

    override fun onViewAttach() {
        super.onViewAttach()

        // Runs first because the click handlers below depend on the fields it sets.
        parseIntentData()
        mBinding.tvJoyCardSetting.setOnClickListener {
            goToCardSettingActivity()
        }

        // The link's listener reads the dialog with a safe call at tap time, so the dialog only
        // has to exist before the first tap.
        howToFund()
        // init how to fund dialog
        showHowToFundCardDialog()
    }

    private fun parseIntentData() {

        // A missing card or serial extra makes this cast or the !! below throw, so callers must
        // always pass both.
        prePaidAvailableCard = intent?.extras?.get("Available_Card_Object") as PrePaidAvailableCard
        cardSerial = intent?.getStringExtra("card_serial")!!
        mBinding.tvGenerateJoyCardPlusFees.text="$"+intent?.getStringExtra("generation_fees")
    }

    private fun goToCardSettingActivity() {
        GateToPayNavigationManager.startMasterCardSettingActivity(prePaidAvailableCard)
    }

    // Underlined how-to-fund link; tapping it opens the funding dialog
    private fun howToFund() {

        val text = getString(R.string.how_to_fund)
        val mSpannableString = SpannableString(text)

        // The span's onClick is only reached through a link movement method, which is not set
        // here; taps go to the view's click listener instead.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = resources.getColor(R.color.darkBlue)
            }
        }

        mSpannableString.setSpan(clickableSpan, 0, mSpannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val underlineSpan = UnderlineSpan()
        mSpannableString.setSpan(underlineSpan, 0, mSpannableString.length, 0)

        mBinding.tvHowTofund.text = mSpannableString
        mBinding.tvHowTofund.setOnClickListener { showHowToFundDialog?.show() }

    }

    private fun showHowToFundCardDialog() {
        showHowToFundDialog =
                Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar)
        // Window features must be requested before setContentView.
        showHowToFundDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        showHowToFundDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0x77000000))
            showHowToFundDialog!!.setContentView(R.layout.how_to_fund_alert_dialog)
            // These lookups only find views after setContentView has inflated the dialog layout.
            showHowToFundDialog!!.findViewById<TextView>(R.id.tv_scradu_url).setOnClickListener {
                startSCardiWebPage()
            }
            showHowToFundDialog!!.findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener { showHowToFundDialog?.dismiss() }
    }

    private fun startSCardiWebPage() {
        val urlIntent = Intent(
            Intent.ACTION_VIEW,
                Uri.parse("https://scardu.com/resellers/")
        )
        startActivity(urlIntent)
    }
}
