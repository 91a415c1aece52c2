/*
 * Collects top-level helpers shared across the module: time conversion and formatting, masking,
 * transfer classification, main-thread delays and View extensions for visibility, tinting,
 * clickability and the soft keyboard. Each function works on its own and none keeps state between
 * calls.
 */
package com.selnotix.connect.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.selnotix.connect.core.enums.ColorScheme
import com.selnotix.connect.data.endpoint_models.BeneficiaryCoolDownPeriod
import com.selnotix.connect.data.models.DapiConfigurations
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Only the exact lowercase units "hrs" and "days" are recognised; for example, 2 "days" gives 2 ×
 * 86,400,000 = 172,800,000 ms, and any other unit gives 0.
 */
internal fun coolDownPeriodToMillis(coolDownPeriod: BeneficiaryCoolDownPeriod): Long {
    val value = coolDownPeriod.value
    val unit = coolDownPeriod.unit
    return when (unit) {
        "hrs" -> value * TimeUnit.HOURS.toMillis(1)
        "days" -> value * TimeUnit.DAYS.toMillis(1)
        else -> 0L
    }
}

/**
 * Every caller gets the same private preferences file under a fixed name, so keys written in one
 * place are visible everywhere in the app.
 */
internal fun Context.getMainSharedPreferences(): SharedPreferences =
    getSharedPreferences("MAIN_SHARED_PREFS", Context.MODE_PRIVATE)

/**
 * Uses the default time zone and locale, has second precision and no zone suffix.
 */
internal fun currentTimestamp(): String {
    val calendar = Calendar.getInstance()
    val mdformat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    return mdformat.format(calendar.time)
}

/**
 * Seconds are dropped and hours are not capped: 5,400,000 ms gives 1 h 30 min, so "01:30"; 59,999
 * ms gives "00:00"; 360,000,000 ms gives "100:00".
 */
internal fun formatDuration(durationMillis: Long): String {
    if (durationMillis < 0) {
        throw IllegalArgumentException("Duration must be greater than zero!")
    }

    val hours = TimeUnit.MILLISECONDS.toHours(durationMillis)
    // The whole hours are subtracted first, so minutes stays within 0–59.
    val minutes = TimeUnit.MILLISECONDS.toMinutes(durationMillis - TimeUnit.HOURS.toMillis(hours))

    var h = hours.toString()
    var m = minutes.toString()

    if (hours <= 9) {
        h = "0$hours"
    }

    if (minutes <= 9) {
        m = "0$minutes"
    }

    val timeInWords: StringBuilder = StringBuilder(64)
    timeInWords.append(h).append(":").append(m)
    return timeInWords.toString()
}

/**
 * For example, "1234567890" becomes "**7890"; input shorter than four characters is kept whole
 * after the stars.
 */
internal fun maskNumber(number: String) = "**${number.takeLast(4)}"

// "same" for the same bank, "intl" for another country, otherwise "local"
internal fun classifyTransfer(receivingSwiftCode: String?, sendingSwiftCode: String, receivingCountryName: String?, sendingCountryName: String): String {
    // If either receiving value is null, the result stays "local".
    var str = "local"
    if (receivingSwiftCode != null) {
        if (receivingCountryName != null) {
            // SWIFT codes are compared before countries and ignoring case, so a matching code
            // gives "same" even if the country names differ.
            if (receivingSwiftCode.equals(sendingSwiftCode, true))
                str = "same"
            else if (!receivingCountryName.equals(sendingCountryName, true))
                str = "intl"
        }
    }
    return str
}

/**
 * The task always runs on the main thread after the delay, even when scheduled from a background
 * thread; the Handler is not kept, so the task cannot be cancelled.
 */
internal fun runDelayed(delayMillis: Long, executableFunction: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        executableFunction.invoke()
    }, delayMillis)

}

internal fun View.hide() {
    visibility = View.GONE
}

internal fun View.show() {
    visibility = View.VISIBLE
}

/**
 * On API 21 and lower the background drawable is colour-filtered; on newer versions a tint list is
 * set instead.
 */
internal fun View.tintBackgroundResource(mContext: FragmentActivity, colorRes: Int) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
        background.setColorFilter(ContextCompat.getColor(mContext, colorRes), PorterDuff.Mode.SRC_ATOP)
    else backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, colorRes))

}

/**
 * ELEGANT and ELECTRIC have fixed colours; every other scheme falls back to the default blue.
 */
internal fun View.applyColorScheme(configurations: DapiConfigurations) {
    val colorHex: String = when (configurations.colorScheme) {
        ColorScheme.ELEGANT -> {
            "#101010"
        }
        ColorScheme.ELECTRIC -> {
            "#3333FF"
        }
        else -> "#719CDD"
    }

    tintBackgroundColor(color = colorHex)
}

/**
 * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so callers must
 * pass a valid colour string.
 */
internal fun View.tintBackgroundColor(color: String) {
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
        background.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
    else backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))

}

/**
 * Click, enable and long-click are switched together; the tint and alpha change the container
 * card, not this view, and the disabled state is dimmed to 0.5 alpha.
 */
internal fun View.setCanBeClicked(isClickable: Boolean, container: CardView, notClickableColorRes: Int, clickableColorRes: Int) {
    this.isClickable = isClickable
    this.isEnabled = isClickable
    this.isLongClickable = isClickable
    val cx = context
    container.apply {
        if (isClickable) {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(cx, clickableColorRes))
            alpha = 1.toFloat()
        } else {
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(cx, notClickableColorRes))
            alpha = 0.5.toFloat()
        }
    }

}

/**
 * Works like setCanBeClicked but takes hex strings, which are parsed on each call.
 */
internal fun View.setClickableWithHexColors(isClickable: Boolean, container: CardView, isntClickableColor: String, isClickableColor: String) {
    this.isClickable = isClickable
    this.isEnabled = isClickable
    this.isLongClickable = isClickable
    container.apply {
        if (isClickable) {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(isClickableColor))
            alpha = 1.toFloat()
        } else {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor(isntClickableColor))
            alpha = 0.5.toFloat()
        }
    }

}

/**
 * The view supplies the window token, so it must be attached to a window for the keyboard to
 * close.
 */
internal fun FragmentActivity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * SHOW_IMPLICIT is a request, not a forced display.
 */
internal fun FragmentActivity.showKeyboard(view: EditText) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
