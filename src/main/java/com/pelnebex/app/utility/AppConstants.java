/*
 * Holds app-wide constants: form field identifiers, API and web URLs read from string resources,
 * fixed links, font paths, server status codes, and lookup tables from numeric server error codes
 * to the form field or action each error concerns. Most resource-backed values are read through
 * Init.getContext() when the class is first loaded, so that context must be available before any
 * member of this class is touched. The error maps are public, static and mutable. A lookup with a
 * code that is not listed returns null.
 */
package com.pelnebex.app.utility;

import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.enums.ChangePasswordErrorTypes;
import com.pelnebex.app.entities.enums.EmailVerificationErrorTypes;
import com.pelnebex.app.entities.enums.MobileVerificationErrorTypes;
import com.pelnebex.app.entities.enums.MobileVerificationResendErrorTypes;
import com.pelnebex.app.entities.enums.MobileVerificationResendLoginErrorTypes;
import com.pelnebex.app.entities.enums.RegistrationErrorTypes;
import com.pelnebex.app.entities.enums.SetPasswordErrorTypes;

import java.util.HashMap;

public class AppConstants {
    /**
     * Read once from string resources during class initialization.
     */
    static final String SECRETKEY = Init.getContext().getString(R.string.SECRETKEY);

    /**
     * Field identifiers 1 to 13 are distinct so that callers can tell which input a validation
     * result refers to. Only FIELD_MIDDLE_NAME has package access.
     */
    public static final int FIELD_FIRST_NAME = 1;
    static final int FIELD_MIDDLE_NAME = 2;
    public static final int FIELD_LAST_NAME = 3;
    public static final int FIELD_CITY = 4;
    public static final int FIELD_ADDRESS = 5;
    public static final int FIELD_DOCUMENT_ID = 6;
    public static final int FIELD_SECRET_ANSWER = 7;
    public static final int FIELD_PIN_CODE = 8;
    public static final int FIELD_PASSWORD = 9;
    public static final int FIELD_NEW_PASSWORD = 10;
    public static final int FIELD_USERNAME = 11;
    public static final int FIELD_MOBILE = 12;
    public static final int FIELD_COUPON_NUMBER = 13;
    //Store key
    public static final String STORE_KEY = "STORE_KEY_PLACEHOLDER";
    //Url prefixes
    public static String URL_PREFIX = Init.getContext().getString(R.string.URL_PREFIX);
    //Api settings
    public static final String API_VERSION = Init.getContext().getString(R.string.API_VERSION);
    public static final String API_NAME = Init.getContext().getString(R.string.API_NAME);
    public static final String API_KEY = Init.getContext().getString(R.string.API_KEY);
    public static final String API_AREA = Init.getContext().getString(R.string.API_AREA);
    public static final String API_AREA_VERSION = Init.getContext().getString(R.string.API_AREA_VERSION);
    //Url for support
    public static final String URL_PELNEBEX_SUPPORT = Init.getContext().getString(R.string.URL_PELNEBEX_SUPPORT);
    //Social media urls
    public static final String URL_PELNEBEX_FACEBOOK = "https://facebook.example/brand.page";
    public static final String URL_PELNEBEX_YOUTUBE = "https://youtube.example/user/brandmarketing/videos";
    public static final String URL_PELNEBEX_TWITTER = "https://twitter.example/brand";
    public static final String URL_PELNEBEX_LINKEDIN = "http://linkedin.example/company/000000";
    public static final String URL_PELNEBEX_INSTAGRAM = "https://instagram.example/brand_official/";
    //Font asset paths
    public static final String FONT_ARABIC = "fonts/DroidKufi-Regular.ttf";
    public static final String FONT_ENGLISH = "fonts/Roboto-Regular.ttf";
    //Urls for Terms Of Conditions And Privacy Policy
    public static final String URL_TERMS_OF_CONDITIONS = Init.getContext().getString(R.string.URL_TERMS_OF_CONDITIONS);
    public static final String URL_PRIVACY_POLICY = Init.getContext().getString(R.string.URL_PRIVACY_POLICY);

