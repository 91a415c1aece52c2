/*
 * Formats prices and amounts with string templates from the top activity, builds flag image paths,
 * and checks whether a context can still be used for image loading.
 */
package com.pelnebex.app.newArch.util

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.pelnebex.app.R

object UtilFunctions {



    /**
     * A null price is shown as "0", and the result is null when no activity is on top.
     */
    @JvmStatic
    fun getPriceWithShortCurrencyPlaceholder(price: String?): String? {
        return StringsUtils.getString(
            R.string.price_with_short_currency_placeholder,
            price?:"0"
        )
    }

    @JvmStatic
    fun getPriceWithLongCurrencyPlaceholder(price: String?): String? {
        return StringsUtils.getString(
            R.string.price_with_long_currency_placeholder,
            price?:"0"
        )
    }


    @JvmStatic
    fun getCountryFlagUrl(countryCode2: String?): String {
        return "https://www.countryflags.io/$countryCode2/flat/64.png"
    }

    @JvmStatic
    fun getCurrencyPriceWithPlaceholder(amount: String, currency: String): String? {
        return StringsUtils.getString(
            R.string.dapi_bank_amount_placeholder,
            amount,
            currency
        )
    }





    fun isValidContextForGlide(context: Context?): Boolean {
        // A context that is not an Activity always passes; an Activity fails once it is finishing
        // or destroyed.
        if (context == null) {
            return false
        }

        if (context is Activity) {
            val destroyed = context.isDestroyed || context.isFinishing
            if (destroyed) {
                return false
            }
        }

        return true
    }



    /**
     * AppCompatResources also loads vector drawables on older platform versions.
     */
    @JvmStatic
    fun getCompactDrawable(
        context: Context,
        resId: Int
    ): Drawable? = AppCompatResources.getDrawable(context, resId)


}
