/*
 * Displays a card's serial, CVV and expiry on a full-screen card image. The card arrives as a JSON
 * string in the "Card_Full_Object" intent extra. Once the view is attached, Gson parses it into a
 * Gate2PayCard, the fields are copied into the bound views, and then the analytics screen is set.
 * Without that extra the views keep their layout defaults.
 */
package com.pelnebex.app.newArch.features.gate2pay.mastercard.view

import android.graphics.Typeface
import android.view.View

import com.pelnebex.app.R
import com.pelnebex.app.databinding.ActivityCardDetailsFullScreenBinding
import com.pelnebex.app.entities.perpaidcards.Gate2PayCard
import com.pelnebex.app.managers.AppAnalyticsManager
import com.pelnebex.app.newArch.base.BaseActivity
import com.pelnebex.app.newArch.util.StringsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CardDetailsFullScreenActivity : BaseActivity<ActivityCardDetailsFullScreenBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.activity_card_details_full_screen
    }

    override fun getToolbarTitle(): Any {
        return ""
    }

    override fun initViewModel() {
    }

    override fun onViewAttach() {
        super.onViewAttach()
        parseIntentData()
        AppAnalyticsManager.setCurrentScreen("JoyCard_CardView")
    }

    private fun parseIntentData() {
        if (intent.hasExtra("Card_Full_Object")) {
            val gate2PayCardString = intent.getStringExtra("Card_Full_Object")
            val listType = object : TypeToken<Gate2PayCard>() {}.type
            val gate2PayCard: Gate2PayCard = Gson().fromJson(gate2PayCardString, listType)
            fillCardDetailsData(gate2PayCard)
        }
    }

    private fun fillCardDetailsData(cardDetails: Gate2PayCard) {
        mBinding.tvCardSerial.text = StringsUtils.getStringWithCardSerialShape(cardDetails.cardSerial)
        // A null or empty CVV hides only its label. The value view still gets the CVV, and for
        // null it shows no text.
        if (cardDetails.cvv2 == null || cardDetails.cvv2!!.isEmpty()) {
            mBinding.tvCardCvvLabel.visibility = View.INVISIBLE
        }
        mBinding.tvCardCvc.text = cardDetails.cvv2
        mBinding.tvCardValidDate.text = cardDetails.expiryDate
        mBinding.tvCardSerial.typeface = Typeface.createFromAsset(assets, "fonts/electronic_font.ttf")
        // Card type ids other than "9" and "8" keep the layout's default background image.
        if (cardDetails.cardTypeId == "9") {
            mBinding.llBgCard.setImageResource(R.drawable.joyplus_card_shap)
        } else if (cardDetails.cardTypeId == "8") {
            mBinding.llBgCard.setImageResource(R.drawable.enabled_physical_card)
        }
    }
}
