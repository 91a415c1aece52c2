/*
 * Turns a local timestamp string into a short relative phrase by subtracting it from the current
 * time and picking a unit from seconds up to years. Null input, or a string that fails to parse,
 * yields null.
 */
package com.selnotix.connect.utils

import android.util.Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class TimeAgoFormatter {

    fun formatTimeAgo(dateStr: String?): String? {
        dateStr?.let {
            try {
                // The pattern is applied in the device's default time zone and locale. Text after
                // the seconds, such as fractions or a zone suffix, is left unparsed rather than
                // rejected.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                val date: Date = dateFormat.parse(it) as Date
                val curDate = Date()

                val diff: Long = curDate.time - date.time
                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
                val hours = TimeUnit.MILLISECONDS.toHours(diff)
                val days = TimeUnit.MILLISECONDS.toDays(diff)
                var time: String? = null
                // All counts are whole units, truncated toward zero. Examples: 10 days gives 10/7
                // = 1 Week, 45 days gives 45/30 = 1 Months, and 400 days gives 400/360 = 1 Years.
                // A gap of 3 hours falls through to the final Hours branch.
                time = if (seconds < 60) {
                    "Updated" + " " + seconds + " Seconds " + "Ago"
                } else if (minutes < 60) {
                    "Updated" + " " + minutes + " Minutes " + "Ago"
                } else if (hours >= 24) {
                    if (days >= 7) {
                        if (days <= 360) {
                            if (days > 30) {
                                "Updated" + " " + (days / 30).toString() + " Months " + "Ago"
                            } else {
                                "Updated" + " " + (days / 7).toString() + " Week " + "Ago"
                            }
                        } else {
                            "Updated" + " " + (days / 360).toString() + " Years " + "Ago"
                        }
                    } else if (days < 7) {
                        "Updated" + " " + days + " Days " + "Ago"
                    } else {
                        null
                    }
                } else {
                    "Updated" + " " + hours + " Hours " + "Ago"
                }
                // Any gap under a minute becomes "Just now", including a negative one from a
                // future timestamp.
                if (time!!.contains("Seconds")) {
                    time = "Just now"
                }

                return time
            } catch (e: ParseException) {
                e.printStackTrace()
                e.message?.let { it1 -> Log.e("ConvTimeE", it1) }
            }
        }
        return null
    }
}