    //Store Url for App
    public static final String STORE_URL_PELNEBEX_APP = "https://store.example/apps/details?id=app.example&hl=en";

    //Mobile resend success status codes
    public static final String MOBILE_RESEND_SUCCESS_CODES = "200##203##290##291##292##295";

    /**
     * Server error codes are kept as strings, unlike the integer keys of the maps below.
     */
    public static final String ERROR_CODE_UPDATE = "3010207";
    public static final String ERROR_CODE_NO_TOPUP_COUNTRIES = "1000203";

    /**
     * Seven consecutive codes, from 2100201 to 2100207, grouped as login-session codes.
     */
    public static final String[] CONSUMER_LOGIN_SESSION =
            {"2100201", "2100202", "2100203", "2100204", "2100205", "2100206", "2100207"};
    public static final String URL_PELNEBEX_SITE = Init.getContext().getString(R.string.URL_PELNEBEX_SITE);
    public static final String URL_PELNEBEX_SITE2 = Init.getContext().getString(R.string.URL_PELNEBEX_SITE2);
    public static final String URL_PELNEBEX_FAQ = Init.getContext().getString(R.string.URL_PELNEBEX_FAQ);
    public static final String URL_PELNEBEX_SECURITY = Init.getContext().getString(R.string.URL_PELNEBEX_SECURITY);
    public static final String URL_FETCHER_TRACKER = Init.getContext().getString(R.string.URL_FETCHER_TRACKER);
    public static final String URL_MASTERCARD_REPORTPROBLEM = Init.getContext().getString(R.string.URL_MASTERCARD_REPORT);
    public static final String URL_MASTERCARD_REPORTPROBLEM_SA = Init.getContext().getString(R.string.URL_MASTERCARD_REPORT_sa);
    public static final String URL_SAVING_TERMS = Init.getContext().getString(R.string.URL_SAVING_TERMS);
    /**
     * This constant and URL_SAVIG_FAQ both read R.string.URL_SAVING_FAQ, so they hold the same
     * text.
     */
    public static final String URL_SAVING_FAQ_SA = Init.getContext().getString(R.string.URL_SAVING_FAQ);
    public static final String URL_SAVIG_FAQ = Init.getContext().getString(R.string.URL_SAVING_FAQ);

    /**
     * Double-brace initialization builds an anonymous HashMap subclass that is filled when the
     * class loads. Several codes share one error type. For example, 2640202 to 2640206 all map to
     * USERNAME.
     */
    public static HashMap<Integer, RegistrationErrorTypes> regErrorCodesMap = new HashMap<Integer, RegistrationErrorTypes>() {{
        put(2640202, RegistrationErrorTypes.USERNAME);
        put(2640203, RegistrationErrorTypes.USERNAME);
        put(2640204, RegistrationErrorTypes.USERNAME);
        put(2640205, RegistrationErrorTypes.USERNAME);
        put(2640206, RegistrationErrorTypes.USERNAME);
        put(2640207, RegistrationErrorTypes.EMAIL_ADDRESS);
        put(2640208, RegistrationErrorTypes.EMAIL_ADDRESS);
        put(2640209, RegistrationErrorTypes.EMAIL_ADDRESS);
        put(2640210, RegistrationErrorTypes.EMAIL_ADDRESS);
        put(2640211, RegistrationErrorTypes.EMAIL_ADDRESS);
        put(2640212, RegistrationErrorTypes.EMAIL_ADDRESS);
        put(2640213, RegistrationErrorTypes.COUNTRY_CODE);
        put(2640214, RegistrationErrorTypes.COUNTRY_CODE);
        put(2640215, RegistrationErrorTypes.COUNTRY_CODE);
        put(2640216, RegistrationErrorTypes.MOBILE_NUMBER);
        put(2640217, RegistrationErrorTypes.MOBILE_NUMBER);
        put(2640218, RegistrationErrorTypes.MOBILE_NUMBER);
        put(2640219, RegistrationErrorTypes.MOBILE_NUMBER);
        put(2640220, RegistrationErrorTypes.MOBILE_NUMBER);
        // 2640242 falls outside the 2640216 to 2640220 run but still maps to MOBILE_NUMBER.
        put(2640242, RegistrationErrorTypes.MOBILE_NUMBER);
        put(2640223, RegistrationErrorTypes.PASSWORD);
        put(2640224, RegistrationErrorTypes.PASSWORD);
        put(2640225, RegistrationErrorTypes.PASSWORD);
        put(2640226, RegistrationErrorTypes.PASSWORD);
        put(2640227, RegistrationErrorTypes.PASSWORD);
        put(2640228, RegistrationErrorTypes.PASSWORD);
        // 2640232 belongs with the password codes, while 2640229 to 2640231 in between map to
        // CONFIRM_PASSWORD.
        put(2640232, RegistrationErrorTypes.PASSWORD);
        put(2640229, RegistrationErrorTypes.CONFIRM_PASSWORD);
        put(2640230, RegistrationErrorTypes.CONFIRM_PASSWORD);
        put(2640231, RegistrationErrorTypes.CONFIRM_PASSWORD);
        put(2640221, RegistrationErrorTypes.TERMS_AND_CONDITIONS);
        put(2640235, RegistrationErrorTypes.CAPTCHA);
        put(2640238, RegistrationErrorTypes.CAPTCHA);
        put(2640222, RegistrationErrorTypes.NEWSLETTER);
    }};

