/*
 * Shows the rate-the-app dialog at most once for each feature name, and never again once Config
 * records that the user rated this version or declined. The feature's flag is stored in Hawk
 * before the dialog appears, so closing it without a choice still counts as asked. The positive
 * button records the rating and opens the store page, and the negative one records a refusal that
 * covers every feature.
 */
package com.pelnebex.app.utility

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.orhanobut.hawk.Hawk
import com.pelnebex.app.R
import com.pelnebex.app.preferences.Config
import com.pelnebex.app.ui.widgets.CustomDialog

/**
 * Asks for a store rating after a successful operation: once per feature, and never again after
 * the user rated this version or declined.
 */
class RatingBarUtil {
    companion object {
        private const val KEY_ASKED_PREFIX = "rating_asked_"

        fun showPopUpRateDialogWithCHeck(activity: Activity, feature: String) {
            if (Config.didRateVersion() || Config.chosenDeclinedToRate()) return
            // Hawk returns the default false for a feature that was never asked.
            if (Hawk.get(KEY_ASKED_PREFIX + feature, false)) return
            Hawk.put(KEY_ASKED_PREFIX + feature, true)
            // The as? cast passes null when the activity is not an AppCompatActivity.
            CustomDialog(activity as? AppCompatActivity)
                .title(R.string.rating_rate_this_app_title)
                .content(activity.getString(R.string.rating_rate_message, activity.getString(R.string.pelnebex_app_name)))
                .positive(R.string.rating_rate_it_now) {
                    Config.setDidRateVersion(true)
                    IntentUtil.openIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.STORE_URL_PELNEBEX_APP)))
                }
                .negative(R.string.rating_no_thanks) {
                    Config.setDeclinedToRate(true)
                }
                .show()
        }
    }
}
