/*
 * Gives the rest of the app typed static getters and setters over one SharedPreferences store,
 * each pairing a PreferencesKeys constant with a default and delegating to HelperSharedPreferences
 * with the context from Init.getContext(). Booleans, strings and ints are stored directly, while
 * RegisterInfo and the country and product lists are stored as Gson JSON strings. The password
 * passes through keyStoreUtils on the way in and on the way out. Setting a country name also
 * stamps the current time into a separate long entry, which getCountryNameDate reads back.
 * Rating-prompt state such as use counts, remind-later, declined and rated is kept under the
 * public pelnebex_ keys.
 */
package com.pelnebex.app.preferences;

import android.content.SharedPreferences;

import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.Product;
import com.pelnebex.app.entities.RegisterInfo;
import com.pelnebex.app.utility.KeyStoreUtils;
import com.pelnebex.app.utility.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Config {

    //region keys keys
    public static KeyStoreUtils keyStoreUtils;

    /**
     * Key names under which each value is saved; changing a string here leaves values already
     * saved under the old name unreachable. Package-private keys are reachable only through this
     * package, while the public ones can also be used from other packages.
     */
    public static class PreferencesKeys {

        static final String LANG = "lang";
        public static final String WIZARD_LEARNED = "wizard_learned";
        static final String USER_NAME = "user_name";
        static final String USER_LOGGED_IN = "user_logged_in";
        static final String NOTIFICATION_ENABLED = "notification_enabled";
        static final String NOTIFICATION_VIBRATE_ENABLED = "notification_vibrate_enabled";
        static final String FETCHER_INFO_PAGEå = "fetcher_info_page";
        static final String USER_PASSWORD = "user_password";
        static final String MASTERCARD_INTRO_PAGEA = "mastercard_intro_page";
        static final String SAVING_INFO_PAGEA = "saving_info_page";
        static final String FINGERPRINT_TOGGLE = "fingerprint_toggle";
        static final String FINGERPRINT_ENABLED = "fingerprint_enabled";
        static final String FINGERPRINT_PROMOTE = "fingerprint_promote";
        public static final String DIALOG_LOGIN_PROMOTE = "DIALOG_LOGIN_PROMOTE";
        static final String MARKER_ID = "marker_id";
        static final String COUNTRY_IP = "country_ip";
        public static final String COUNTRY_NAME = "country_name";
        static final String REGISTER_INFO = "REGISTER_INFO";
        static final String PRODUCTS = "Products";
        static final String COUNTRIES = "COUNTRIES";
        /**
         * The pelnebex_ keys are public so callers can pass APP_USE_COUNT or SPECIAL_EVENT_COUNT to
         * incrementValueForKey.
         */
        public static final String TRACKING_APP_VERSION = "pelnebex_TrackingAppVersion";
        public static final String FIRST_USE_DATE = "pelnebex_FirstUseDate";
        public static final String APP_USE_COUNT = "pelnebex_AppUseCount";
        public static final String SPECIAL_EVENT_COUNT = "pelnebex_SpecialEventCount";
        public static final String DID_RATE_VERSION = "pelnebex_DidRateVersion";
        public static final String DECLINED_TO_RATE = "pelnebex_DeclinedToRate";
        public static final String REMIND_LATER = "pelnebex_RemindLater";
        public static final String REMIND_LATER_PRESSED_DATE = "pelnebex_RemindLaterPressedDate";
        static final String SHOW_OS_VERSION_DIALOG = "show_os_version_dialog";
        static final String OLD_DATE = "old_date";
        static final String CURRENT_DATE = "current_date";
        static final String ORIGIN_DATE = "origin_date";
        /**
         * The timestamp for this key lives under this name plus the suffix "_value", never under
         * the bare name.
         */
        static final String COUNTRY_NAME_DATA = "country_name_date";
    }
    //endregion

    //region Language
    public static String getLang() {
        // Falls back to the device locale's language code when no language has been saved.
        return HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.LANG, Locale.getDefault().getLanguage());
    }

    public static void setLang(String lang) {
        // A null lang removes the entry, because SharedPreferences treats a null string put as
        // removal, so getLang then falls back to the locale again.
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.LANG, lang);

    }

    //endregion

    //region Notifications Configuration

    public static boolean isNotificationVibrateEnabled() {
        // Vibration defaults to off, whereas isNotificationEnabled defaults to on.
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.NOTIFICATION_VIBRATE_ENABLED, false);
    }

    public static void setNotificationVibrateEnabled(boolean notificationVibrateEnabled) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.NOTIFICATION_VIBRATE_ENABLED, notificationVibrateEnabled);

    }


    //endregion

    public static boolean isNotificationEnabled() {
        // This is the only boolean getter in this class whose default is true, so notifications
        // count as enabled until something stores false.
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.NOTIFICATION_ENABLED, true);
    }

    public static void setNotificationEnabled(boolean notificationEnabled) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.NOTIFICATION_ENABLED, notificationEnabled);

    }

    public static boolean isWizardLearned() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.WIZARD_LEARNED, false);
    }

    /**
     * The three fingerprint flags are separate keys, each read and written on its own and each
     * false until its setter stores true.
     */
    public static boolean isFingerPrintEnbaled() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.FINGERPRINT_ENABLED, false);
    }

    public static boolean isFingerPrintToggle() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.FINGERPRINT_TOGGLE, false);
    }

    public static boolean isFingerPrintPromote() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.FINGERPRINT_PROMOTE, false);
    }


    public static boolean isLoginMethodsPromote() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.DIALOG_LOGIN_PROMOTE, false);
    }

    /**
     * The intro and info page flags all default to false and only change through their matching
     * setters.
     */
    public static boolean isFetcherInfoPage() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.FETCHER_INFO_PAGEå, false);
    }

    public static boolean isMasterCardIntroPage() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.MASTERCARD_INTRO_PAGEA, false);
    }

    public static boolean isSavingInfoPage() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.SAVING_INFO_PAGEA, false);
    }

    public static void setWizardLearned(boolean wizardLearned) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.WIZARD_LEARNED, wizardLearned);

    }

    public static void setFingerPrintEnabled(boolean enabled) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.FINGERPRINT_ENABLED, enabled);

    }

    public static void setFingerPrintToggle(boolean toggle) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.FINGERPRINT_TOGGLE, toggle);

    }

    public static void setFingerPrintPromote(boolean promote) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.FINGERPRINT_PROMOTE, promote);

    }

    public static void setLoginMethodsPromote(boolean promote) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.DIALOG_LOGIN_PROMOTE, promote);
    }


    public static void setUserPassword(String pass) {
        // The value written is whatever keyStoreUtils.encryptString returns for pass; the argument
        // itself is not what gets stored.
        pass = keyStoreUtils.encryptString(pass);
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.USER_PASSWORD, pass);
    }

    public static String getUserPassword() {
        // Reads the encrypted text, using an empty string when none was saved, and hands it to
        // decryptString. The round trip relies on decryptString reversing encryptString.
        String localPass = HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.USER_PASSWORD, "");
        return keyStoreUtils.decryptString(localPass);
    }

    public static void setFetcherInfoPage(boolean isShown) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.FETCHER_INFO_PAGEå, isShown);

    }

    public static void setMasterCardIntroPage(boolean isShown) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.MASTERCARD_INTRO_PAGEA, isShown);
    }

    public static void setSavingInfoPage(boolean isShown) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.SAVING_INFO_PAGEA, isShown);
    }

    public static boolean isUserLoggedIn() {

        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.USER_LOGGED_IN, false);
    }

    public static void setUserLoggedIn(boolean isLoggedIn) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.USER_LOGGED_IN, isLoggedIn);

    }
    public static RegisterInfo getRegisterInfo() {
        // Deserializes the JSON written by setRegisterInfo into the runtime class of the fresh
        // default object. When nothing is stored, the empty string parses to null and that new
        // RegisterInfo is returned instead, so the result is never null.
        return (RegisterInfo)HelperSharedPreferences.getObject(Init.getContext(), PreferencesKeys.REGISTER_INFO, new RegisterInfo());

    }

    public static void setRegisterInfo(RegisterInfo registerInfo) {
        // Overwrites the whole saved object with its JSON. Passing null stores the JSON text null,
        // which getRegisterInfo turns back into an empty RegisterInfo.
        HelperSharedPreferences.putObject(Init.getContext(), PreferencesKeys.REGISTER_INFO,  registerInfo);

    }

    public static List<Country> getCountries() {
        // Returns an empty list rather than null when nothing is stored. The raw List cast is
        // needed because the helper returns Object, and the element type comes from the helper's
        // TypeToken.
        return (List) HelperSharedPreferences.getCountriesList(Init.getContext(), PreferencesKeys.COUNTRIES);

    }

    public static void setCountries(List<Country> countries) {
        // The list is saved as one JSON string, so each call replaces the whole saved list instead
        // of merging with it.
        HelperSharedPreferences.putObject(Init.getContext(), PreferencesKeys.COUNTRIES, countries);

    }
    public static List<Product> getProducts() {
        // Uses the same empty-list fallback as getCountries, decoding the elements as Product.
        return (List) HelperSharedPreferences.getProductsList(Init.getContext(), PreferencesKeys.PRODUCTS);

    }

    public static void setProducts(List<Product> products) {
        HelperSharedPreferences.putObject(Init.getContext(), PreferencesKeys.PRODUCTS, products);

    }

    /**
     * An empty string means no marker id has been saved.
     */
    public static String getMarkerId() {
        return  HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.MARKER_ID, "");
    }
    public static  void  setMarkerId(String markerId){
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.MARKER_ID, markerId);
    }

    public static String getCountryIp() {

        return  HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.COUNTRY_IP, "");

    }

    public static String getCountryName() {

        // This value is written through setCountryName, which also refreshes the country-name
        // timestamp.
        return  HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.COUNTRY_NAME, "");
    }
    public static void  setCountryIp(String countryIp) {
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.COUNTRY_IP, countryIp);
    }

    public static void setCountryName( String countryName) {
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.COUNTRY_NAME, countryName);
        // Stamps the current time on every write, so getCountryNameDate reflects the latest
        // setCountryName call even when the name did not change.
        putCountryNameDate();
    }
    public static Date getCountryNameDate() {
        Date currentDate = new Date(System.currentTimeMillis());

        SharedPreferences prefs = HelperSharedPreferences.getSharedPreferences(Init.getContext());

        String key = PreferencesKeys.COUNTRY_NAME_DATA;
        // When no stamp exists, the current time is returned, so a caller cannot tell an unset
        // stamp from one written just now.
        if (!prefs.contains(key + "_value")) {

            return currentDate;
        }

        Calendar calendar = Calendar.getInstance();
        // The 0 default is never reached because contains was checked first; Calendar only
        // converts the stored millis back to a Date.
        calendar.setTimeInMillis(prefs.getLong(key + "_value", 0));
        return calendar.getTime();
    }
    public static void putCountryNameDate() {
        Date currentDate = new Date(System.currentTimeMillis());
        String key = PreferencesKeys.COUNTRY_NAME_DATA;
        // Uses apply, which updates the in-memory store at once and writes to disk in the
        // background, unlike the helper's put methods, which commit synchronously.
        HelperSharedPreferences.getSharedPreferences(Init.getContext()).edit().putLong(key + "_value", currentDate.getTime()).apply();
    }

    public static String getUserName() {
        return HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.USER_NAME, "");
    }

    public static void setUserName(String userNameLocal) {
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.USER_NAME, userNameLocal);
    }

    public static String getTrackingAppVersion() {

        // Defaults to null rather than an empty string, so callers can tell that no version has
        // been recorded.
        return HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.TRACKING_APP_VERSION, null);
    }

    public static void setTrackingAppVersion() {
        // Takes no argument and records the running app's version name as returned by Utils.
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.TRACKING_APP_VERSION, Utils.getAppVersionName());
    }

    public static String getFirstUseDate() {
        return HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.FIRST_USE_DATE, "");
    }
    public static void setFirstUseDate( String firstUseDate) {
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.FIRST_USE_DATE, firstUseDate);
    }

    /**
     * Only APP_USE_COUNT and SPECIAL_EVENT_COUNT read their current value first; any other key
     * starts from 0 and is written as 1. Because getAppUseCount defaults to 1, the first increment
     * of an unset use count stores 2, while an unset special-event count becomes 1. A null key
     * throws at key.equals.
     */
    public static void incrementValueForKey(String key) {
        int value = 0;
        if (key.equals(Config.PreferencesKeys.APP_USE_COUNT))
            value = getAppUseCount();
        else if (key.equals(PreferencesKeys.SPECIAL_EVENT_COUNT))
            value = getSpecialEventCount();

        // The pre-increment stores value + 1, so a count at Integer.MAX_VALUE would wrap to
        // Integer.MIN_VALUE.
        HelperSharedPreferences.putInt(Init.getContext(), key, ++value);

    }
    public static int getAppUseCount() {
        // An unset use count reads as 1, whereas getSpecialEventCount reads an unset count as 0.
        return HelperSharedPreferences.getInt(Init.getContext(), PreferencesKeys.APP_USE_COUNT, 1);
    }

    public static void setAppUseCount(int appUseCount) {
        HelperSharedPreferences.putInt(Init.getContext(), PreferencesKeys.APP_USE_COUNT, appUseCount);

    }
    public static int getSpecialEventCount() {
        return HelperSharedPreferences.getInt(Init.getContext(), PreferencesKeys.SPECIAL_EVENT_COUNT, 0);
    }

    public static void setSpecialEventCount(int specialEventCount) {
        HelperSharedPreferences.putInt(Init.getContext(), PreferencesKeys.SPECIAL_EVENT_COUNT, specialEventCount);

    }
    public static boolean didRateVersion() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.DID_RATE_VERSION, false);

    }

    public static void setDidRateVersion(boolean didRateVersion) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.DID_RATE_VERSION, didRateVersion);

    }
    public static boolean chosenDeclinedToRate() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.DECLINED_TO_RATE, false);
    }

    public static void setDeclinedToRate(boolean specialEventCount) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.DECLINED_TO_RATE, specialEventCount);

    }
    public static boolean chosenRemindLater() {
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.REMIND_LATER, false);
    }

    public static void setRemindLater(boolean remindLater) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.REMIND_LATER, remindLater);
    }
    public static String getRemindLaterPressedDate() {
        // The date is stored as whatever string the caller formatted, and is empty when none has
        // been saved.
        return HelperSharedPreferences.getString(Init.getContext(), PreferencesKeys.REMIND_LATER_PRESSED_DATE, "");
    }

    public static void setRemindLaterPressedDate(String remindPressedDate) {
        HelperSharedPreferences.putString(Init.getContext(), PreferencesKeys.REMIND_LATER_PRESSED_DATE, remindPressedDate);
    }
    public static boolean isOSVersionDialogShowed() {
        // Reads the same key that setShowOSVersionDialog writes, and is false until that setter
        // stores true.
        return HelperSharedPreferences.getBoolean(Init.getContext(), PreferencesKeys.SHOW_OS_VERSION_DIALOG, false);
    }

    public static void setShowOSVersionDialog(boolean markerId) {
        HelperSharedPreferences.putBoolean(Init.getContext(), PreferencesKeys.SHOW_OS_VERSION_DIALOG, markerId);

    }



}
