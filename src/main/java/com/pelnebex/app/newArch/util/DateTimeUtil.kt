/*
 * Converts date strings in the "yyyy-MM-dd HH:mm:ss" pattern into Date or Joda DateTime values and
 * into other display patterns.
 */
package com.pelnebex.app.newArch.util

import com.pelnebex.app.utility.LanguageHelper
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateTimeUtil {

    /**
     * Null or empty input gives the current moment instead of null. Text that does not match the
     * pattern makes parse throw ParseException.
     */
    fun fromApiDateTimeToDate(date: String?): Date? {
        if (date.isNullOrEmpty()) return Date()
        val c = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return c.parse(date)
    }

    @JvmStatic
    fun fromApiDateToProductDate(apiDate: String?): String {
        // Empty input short-circuits to "", so the !! below only sees a parsed date.
        if (apiDate.isNullOrEmpty()) return ""
        // Month names follow LanguageHelper's current locale, so the same input can print
        // differently per language.
        val df = SimpleDateFormat("dd MMM yyyy", LanguageHelper.getCurrentLocale())
        val date = fromApiDateTimeToDate(apiDate)
        return df.format(date!!)
    }

    fun fromStringDateTimeToDateTime(
        dateTimeString: String,
        format: String = "yyyy-MM-dd HH:mm:ss"
    ): DateTime {
        val formatter = DateTimeFormat.forPattern(format)
        return formatter.parseDateTime(dateTimeString)
    }

    /**
     * Parses with originalFormat and prints with toFormat. Input that does not match
     * originalFormat makes Joda throw instead of returning a value.
     */
    fun fromStringDateTimeToAnotherFormat(
        dateTimeString: String,
        toFormat: String,
        originalFormat: String = "yyyy-MM-dd HH:mm:ss"
    ): String {
        val dateTime = fromStringDateTimeToDateTime(dateTimeString, originalFormat)
        val formatter = DateTimeFormat.forPattern(toFormat)
        return formatter.print(dateTime)
    }

    /**
     * Returns null both for null input and for text that fails to parse, so callers cannot tell
     * these cases apart.
     */
    fun getSpecificFormatOfDate(time: String?): String? {
        if (time == null) return null
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        var date: String? = null
        try {
            date = outputFormat.format(inputFormat.parse(time))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

}