    /**
     * Codes from the 2130xxx range sit beside 2150xxx codes. For example, 2130207 maps to PIN_CODE
     * and 2130222 maps to GO_TO_SMS_RESEND.
     */
    public static HashMap<Integer, MobileVerificationErrorTypes> mobVerErrorCodesMap = new HashMap<Integer, MobileVerificationErrorTypes>() {{
        put(2150204, MobileVerificationErrorTypes.PIN_CODE);
        put(2150219, MobileVerificationErrorTypes.PIN_CODE);
        put(2130207, MobileVerificationErrorTypes.PIN_CODE);
        put(2150212, MobileVerificationErrorTypes.GO_TO_SMS_RESEND);
        put(2150217, MobileVerificationErrorTypes.GO_TO_SMS_RESEND);
        put(2150223, MobileVerificationErrorTypes.GO_TO_SMS_RESEND);
        put(2130222, MobileVerificationErrorTypes.GO_TO_SMS_RESEND);
        put(2150224, MobileVerificationErrorTypes.SMS_LIMIT_EXCEEDED);
    }};

    /**
     * Every listed code maps to a field error except 2110217, which maps to KILL_AND_GO_TO_REG.
     */
    public static HashMap<Integer, MobileVerificationResendErrorTypes> mobVerResendErrorCodesMap = new HashMap<Integer, MobileVerificationResendErrorTypes>() {{
        put(2110204, MobileVerificationResendErrorTypes.PHONE_CODE);
        put(2110205, MobileVerificationResendErrorTypes.PHONE_CODE);
        put(2110206, MobileVerificationResendErrorTypes.MOBILE);
        put(2110209, MobileVerificationResendErrorTypes.MOBILE);
        put(2110212, MobileVerificationResendErrorTypes.MOBILE);
        put(2110214, MobileVerificationResendErrorTypes.MOBILE);
        put(2110215, MobileVerificationResendErrorTypes.MOBILE);
        put(2110216, MobileVerificationResendErrorTypes.MOBILE);
        put(2110219, MobileVerificationResendErrorTypes.MOBILE);
        put(2110222, MobileVerificationResendErrorTypes.MOBILE);
        put(2110228, MobileVerificationResendErrorTypes.MOBILE);
        put(2110229, MobileVerificationResendErrorTypes.MOBILE);
        put(2110230, MobileVerificationResendErrorTypes.MOBILE);
        put(2110217, MobileVerificationResendErrorTypes.KILL_AND_GO_TO_REG);
    }};
    /**
     * Codes for the resend flow started from login, a separate 2120xxx range from the registration
     * resend codes above.
     */
    public static HashMap<Integer, MobileVerificationResendLoginErrorTypes> mobVerResendLoginErrorCodesMap = new HashMap<Integer, MobileVerificationResendLoginErrorTypes>() {{
        put(2120205, MobileVerificationResendLoginErrorTypes.PHONE_CODE);
        put(2120206, MobileVerificationResendLoginErrorTypes.PHONE_CODE);
        put(2120207, MobileVerificationResendLoginErrorTypes.MOBILE);
        put(2120209, MobileVerificationResendLoginErrorTypes.MOBILE);
        put(2120212, MobileVerificationResendLoginErrorTypes.MOBILE);
        put(2120214, MobileVerificationResendLoginErrorTypes.SMS_LIMIT_EXCEEDED);

    }};
    /**
     * Three codes flag the confirmation code, and 2630209 flags the email.
     */
    public static HashMap<Integer, EmailVerificationErrorTypes> emailVerErrorCodesMap = new HashMap<Integer, EmailVerificationErrorTypes>() {{
        put(2630204, EmailVerificationErrorTypes.CONFIRMATION_CODE);
        put(2630205, EmailVerificationErrorTypes.CONFIRMATION_CODE);
        put(2630212, EmailVerificationErrorTypes.CONFIRMATION_CODE);
        put(2630209, EmailVerificationErrorTypes.EMAIL);
    }};

