/*
 * Decides when to ask the user to rate the app, and shows that prompt. Launches and special events
 * are counted in Config. Before counting, each call resets all rating state if the stored version
 * differs from the current version name. Otherwise it increments the named counter. It then runs
 * shouldShowAlert and shows the dialog only for an AppCompatActivity context. The dialog's three
 * buttons record "rated", "declined" or "remind later" in Config, where later checks read them.
 */
package com.pelnebex.app.utility;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.ui.widgets.CustomDialog;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Class responsible with managing Rate the app logic
 */
public class RatingHelper {

    private static final String REVIEW_URL = "https://play.google.com/store/apps/details?id=com.pelnebex.app&hl=en";

    /**
     * Reaching any one of these thresholds allows the prompt: 6 uses, 4 special events, or 7 days
     * since first use.
     */
    private static int promptAfterUses = 6;
    private static int promptAfterCustomEventsCount = 4;
    private static double promptAfterDays = 7;
    /**
     * Number of whole days to wait after "remind me later" before prompting again.
     */
    private static double daysBeforeReminding = 2;
    private static RatingHelper mRatingHelper;


    /**
     * Starting state for the current version. The use count begins at 1 because the call that
     * triggered the reset counts as a launch. The event count is 0, no choice is recorded, and
     * first use is set to now.
     */
    private static void initAllSettings() {
        Config.setTrackingAppVersion();
        Config.setFirstUseDate(DateTimeUtil.getCurrentDateTime());
        Config.setAppUseCount(1);
        Config.setSpecialEventCount(0);
        Config.setDidRateVersion(false);
        Config.setDeclinedToRate(false);
        Config.setRemindLater(false);
    }

    /**
     * On the first call for a version, the reset replaces the increment. For example, a first call
     * to trackEventUsage leaves the event count at 0 and the use count at 1. The alert check runs
     * after either branch.
     */
    private static void incrementValueForKey(String key, Context context) {
        if (isFirstTime()) {
            initAllSettings();
        } else {
            Config.incrementValueForKey(key);

        }

        // Only an activity can hold the dialog; some callers pass the application context.
        if (shouldShowAlert() && context instanceof AppCompatActivity) {
            showRatingAlert(context);
        }
    }

    /**
     * The message is filled with the app name. cancelable(false) means the dialog can only close
     * through a button. Each button records its choice before dismissing.
     */
    private static void showRatingAlert(Context context) {
        new CustomDialog((AppCompatActivity) context).title(R.string.rating_rate_this_app_title)
                .content(String.format(Init.getContext().getString(R.string.rating_rate_message), Init.getContext().getString(R.string.pelnebex_app_name)))
                .positive(R.string.rating_rate_it_now, new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog dialog1) {
                        okButtonPressed(context);
                        dialog1.dismiss();
                        return null;
                    }
                })
                .negative(R.string.rating_no_thanks, new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog dialog1) {
                        cancelButtonPressed(context);
                        dialog1.dismiss();
                        return null;
                    }
                })
                .neutral(R.string.rating_remind_me_later, new Function1<MaterialDialog, Unit>() {
                    @Override
                    public Unit invoke(MaterialDialog dialog1) {
                        remindLaterButtonPressed(context);
                        dialog1.dismiss();
                        return null;
                    }
                })
                .cancelable(false).show();
    }

    /**
     * The flag set here makes shouldShowAlert return false until the version changes. IntentUtil
     * then opens the store listing URL.
     */
    private static void okButtonPressed(Context context) {
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Rating Rate Now Clicked", AppAnalyticsManager.appendAdditionalProperties());
        // Sending a value for the key will override the current value. value for didRateVersion key is set as true to prevent prompting of alert again.
        Config.setDidRateVersion(true);

        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(REVIEW_URL));
        IntentUtil.openIntent(context, i);
    }

    private static void cancelButtonPressed(Context context) {
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Rating Dismiss Forever", AppAnalyticsManager.appendAdditionalProperties());
        // Stops prompts for this version, since shouldShowAlert checks this flag first. A version
        // change clears it through initAllSettings.
        Config.setDeclinedToRate(true);
    }

    private static void remindLaterButtonPressed(Context context) {
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Rating Remind Me Clicked", AppAnalyticsManager.appendAdditionalProperties());
        // Set remindLater status as true and remember when the user opted for remind later
        Config.setRemindLater(true);
        // shouldShowAlert measures the wait from this date. Pressing the button again moves the
        // date forward.
        Config.setRemindLaterPressedDate(DateTimeUtil.getCurrentDateTime());
    }

    /**
     * True when no version is stored or the stored one differs from the current version name. For
     * example, a stored 2.1 against a running 2.2 returns true and resets everything.
     */
    private static boolean isFirstTime() {
        String trackingVersion = Config.getTrackingAppVersion();
        if (Utils.isNullOrEmpty(trackingVersion) || !Utils.getAppVersionName().equals(trackingVersion)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The checks run in priority order: declined, rated, remind-later, then the usage thresholds.
     */
    private static boolean shouldShowAlert() {
        // Read the config values.
        int appUsesCount = Config.getAppUseCount();
        int customEventsCount = Config.getSpecialEventCount();
        String firstUseDateString = Config.getFirstUseDate();
        // If the first-use date can't be parsed, this stays 0, and only the two counters can
        // trigger the prompt.
        long daysElpsed = 0;
        try {
            daysElpsed = Days.daysBetween(new DateTime(firstUseDateString), new DateTime(new Date())).getDays();
        } catch (Exception e) {

        }
        boolean didRateThisVersion = Config.didRateVersion();
        boolean userChoseNotToRate = Config.chosenDeclinedToRate();
        boolean isRemindLaterSet = Config.chosenRemindLater();
        if (userChoseNotToRate) {
            // if user declined to rate the app, no more prompts ever
            return false;
        }
        if (didRateThisVersion) {
            return false;
        }
        // While remind-later is set, the thresholds are never consulted. For example, a press 3
        // days ago gives 3 >= 2, so the prompt shows. A press 1 day ago returns false even after
        // many launches.
        if (isRemindLaterSet) {
            // If user opted for remind later set for atleast two days before re-prompting him/her for rating
            String firstRemindLaterString = Config.getRemindLaterPressedDate();
            long daysBetweenFirstReminderAndToday = Days.daysBetween(new DateTime(firstRemindLaterString), new DateTime(new Date())).getDays();
            return daysBetweenFirstReminderAndToday >= daysBeforeReminding;
        }
        // For example, 6 launches with 0 events and 2 days passes on the use count alone.
        if (appUsesCount >= promptAfterUses || customEventsCount >= promptAfterCustomEventsCount || daysElpsed >= promptAfterDays) {
            // If the settings config values is higher than the values configured, then allow alert
            return true;
        }

        return false;
    }

    /**
     * The instance has no fields. It only gives access to the two tracking methods.
     */
    public static RatingHelper getInstance() {
        if (mRatingHelper == null) {
            mRatingHelper = new RatingHelper();
        }
        return mRatingHelper;
    }

    public void trackEventUsage(Context context) {

        // Counts one special event, then may show the prompt.
        incrementValueForKey("pelnebex_SpecialEventCount", context);
    }


    public void trackAppUsage(Context context) {
        // Increase the count of launching the app by the user
        incrementValueForKey("pelnebex_AppUseCount", context);
    }
}
