/*
 * Shows the app settings screen from the fragment_settings preference resource. It keeps the
 * notification and vibrate checkboxes in step with the stored values in Config, and reacts when
 * the user picks a new language. onCreate inflates the resource and seeds the checkbox states from
 * Config. It registers this fragment as the click listener for the checkboxes and as the change
 * listener for the language list. Each click writes the new state back to Config and refreshes
 * summaries through updateNotificationSummary. A language change drops cached coupon and profile
 * data before switching the locale.
 */
package com.pelnebex.app.ui.fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.singleton.CouponDelivery;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.managers.SettingManager;
import com.pelnebex.app.preferences.Config;
import com.pelnebex.app.utility.LanguageHelper;

import java.util.Locale;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class SettingsFragment extends PreferenceFragment implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

    private CheckBoxPreference mNotificationCBPreference;
    private CheckBoxPreference mNotificationVibrateCBPreference;
    private ListPreference mLangListPreference;
    /**
     * Resolved through Koin only on the first getValue(), which happens when the language actually
     * changes.
     */
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    /**
     * These keys are looked up with findPreference, so they must match the keys in
     * fragment_settings; a missing key gives null and the casts or calls that follow throw.
     */
    static class SettingKeys {

        static final String KEY_LIST_PREFERENCE = "list_preference";
        static final String KEY_NOTIFICATION_PREFERENCE = "notification_preference";
        static final String KEY_NOTIFICATION_VIBRATE_PREFERENCE = "notification_vibrate_preference";
        static final String KEY_APP_VERSION_PREFERENCE = "app_version";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.fragment_settings);
        // Must run after addPreferencesFromResource, because findPreference only sees the inflated
        // hierarchy.
        setupNotificationPreferences();
        mLangListPreference = (ListPreference) getPreferenceManager().findPreference(SettingKeys.KEY_LIST_PREFERENCE);
        // Only the language list uses a change listener; both checkboxes are handled through
        // onPreferenceClick instead.
        mLangListPreference.setOnPreferenceChangeListener(this);
        AppAnalyticsManager.getInstance().trackEngineeringEvent("Preferences", AppAnalyticsManager.appendAdditionalProperties());
    }


    /**
     * Seeds both checkboxes from Config, wires them to this fragment and sets their summaries.
     * Vibrate is enabled only when notifications are on.
     */
    private void setupNotificationPreferences() {

        //Notification Preferences handling
        mNotificationCBPreference = (CheckBoxPreference) getPreferenceManager().findPreference(SettingKeys.KEY_NOTIFICATION_PREFERENCE);
        mNotificationCBPreference.setChecked(Config.isNotificationEnabled());
        mNotificationCBPreference.setOnPreferenceClickListener(this);
        updateNotificationSummary(SettingKeys.KEY_NOTIFICATION_PREFERENCE);


        //Vibrate Notification Preferences handling
        mNotificationVibrateCBPreference = (CheckBoxPreference) getPreferenceManager().findPreference(SettingKeys.KEY_NOTIFICATION_VIBRATE_PREFERENCE);
        mNotificationVibrateCBPreference.setEnabled(mNotificationCBPreference.isChecked()); //Enable only when allow app notification is enabled

        //Update vibrate preference
        if (!Config.isNotificationVibrateEnabled()) {
            mNotificationVibrateCBPreference.setChecked(false);
            Config.setNotificationVibrateEnabled(false);
        } else {
            mNotificationVibrateCBPreference.setChecked(Config.isNotificationVibrateEnabled() || mNotificationCBPreference.isChecked());
            Config.setNotificationVibrateEnabled(mNotificationCBPreference.isChecked());
        }

        mNotificationVibrateCBPreference.setOnPreferenceClickListener(this);
        updateNotificationSummary(SettingKeys.KEY_NOTIFICATION_VIBRATE_PREFERENCE);
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();

        if (SettingKeys.KEY_LIST_PREFERENCE.equals(key)) {
            String listPreferenceValue = LanguageHelper.INSTANCE.getCurrentLang();

            // Choosing the language that is already current does no clearing or tracking, but
            // still returns true.
            if (!listPreferenceValue.equals(newValue)) {//If user selected a different language
                if (CouponDelivery.getInstance() != null) {
                    CouponDelivery.getInstance().clearDeliveryData();//Delete previous Coupon Delivery Information in case he is changing his language

                }

                // Locale.ENGLISH keeps the event text formatting independent of the device
                // language.
                AppAnalyticsManager.getInstance().trackEngineeringEvent(String.format(Locale.ENGLISH, "Language Changed From %1$s To %2$s", listPreferenceValue, newValue.toString()), AppAnalyticsManager.appendAdditionalProperties());

                Init.sharedProfileInfo = null;//Clear cached profile info
                sessionManager.getValue().updateSharedAccount(null);//Reset profile
                // newValue is the selected list entry value, passed on as a string.
                SettingManager.INSTANCE.updateLocale(getActivity(), newValue.toString());


            }
            return true;
        }


        return false;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (preference.getKey()) {
            case SettingKeys.KEY_NOTIFICATION_PREFERENCE: {


                // Turning notifications on also forces vibrate on, both on screen and in Config.
                // Turning them off unchecks and disables vibrate.
                if (mNotificationCBPreference.isChecked()) {
                    // set vibration preference enabled when main checkbox isChecked.
                    mNotificationVibrateCBPreference.setEnabled(true);

                    mNotificationVibrateCBPreference.setChecked(true);
                    Config.setNotificationEnabled(true);
                    Config.setNotificationVibrateEnabled(true);
                    updateNotificationSummary(SettingKeys.KEY_NOTIFICATION_PREFERENCE);
                    updateNotificationSummary(SettingKeys.KEY_NOTIFICATION_VIBRATE_PREFERENCE);


                } else if (!mNotificationCBPreference.isChecked()) {
                    // If notification preference is disabled, set vibration preference
                    //unchecked and disabled
                    mNotificationVibrateCBPreference.setEnabled(false);

                    mNotificationVibrateCBPreference.setChecked(false);
                    Config.setNotificationEnabled(false);
                    Config.setNotificationVibrateEnabled(false);

                    updateNotificationSummary(SettingKeys.KEY_NOTIFICATION_PREFERENCE);
                    updateNotificationSummary(SettingKeys.KEY_NOTIFICATION_VIBRATE_PREFERENCE);
                }

                return true;
            }

            case SettingKeys.KEY_NOTIFICATION_VIBRATE_PREFERENCE: {

                // Copies the vibrate box's new checked state into Config.
                if (mNotificationVibrateCBPreference.isChecked() && mNotificationVibrateCBPreference.isChecked()) {

                    Config.setNotificationVibrateEnabled(true);

                } else {

                    Config.setNotificationVibrateEnabled(false);
                }
                updateNotificationSummary(SettingKeys.KEY_NOTIFICATION_VIBRATE_PREFERENCE);

                return true;
            }
        }


        // Clicks on any other preference, such as app_version, are left to default handling.
        return false;
    }

    /**
     * Builds the summary text for the preference with this key and applies it. A key with no
     * matching case gets an empty summary. The key must exist in the hierarchy, or findPreference
     * returns null.
     */
    protected void updateNotificationSummary(String key) {

        String summaryText = "";

        switch (key) {
            case SettingKeys.KEY_NOTIFICATION_PREFERENCE:
                summaryText = Config.isNotificationEnabled() ? getString(R.string.preference_notification_summary_enabled) : getString(R.string.preference_notification_summary_disabled);
                break;

            case SettingKeys.KEY_LIST_PREFERENCE:

                // With no selection, it returns before setSummary, so the existing summary is left
                // unchanged.
                if (mLangListPreference.getEntry() == null || mLangListPreference.getValue() == null) {
                    return;
                }

                // Both branches show the display label of the selected entry.
                String listPreferenceValue = LanguageHelper.INSTANCE.getCurrentLang();
                if (listPreferenceValue.equals(mLangListPreference.getValue()))
                    summaryText = mLangListPreference.getEntry().toString();
                else
                    summaryText = mLangListPreference.getEntry().toString();
                break;

            case SettingKeys.KEY_NOTIFICATION_VIBRATE_PREFERENCE:

                // Shows "enabled" if either Config or the checkbox says vibrate is on.
                summaryText = (Config.isNotificationVibrateEnabled() || mNotificationVibrateCBPreference.isChecked()) ? getString(R.string.preference_notification_vibrate_summary_enabled) : getString(R.string.preference_notification_vibrate_summary_disabled);
                break;

            case SettingKeys.KEY_APP_VERSION_PREFERENCE:

                // Stays empty if the package lookup fails, so the summary is cleared instead of
                // failing.
                String versionName = "";
                try {
                    versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }

                summaryText = versionName;
                break;
        }
        // The summary is applied even when it is empty, which replaces any previous text.
        findPreference(key).setSummary(summaryText);
        getActivity().onContentChanged();
    }
}
