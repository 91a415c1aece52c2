/*
 * Starts the Gate2Pay prepaid-card screens: KYC document and video uploads, card generation and
 * confirmation, success pages, the card dashboard, and the premium balance statement and funding
 * screens. Most methods call blankj ActivityUtils directly, either with a bare class or with an
 * Intent built on the current top activity that carries the card object and form values as extras.
 * Only the last two go through the inherited start helper, and the statement screen also reads the
 * session's shared account.
 */
package com.pelnebex.app.newArch.managers

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.pelnebex.app.entities.City
import com.pelnebex.app.entities.Country
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.entities.perpaidcards.PrePaidAvailableCard
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.ConfirmCardGenerationActivity
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.ExcellenceCardGenerationActivity
import com.pelnebex.app.newArch.features.gate2pay.excellencecard.view.SuccessActivity
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.CardSettingsActivity
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.GenerateJoyCardActivity
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.MasterCardDashBoardActivity
import com.pelnebex.app.newArch.features.gate2pay.mastercard.view.SuccessGenerateJoyCardPlusActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.UploadNationalIdActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.UploadPassportActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.UploadResidencyAndPassportActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.UploadVideoActivity
import com.pelnebex.app.newArch.features.gate2pay.uploadDocs.view.WaitingResponseActivity
import com.pelnebex.app.newArch.features.mastercard.addBalance.view.AddPremiumBalanceActivity
import com.pelnebex.app.newArch.features.mastercard.statement.view.PremiumBalanceStatementActivity
import com.pelnebex.app.ui.activities.prepaidcards.AvailableCardsActivity

import kotlin.jvm.JvmStatic

object GateToPayNavigationManager : BaseNavigationManager() {

    /**
     * Maps the document type string to one of three upload screens; any other value, including a
     * differently cased one, opens nothing and the when yields Unit.
     */
    fun startUploadAdvancedKycActivity(docs_type: String) =
        when (docs_type) {
            "upload_passport_and_resident" ->
                ActivityUtils.startActivity(UploadResidencyAndPassportActivity::class.java)
            "upload_national_id" ->
                ActivityUtils.startActivity(UploadNationalIdActivity::class.java)
            "upload_passport" ->
                ActivityUtils.startActivity(UploadPassportActivity::class.java)
            else -> Unit
        }

    fun startUploadVideoActivity() =
        ActivityUtils.startActivity(UploadVideoActivity::class.java)

    /**
     * Opens the same video upload screen as startUploadVideoActivity, but passes the earlier KYC
     * data under "OLD_KYC"; an activity must be in front, since casting a null top activity to
     * Context throws.
     */
    fun startUploadVideoActivityWithOldData(oldDocs: String) {
        ActivityUtils.startActivity(
            Intent(ActivityUtils.getTopActivity() as Context, UploadVideoActivity::class.java)
                .putExtra("OLD_KYC", oldDocs)
        )
    }

    fun startWaitingKycApproveActivity() =
        ActivityUtils.startActivity(WaitingResponseActivity::class.java)

    fun startMasterCardSettingActivity(prePaidAvailableCard: PrePaidAvailableCard) {
        ActivityUtils.startActivity(
            Intent(ActivityUtils.getTopActivity() as Context, CardSettingsActivity::class.java)
                .putExtra("Available_Card_Object", prePaidAvailableCard)
        )
    }

    /**
     * The card may be null and is put into the Bundle as a Serializable, while the Intent-based
     * methods hand it to putExtra; the coupon balance goes along as a plain string.
     */
    fun startSuccessActivity(prePaidAvailableCard: PrePaidAvailableCard?, couponBalance: String) {
        val data = Bundle()
        data.putSerializable("Available_Card_Object", prePaidAvailableCard)
        data.putString("couponBalance", couponBalance)
        ActivityUtils.startActivity(data, SuccessGenerateJoyCardPlusActivity::class.java)
    }

    fun startDashBoardActivity(prePaidAvailableCard: PrePaidAvailableCard) {
        val data = Bundle()
        data.putSerializable("Available_Card_Object", prePaidAvailableCard)
        // Requires the card's gate2PayCardList to hold at least one entry whose first element is a
        // Gate2PayCard; an empty list or another element type throws before any screen opens.
        data.putString("card_serial", (prePaidAvailableCard.gate2PayCardList.get(0) as Gate2PayCard).getCardSerial())
        ActivityUtils.startActivity(data, MasterCardDashBoardActivity::class.java)
    }

    fun startGenerateJoyCardPlus(prePaidAvailableCard: PrePaidAvailableCard) {
        ActivityUtils.startActivity(Intent(ActivityUtils.getTopActivity() as Context, GenerateJoyCardActivity::class.java)
                .putExtra("Available_Card_Object", prePaidAvailableCard))
    }

    /**
     * Here the fee extra is read from the card itself, whereas the confirmation screen receives
     * whatever fee string its caller passes in.
     */
    fun startGenerateExcellenceCard(prePaidAvailableCard: PrePaidAvailableCard) {
        ActivityUtils.startActivity(Intent(ActivityUtils.getTopActivity() as Context, ExcellenceCardGenerationActivity::class.java)
                .putExtra("Available_Card_Object", prePaidAvailableCard)
                .putExtra("generation_fees", prePaidAvailableCard.getGenerateFees()))
    }

    /**
     * Forwards the whole generation form, that is the card, fee, address, city, country and theme,
     * as six separate extras under snake_case keys.
     */
    fun startConfirmCardGenerationActivity(prePaidAvailableCard: PrePaidAvailableCard, generateFees: String, shippingAddress: String, shippingCity: City, shippingCountry: Country, cardTheme: String) {
            ActivityUtils.startActivity(Intent(ActivityUtils.getTopActivity() as Context,
                        ConfirmCardGenerationActivity::class.java)
                    .putExtra("Available_Card_Object", prePaidAvailableCard)
                    .putExtra("generation_fees", generateFees)
                    .putExtra("shipping_address", shippingAddress)
                    .putExtra("shipping_city", shippingCity)
                    .putExtra("shipping_country", shippingCountry)
                    .putExtra("card_theme", cardTheme)
            )
    }

    fun startSuccessScreen() =
        ActivityUtils.startActivity(SuccessActivity::class.java)

    /**
     * Finishes every activity above the existing AvailableCardsActivity and keeps that one, unlike
     * navToDashBoard, which starts a new instance.
     */
    fun goBackToDashBoard() {
        ActivityUtils.finishToActivity(AvailableCardsActivity::class.java, false)
    }

    fun navToDashBoard() =
        ActivityUtils.startActivity(AvailableCardsActivity::class.java)

    @JvmStatic
    fun startStatementScreen() {
        // Opens the statement only for an account whose advanced KYC flag is exactly "approved";
        // with no account or any other flag, the call does nothing.
        sessionManager.sharedAccount?.let {
            if (it.advancedKycFlag == "approved") {
                start(PremiumBalanceStatementActivity::class.java)
            }
        }
    }

    @JvmStatic
    fun startFundScreen() = start(AddPremiumBalanceActivity::class.java)
}
