/*
 * Lets the user redeem a refill coupon to top up the premium balance, showing a two-page tutorial
 * carousel above the coupon input. The view model is built lazily with the stored wallet's id, and
 * the submit click sends the coupon code through it and reacts to loading, error and success
 * through a legacy data observer. On success the stored premium balance is updated from the
 * response, and the screen closes, returning to the dashboard when the available-cards screen is
 * not already in the back stack.
 */
package com.pelnebex.app.newArch.features.mastercard.addBalance.view

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityAddPremiumBalanceBinding
import com.pelnebex.app.entities.AccountSubWallet
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.mastercard.addBalance.viewModel.AddPremiumBalanceViewModel
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.JoyPlusCouponResponse
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddPremiumBalanceActivity: BaseActivity<ActivityAddPremiumBalanceBinding>() {

    /**
     * Read lazily, so the session is only queried when the view model is first accessed.
     */
    private val mWallet: AccountSubWallet? by lazy {
        sessionManager.getGate2PayWallet()
    }
    /**
     * When no wallet is stored, a fixed id is passed in its place, so the view model is always
     * created with some id.
     */
    private val mViewModel by viewModel<AddPremiumBalanceViewModel>(
        parameters = { parametersOf(mWallet?.id ?: "4") })

    override fun getLayoutRes(): Int = R.layout.activity_add_premium_balance

    override fun getToolbarTitle(): Int? = R.string.screen_title_add_premium_balance_title

    override fun onViewAttach() {
        super.onViewAttach()
        setUpViews()
    }

    override fun initViewModel() {

    }

    private fun setUpViews() {
        mBinding.rvTour.setSlideOnFling(true)
        mBinding.rvTour.setItemTransformer(
            ScaleTransformer.Builder()
                .setMaxScale(1.05f)
                .setMinScale(0.8f)
                .build()
        )
        mBinding.rvTour.adapter = AddPremiumBalanceTourAdapter()
        // The submit button is enabled only while the input reports a correct coupon number.
        mBinding.inputCouponNumber.onToggleDone { isCorrect, _ ->
            mBinding.submit.isEnabled = isCorrect
        }
        mBinding.submit.setOnClickListener {
            val couponNumber = mBinding.inputCouponNumber.getText()
            // The button can still be reached with an empty input, so this check shows the field
            // error instead of sending a request.
            if (couponNumber.isEmpty()) {
                mBinding.inputCouponNumber.showError()
                return@setOnClickListener
            }
            // Each click creates a new request LiveData with its own observer bound to this
            // activity's lifecycle.
            mViewModel.addRefillCoupon(couponNumber).observe(this,object : BaseLegacyDataObserver<JoyPlusCouponResponse>() {
                override fun onSuccess(it: JoyPlusCouponResponse) {
                    // The stored balance is updated before the popup, so other screens see the new
                    // amount even if the user dismisses it.
                    sessionManager.updateGate2PayPremiumBalance(it.accountInfo.balance)
                    showPopupSuccess(
                        getString(
                            R.string.success_charge_premium_amount,
                            it.couponBalance
                        )
                    ){
                        // Runs when the success popup is dismissed; if the available-cards screen
                        // is still in the stack, finishing alone returns there, otherwise the
                        // dashboard is opened.
                        finish()
                        if(!ActivityUtils.isActivityExistsInStack(AvailableCardsActivity::class.java))
                            GateToPayNavigationManager.navToDashBoard()
                    }
                }

                override fun onError(message: String?, errorCode: Int?) {
                    showPopupError(message)
                }

                override fun onLoading() {
                    showPopupLoading()
                }
            })
        }
    }

}