    /**
     * Codes are split between the new password field and its confirmation.
     */
    public static HashMap<Integer, SetPasswordErrorTypes> setPasswordErrorCodesMap = new HashMap<Integer, SetPasswordErrorTypes>() {{
        put(2580203, SetPasswordErrorTypes.NEW_PASSWORD);
        put(2580210, SetPasswordErrorTypes.NEW_PASSWORD);
        put(2580218, SetPasswordErrorTypes.NEW_PASSWORD);
        put(2580205, SetPasswordErrorTypes.CONFIRM_NEW_PASSWORD);
        put(2580219, SetPasswordErrorTypes.CONFIRM_NEW_PASSWORD);
        put(2580220, SetPasswordErrorTypes.CONFIRM_NEW_PASSWORD);
    }};

    /**
     * Each code maps to one of three fields. The ranges interleave, for example 3570219 maps to
     * NEW_PASSWORD while 3570212 to 3570214 map to CONFIRM_NEW_PASSWORD.
     */
    public static HashMap<Integer, ChangePasswordErrorTypes> changePasswordErrorCodesMap = new HashMap<Integer, ChangePasswordErrorTypes>() {{
        put(3570203, ChangePasswordErrorTypes.OLD_PASSWORD);
        put(3570205, ChangePasswordErrorTypes.OLD_PASSWORD);
        put(3570217, ChangePasswordErrorTypes.OLD_PASSWORD);
        put(3570206, ChangePasswordErrorTypes.NEW_PASSWORD);
        put(3570207, ChangePasswordErrorTypes.NEW_PASSWORD);
        put(3570208, ChangePasswordErrorTypes.NEW_PASSWORD);
        put(3570209, ChangePasswordErrorTypes.NEW_PASSWORD);
        put(3570210, ChangePasswordErrorTypes.NEW_PASSWORD);
        put(3570211, ChangePasswordErrorTypes.NEW_PASSWORD);
        put(3570219, ChangePasswordErrorTypes.NEW_PASSWORD);
        put(3570212, ChangePasswordErrorTypes.CONFIRM_NEW_PASSWORD);
        put(3570213, ChangePasswordErrorTypes.CONFIRM_NEW_PASSWORD);
        put(3570214, ChangePasswordErrorTypes.CONFIRM_NEW_PASSWORD);
    }};
    /**
     * Maps a card status string to its display label. Keys are case-sensitive: "Deleted" is
     * capitalized while the others are lowercase, so a lookup of "deleted" returns null. The empty
     * key maps to an empty label, so a blank status gives "" rather than null.
     */
    public static HashMap<String, String> creditCardStatuses = new HashMap<String, String>() {{
        put("verified", "تم التحقق منها");
        put("pending", "قيد عملية التحقق");
        put("active", "فعالة");
        put("Deleted", "محذوفة");
        put("", "");
    }};
}
