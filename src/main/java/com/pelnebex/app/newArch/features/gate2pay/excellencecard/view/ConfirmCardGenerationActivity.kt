/*
 * Shows a confirmation summary for issuing a physical prepaid card and submits the issuance
 * request. onViewAttach reads the card, fees, shipping details and theme from the intent extras.
 * It fills the summary views from those values and the session account, then wires the confirm
 * button. The remaining balance is the wallet balance minus generation and shipping fees,
 * recomputed on every read of cardBalance. When that balance is not positive the top-up dialog is
 * built; confirming then shows it instead of sending the request through the view model.
 */
package com.pelnebex.app.newArch.features.gate2pay.excellencecard.view

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityConfirmCardGenerationBinding
import com.pelnebex.app.entities.City
import com.pelnebex.app.entities.Country
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.base.BaseLegacyDataObserver
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.viewmodel.GenerateGate2PayPhysicalCardViewModel
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.JoyPlusCardGenerationActivity
import com.pelnebex.app.newArch.managers.GateToPayNavigationManager
import com.pelnebex.app.newArch.model.apiRequest.gate2pay.GenerateGate2PayCardRequest
import com.pelnebex.app.newArch.model.apiResponse.gate2pay.GenerateGate2PayCardResponse
import com.pelnebex.app.newArch.model.apiResponse.legacy.LegacyResponse
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity
import com.pelnebex.app.utility.LanguageHelper
import java.io.Serializable
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmCardGenerationActivity :
    BaseActivity<ActivityConfirmCardGenerationBinding>() {

    /**
     * Stays null until setCardBalance finds the balance not positive; each such call builds a new
     * Dialog, and the last one built is the one shown.
     */
    private var noEnoughBalanceDialog: Dialog? = null

    private val mViewModel: GenerateGate2PayPhysicalCardViewModel by viewModel()

    /**
     * Together with the fields below, filled by parseIntent; reading a lateinit field before
     * onViewAttach throws.
     */
    lateinit var prePaidAvailableCard: PrePaidAvailableCard
    var generationFees: String = ""
    var shippingAddress = ""
    lateinit var shippingCity: City
    lateinit var shippingCountry: Country
    var cardTheme: String = ""


    override fun getLayoutRes() = R.layout.activity_confirm_card_generation
    override fun initViewModel() {
    }

    override fun getToolbarTitle(): Any {
        return getString(R.string.issuance_details_confirmation)
    }

    override fun onViewAttach() {
        super.onViewAttach()
        // parseIntent has to run first, since setUpViews reads the lateinit fields it assigns.
        parseIntent()
        setUpViews()
        confirm()
    }

    private fun confirm() {
        mBinding.btnConfirm.setOnClickListener {
            // Reading cardBalance reruns setCardBalance, so each click recomputes the balance and
            // may rebuild the dialog before it is shown.
            if (cardBalance > 0) {
                generatePhysicalCard(
                    GenerateGate2PayCardRequest(
                        8,
                        sessionManager.sharedAccount!!.mobile,
                        shippingCountry.countryCode3,
                        shippingCity.id.toString(),
                        shippingAddress,
                        cardTheme
                    )
                )
            } else {
                noEnoughBalanceDialog?.show()
            }
        }
    }

    private fun generatePhysicalCard(generateGate2PayCardRequest: GenerateGate2PayCardRequest) {
        // The LiveData is observed with this activity as lifecycle owner, and each click attaches
        // another observer.
        mViewModel.observeGeneratePhysicalCard(generateGate2PayCardRequest).observe(
            this,
            object : BaseLegacyDataObserver<LegacyResponse<GenerateGate2PayCardResponse>>() {
                override fun onError(message: String?, errorCode: Int?) {
                    hidePopupLoading()
                    showPopupError(message)
                }

                override fun onSuccess(response: LegacyResponse<GenerateGate2PayCardResponse>) {
                    // With false, the activities above AvailableCardsActivity are finished and
                    // AvailableCardsActivity itself stays open before the success screen starts.
                    ActivityUtils.finishToActivity(AvailableCardsActivity::class.java, false)
                    GateToPayNavigationManager.startSuccessScreen()
                }

                override fun onLoading() {
                    showPopupLoading()
                }
            })
    }

    private fun parseIntent() {
        // The cast throws if the extra is missing or of another type, and the same holds for the
        // city and country casts.
        prePaidAvailableCard = intent.extras?.get("Available_Card_Object") as PrePaidAvailableCard
        generationFees = intent.extras?.getString("generation_fees").toString()
        shippingAddress = intent.extras?.getString("shipping_address").toString()
        shippingCity =
            intent.extras?.get("shipping_city") as City
        shippingCountry =
            intent.extras?.get("shipping_country") as Country
        cardTheme = intent.extras?.getString("card_theme").toString()
    }

    private fun setUpViews() {
        mBinding.tvCardHolder.text =
            sessionManager.sharedAccount!!.firstName + " " + sessionManager.sharedAccount!!.lastName
        mBinding.tvShippingCountry.text = shippingCountry.countryName
        // Example: with wallet 50, generation fee "10" and shipping "5", this shows 35.00. With
        // wallet 12 it shows 0.00, because setCardBalance returns 0.0 in that case.
        mBinding.tvCardBalance.text =
            String.format(Locale.ENGLISH, "%.2f", setCardBalance())
        mBinding.tvGenerateFees.text = generationFees
        mBinding.tvShippingFees.text = shippingCity.shippingFees
        // Example: generation "10" plus shipping "5.5" gives "$ 15.50", formatted with
        // Locale.ENGLISH so the decimal separator is always a dot.
        mBinding.tvTotalAmount.text =
            "$ " + String.format(
                Locale.ENGLISH,
                "%.2f",
                (generationFees.toDouble() + shippingCity.shippingFees.toDouble())
            )
        mBinding.tvMobile.text = sessionManager.sharedAccount!!.mobile

        // Any language code other than "en" shows the Arabic city name.
        if (LanguageHelper.getCurrentLang() == "en")
            mBinding.tvShippingCity.text = shippingCity.nameEn
        else
            mBinding.tvShippingCity.text = shippingCity.nameAr
        mBinding.tvShippingAddress.text = shippingAddress
        mBinding.tvSpecialBalance.text = "$ " + prePaidAvailableCard.wallet_balance.toString()
        setmCardTheme(cardTheme)
    }

    // Remaining wallet balance after fees; prepares the top-up dialog when it would not be positive
    private fun setCardBalance(): Double {
        var cardBalance = 0.0
        // The comparison is strict, so an exact match counts as not enough. For example, wallet 15
        // minus fees of 10 + 5 gives 0, which prepares the dialog and returns 0.0.
        if (((prePaidAvailableCard.wallet_balance.toDouble()) - (generationFees.toDouble() + shippingCity.shippingFees.toDouble())) > 0)
            cardBalance =
                ((prePaidAvailableCard.wallet_balance.toDouble()) - (generationFees.toDouble() + shippingCity.shippingFees.toDouble()))
        else
            setUpNoEnoughBalanceDialog()
        return cardBalance
    }

    /**
     * Acts as a getter with a side effect, because every read may rebuild the dialog.
     */
    private val cardBalance: Double
        get() = setCardBalance()

    private fun setUpNoEnoughBalanceDialog() {
        noEnoughBalanceDialog = Dialog(this, R.style.Theme_AppCompat_DayNight_NoActionBar)
        noEnoughBalanceDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        noEnoughBalanceDialog!!.setCancelable(true)
        noEnoughBalanceDialog!!.window!!.setBackgroundDrawable(ColorDrawable(0x77000000))
        noEnoughBalanceDialog!!.setContentView(R.layout.fund_my_sub_wallet_dialog)
        noEnoughBalanceDialog!!.findViewById<AppCompatButton>(R.id.btn_ok)
            .setOnClickListener {
                // The OK button opens JoyPlusCardGenerationActivity with the same card. It then
                // dismisses the dialog and finishes back through AvailableCardsActivity, which is
                // closed as well because the flag is true.
                ActivityUtils.startActivity(
                    Intent(
                        this,
                        JoyPlusCardGenerationActivity::class.java
                    ).putExtra("Available_Card_Object", prePaidAvailableCard as Serializable)
                )
                noEnoughBalanceDialog?.dismiss()
                ActivityUtils.finishToActivity(AvailableCardsActivity::class.java, true)
            }
    }

    private fun setmCardTheme(cardTheme: String) {
        // Any theme not listed here leaves the image view unchanged.
        when (cardTheme) {
            "Silver" -> {
                mBinding.ivCardTheme.setImageResource(R.drawable.card_theme_2)
            }
            "Gold" -> {
                mBinding.ivCardTheme.setImageResource(R.drawable.card_theme_1)
            }
            "Navy" -> {
                mBinding.ivCardTheme.setImageResource(R.drawable.card_theme_4)
            }
            "Turquoise" -> {
                mBinding.ivCardTheme.setImageResource(R.drawable.card_theme_3)
            }
        }
    }


}
