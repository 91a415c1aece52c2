/*
 * Takes a refill coupon code for a prepaid card passed in the launching intent, either to generate
 * that card or, in fund mode, only to fund its balance. On attach it reads the card from the
 * extras, fills in the fee and balance text and picks the card image. It then sends the code, with
 * spaces removed, through the view model, and the observed result drives the loading and error
 * popups. On success it stores the returned balance on the card and in the session, opens the
 * success screen, posts an event and closes.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.afollestad.materialdialogs.utils.MDUtil
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityJoyPlusCardGenerationBinding
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.gate2pay.mastercard.viewModel.JoyPlusCardGenerationModel
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.JoyPlusCouponResponse
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class JoyPlusCardGenerationActivity : BaseActivity<ActivityJoyPlusCardGenerationBinding>() {

	var prePaidAvailableCard: PrePaidAvailableCard? = null

	/**
	 * Fund mode is on only when the "FUND_GENERATION" extra equals "fund"; lazy, so the intent is
	 * read on first use.
	 */
	private val isFundMode: Boolean by lazy {
		intent?.getStringExtra("FUND_GENERATION") == "fund"
	}

	override fun getToolbarTitle(): Any {
		// In fund mode the title is always the fund-balance string; otherwise card id "8" gets its
		// own title, and any other id, or no card, gets the generation title.
		return if (!isFundMode) when (prePaidAvailableCard?.id) {
			"8" -> R.string.order_excellence_card_title
			else -> R.string.generate_joy_plus
		} else R.string.fund_balance_joy
	}

	override fun getLayoutRes(): Int = R.layout.activity_joy_plus_card_generation

	override fun initViewModel() {}
	internal val mViewModel: JoyPlusCardGenerationModel by viewModel()

	override fun onViewAttach() {
		super.onViewAttach()
		mBinding.llGenerateCard.visibility = if (isFundMode) View.GONE else View.VISIBLE
		// Must run before the id check below, because it is what sets prePaidAvailableCard.
		parseIntentData()
		// Id "9" picks one thumbnail; every other id, including a missing card, falls to the other
		// one.
		if (prePaidAvailableCard?.id == "9")
			mBinding.ivCardShape.setImageResource(R.drawable.generate_joy_plus_thumb)
		else
			mBinding.ivCardShape.setImageResource(R.drawable.excellence_card_thumb_small)

		mBinding.sdWeb.setOnClickListener { startSCardiWebPage() }
		// Submit is only enabled once the entered PIN is longer than 22 characters
		with(MDUtil) {
			mBinding.pinNumber.textChanged { mBinding.submit.isEnabled = it.length > 22 }
		}
		mBinding.submit.setOnClickListener {
			var value = mBinding.pinNumber.text.toString()
			// A code typed as "1234 5678" is sent as "12345678".
			value = value.replace(" ", "")
			val coupon = value
			if (coupon.isEmpty()) {
				mBinding.pinNumber.error = getString(R.string.error_field_required)
			} else {
				// A null card id is sent as the text "null", since toString is called on the
				// nullable value.
				mViewModel.addRefillCoupon(coupon, prePaidAvailableCard?.id.toString())
					.observe(this, object : BaseLegacyDataObserver<JoyPlusCouponResponse>() {
						override fun onError(message: String?, errorCode: Int?) {
							showPopupError(message)
						}

						override fun onSuccess(response: JoyPlusCouponResponse) {
							hidePopupLoading()
							val balance = response.accountInfo.balance
							// The balance is written onto the card before the card is handed to
							// the success screen.
							prePaidAvailableCard?.wallet_balance = balance
							GateToPayNavigationManager.startSuccessActivity(
								prePaidAvailableCard, response.couponBalance
							)
							EventBus.getDefault().post(AvailableCardsActivity())
							sessionManager.updateGate2PayPremiumBalance(balance)
							finish()
						}

						override fun onLoading() {
							showPopupLoading()
						}
					})
			}
		}
	}

	private fun parseIntentData() {
		val object_ = intent.extras?.get("Available_Card_Object")
		// Any extra that is not a PrePaidAvailableCard leaves the card null, and the balance text
		// then reads "$ null".
		prePaidAvailableCard = if (object_ is PrePaidAvailableCard)
			object_ else null
		mBinding.tvGenerateJoyCardPlusFees.text = String.format(
			getString(R.string.generation_fee), prePaidAvailableCard?.generateFees
		)
		mBinding.majedJoyPlusBalance.text =
			"\$ ${prePaidAvailableCard?.wallet_balance}"
	}

	/**
	 * Opens a fixed web page in whatever app handles ACTION_VIEW.
	 */
	private fun startSCardiWebPage() =
		startActivity(
			Intent(
				Intent.ACTION_VIEW, Uri.parse(
				"https://reseller-portal.example/resellers/"
			)
			)
		)
}
