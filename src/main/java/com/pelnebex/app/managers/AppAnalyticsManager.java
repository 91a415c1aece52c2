/*
 * Sends the app's analytics to Firebase Analytics, Crashlytics, Smartlook and Branch, and holds
 * the string constants used as event names, screen names and property keys. A lazily created
 * singleton is the entry point for the instance methods, and its constructor fills the static
 * Firebase handle that both the instance methods and the static setCurrentScreen read.
 * appendAdditionalProperties merges caller maps and adds login, environment and endpoint entries;
 * its result fits trackEngineeringEvent, which sends one event to Smartlook, Branch and Firebase.
 * initializeIdentity ties the signed-in account to Smartlook and Crashlytics, and the two
 * AnswersTracking methods log Firebase's standard login and sign-up events.
 */
package com.pelnebex.app.managers;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.pelnebex.app.R;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.entities.interfaces.AnswersTracking;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.utility.AppConstants;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.analytics.identify.UserProperties;

import io.branch.referral.util.BranchEvent;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

/**
 * Implements AnswersTracking through logLoginEvent and logSignUpEvent; the nested classes hold
 * only string constants, and no per-event state is kept between calls.
 */
public class AppAnalyticsManager implements AnswersTracking {

    public static class TopupReferral {
        public static final String TOPUP_REFERRAL_NORMAL = "Normal Topup";
        public static final String TOPUP_REFERRAL_STORE = "Store Topup";
    }

    public static class CommonKeys {
        public static final String CARD_QUANTITY_KEY = "Card - Quantity - ";
        public static final String CARD_DENOMINATION_KEY = "Card - Denomination - ";
        public static final String CARD_PRICE_KEY = "Card - Price - ";
        public static final String CURRENCY_KEY = "Currency";
    }

    public static class SufficientBalanceValues {
        public static final String YES = "Yes";
        public static final String NO = "No";
    }


    public static class PELNEBEXStoreKeys {
        public static final String STATUS_CODE_KEY = "Status Code";
        public static final String STATUS_CUSTOM_CODE_KEY = "Status Custom Code";
        public static final String SUFFICIENT_BALANCE_KEY = "Sufficient Balance";
    }

    /**
     * Naming styles are mixed, but only the string values reach the analytics services, so
     * changing a value changes the event name those services record.
     */
    public static class EventNames {
        public static final String APP_OPENED = "App Opened";
        public static final String Ambassadors = "Ambassadors";
        public static final String COUPON_REFILLED_SUCCESS = "Fund Through Refill Coupons";
        public static final String Account_Info = "Account_Info";
        public static final String Country_Code_Selector = "Country_Code_Selector";
        public static final String Change_Password = "Change_Password";
        public static final String Verify_Mobile = "Verify_Mobile";
        public static final String Info_Page = "Info_Page";
        public static final String Order_status = "Order_status";
        public static final String Locate_Vendor_Map = "Locate Vendor Map";
        public static final String GoTo_Store = "GoTo_Store";
        public static final String p2p_amount_view = "P2P Amount View";
        public static final String p2p_cancel_view = "p2p_cancel_view";
        public static final String p2p_failed_view = "P2P Failed View";
        public static final String p2p_phone_view = "P2P Phone View";
        public static final String p2p_success_amount = "P2P Success Amount";
        public static final String p2p_success_view = "P2P Success View";
        public static final String p2p_verfiy_view = "P2P Verfiy View";
        public static final String Order_confirmation = "Order confirmation";
        public static final String UFund_cancel = "UFund_cancel";
        public static final String GOcardi_success = "GOcardi_success";
        public static final String COUPON_REFILLED_VIEWED = "Fund Through Refill Coupons Viewed";
        public static final String P2P = "P2P";
        public static final String FingerPrint_Login = "FingerPrint_Login";
        public static final String Upload_ID = "Upload ID";
        public static final String JoyCard_CardView = "JoyCard_CardView";
        public static final String Close_JoyCard = "Close_JoyCard";
        public static final String Canceled_Order = "Canceled_Order";
        public static final String Generate_JoyCard = "Generate_JoyCard";
        public static final String Login_In = "Login_In";
        public static final String Mastercard = "Mastercard";
        public static final String Close_MasterCard = "Close_MasterCard";
        public static final String MasterCard_Card_List = "MasterCard_Card_List";
        public static final String Forgot_Password = "Forgot_Password";
        public static final String Pending_AdvancedKYC = "Pending_AdvancedKYC";
        public static final String Rejected_AdvancedKYC = "Rejected_AdvancedKYC";
        public static final String Cancel_Certificate = "Cancel_Certificate";
        public static final String Savings = "Savings";
        public static final String JoyCard_Generation = "JoyCard_Generation";
        public static final String JoyCard_Close_Card = "JoyCard_Close_Card";
        public static final String JoyCard_Block_Card = "JoyCard_Block_Card";
        public static final String Preferences = "Preferences";
        public static final String orders_page = "orders_page";
        public static final String PrePaidCardViewActivity = "PrePaidCardViewActivity";
        public static final String EgyPay_Inquire = "EgyPay_Inquire";
        public static final String EgyPay_Success = "EgyPay_Success";
        public static final String FUND_SUCCESS = "FUND_SUCCESS";
        public static final String AdvancedKYC_Select_OldDoc_Or_NewDoc = "AdvancedKYC_Select_OldDoc_Or_NewDoc";
        public static final String AdvancedKYC_Select_NationalID_Or_Passport = "AdvancedKYC_Select_NationalID_Or_Passport";
        public static final String AdvancedKYC_Upload_NationalID = "AdvancedKYC_Upload_NationalID";
        public static final String AdvancedKYC_Upload_Passport = "AdvancedKYC_Upload_Passport";
        public static final String AdvancedKYC_Upload_Video = "AdvancedKYC_Upload_Video";
        public static final String REGISTRATION_COMPLETE = "REGISTRATION_COMPLETE";
        public static final String ambassador_generate = "ambassador_generate";
        public static final String get_non_releaodable = "get_non_releaodable";
        public static final String SUCCESSFUL_ORDER = "Successful Order";
        public static final String Rate = "Rate";
        public static final String ABANDON_ORDER = "Abandon Order";
        public static final String External_Link = "External Link";
        public static final String API_ERROR = "API_ERROR";
        public static final String FAILED_ORDER = "Failed Order";
        public static final String SELECTION_PRODUCT = "PELNEBEX Store Product Selected";
        public static final String TOPUP_USING_CREDIT_CARD_3D_SUCCESSFUL = "Topup Using Credit Card 3D Successful";
        public static final String TOPUP_USING_CREDIT_CARD_2D_SUCCESSFUL = "Topup Using Credit Card 2D Successful";
        public static final String TOPUP_USING_CREDIT_CARD_VIEWED = "Topup Using Credit Card CVC Viewed";
        public static final String TOPUP_USING_CREDIT_CARD_VERIFICATION_VIEWED = "Topup Using Credit Card Verification Viewed";
        /**
         * Format pattern with two positional arguments; String.format(LANGUAGE_CHANGED, "en",
         * "ar") gives "Language Changed From en To ar".
         */
        public static final String LANGUAGE_CHANGED = "Language Changed From %1$s To %2$s";
        public static final String SUCCESS_SIGN_UP_NOT_VERIFIED_BY_EMAIL = "User Signup Successfully - Not Verified By Email";
        public static final String SUCCESS_SIGN_UP_NOT_VERIFIED_BY_SMS = "User Signup Successfully - Not Verified By SMS";
        public static final String SUCCESS_LOGIN = "User Logged In Successfully";
        public static final String BRAND_CLICKED = "Brand Clicked";
        /**
         * Takes one argument; formatting it with TOPUP_CREDIT_CARD gives "Failed While Fund Using
         * Credit Card".
         */
        public static final String FAILED_TOPUP = "Failed While Fund Using %1$s";
        public static final String PIN_CODE_COPIED = "Pin Code Copied";
        /**
         * One-argument pattern; formatting it with "Website" gives "Website Clicked".
         */
        public static final String PELNEBEX_URL_WEB_CLICKED = "%1$s Clicked";
        public static final String REASON = "Reason";
        public static final String SUCCESS_UPLOAD_KYC_SEND_FOR_APPROVAL = "Upload KYC Send For Approval";
        public static final String SUCCESS_DELIVERY_ORDER_NO_SERVICE = "No Service For Delivery Order";
        public static final String SUCCESS_DELIVERY_ORDER = "Delivery Order";
        public static final String SUCCESS_SIGN_VIEWED = "User Signup Viewed";
        public static final String BLOCKED_APPLICATION = "Blocked Application";
        public static final String RATING_REMINDER_CLICKED = "Rating Remind Me Clicked";
        public static final String RATING_RATE_NOW_CLICKED = "Rating Rate Now Clicked";
        public static final String RATING_NO_THANKS_CLICKED = "Rating Dismiss Forever";
        public static final String STORE_HOME_SCREEN_VIEWED="Store Home Screen Viewed";
    }

    /**
     * Screen names; setCurrentScreen logs whatever name it gets verbatim as a Firebase event name.
     */
    public static class NewScreenName{
        public static final String Singup_Mobile_Verfication_Scr = "Singup_Mobile_Verfication_Scr";
        public static final String Singup_Email_Verfication_Scr = "Singup_Email_Verfication_Scr";
        public static final String Singup_Email_Input_Scr = "Singup_Email_Input_Scr";
        public static final String Singup_Pass_Input_Scr = "Singup_Pass_Input_Scr";
        public static final String Prof_Info_Input_Scr = "Prof_Info_Input_Scr";
        public static final String KYC_Docs_Upload_Scr = "KYC_Docs_Upload_Scr";
        public static final String WLKTHRO_SCRN1_SCR = "WlkThro_Scrn1_Scr";
        public static final String WlkThro_Scrn2_Scr = "WlkThro_Scrn2_Scr";
        public static final String WlkThro_Scrn3_Scr = "WlkThro_Scrn3_Scr";
        public static final String WlkThro_Scrn4_Scr = "WlkThro_Scrn4_Scr";
        public static final String WlkThro_Scrn5_Scr = "WlkThro_Scrn5_Scr";
        public static final String WlkThro_Scrn6_Scr = "WlkThro_Scrn6_Scr";
        public static final String Login_Info_Input_Scr = "Login_Info_Input_Scr";
        public static final String Act_Info_Scr = "Act_Info_Scr";
        public static final String ForgtPass_Method_Input_Scr = "ForgtPass_Method_Input_Scr";
    }

    /**
     * Payment-method labels; either one fits the single argument of FAILED_TOPUP.
     */
    public static final String TOPUP_CREDIT_CARD = "Credit Card";
    public static final String TOPUP_PELNEBEX_CARDS = "PELNEBEX Cards";
    public static final String TOPUP_REFERRAL_KEY = "Topup Referral";

    /**
     * Koin resolves this only on the first getValue() call, inside appendAdditionalProperties, so
     * Koin must be started before that method runs, not before this class loads.
     */
    private static final Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);

    /**
     * Singleton slot filled by getInstance().
     */
    private static AppAnalyticsManager mAppAnalyticsManager;
    /**
     * Shared by every static and instance method that logs to Firebase; set only through
     * getFireBaseAnalyticsInstance, which the constructor calls.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;

    /**
     * These static initializers read app resources when the class is first initialized, so
     * Init.getContext() must already return a context; otherwise class initialization fails.
     */
    private static final String MIXPANEL_TOKEN = Init.getContext().getResources().getString(R.string.MIXPANEL_TOKEN);

    private static final String MIXPANEL_GOOGLE_SENDER_ID
            = Init.getContext().getResources().getString(R.string.MIXPANEL_GOOGLE_SENDER_ID);

    /**
     * Private: instances come only from getInstance(). Its one job is to make sure the static
     * Firebase handle exists.
     */
    private AppAnalyticsManager(Context context) {
        mFirebaseAnalytics = getFireBaseAnalyticsInstance(context);
    }

    /**
     * Creates the instance on the first call with the application context from Init and returns
     * that same object afterwards; creating it also fills mFirebaseAnalytics.
     */
    public static AppAnalyticsManager getInstance() {
        if (mAppAnalyticsManager == null) {
            mAppAnalyticsManager = new AppAnalyticsManager(Init.getContext());
        }
        return mAppAnalyticsManager;
    }

    /**
     * Only the first call creates the handle and turns collection on; later calls ignore their
     * context argument and return the cached handle.
     */
    public static FirebaseAnalytics getFireBaseAnalyticsInstance(Context context) {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

        }
        return mFirebaseAnalytics;
    }

    /**
     * Reads mFirebaseAnalytics directly, so getInstance() or getFireBaseAnalyticsInstance() must
     * have run first. One name goes three ways: a Firebase event with no parameters, a Smartlook
     * custom event, and a Crashlytics log line attached to later crash reports.
     */
    public static void setCurrentScreen(String screenName) {
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(screenName, bundle);
        Smartlook.trackCustomEvent(screenName);
        FirebaseCrashlytics.getInstance().log(screenName);
    }

    /**
     * Every argument must be a Map<String, Object>; anything else throws ClassCastException at the
     * cast, and a null argument makes putAll throw NullPointerException. Maps merge in argument
     * order, so a key in a later map overwrites the same key in an earlier one; with no arguments
     * the result holds only the three entries added below.
     */
    public static Map<String, Object> appendAdditionalProperties(Object... objects){
        Map<String, Object> retMap = new HashMap<>();
        for (Object map : objects) {
            retMap.putAll((Map<String, Object>) map);
        }
        // These are added after the merge, so they replace any caller value under the same keys;
        // e.g. {"Logged In":"Maybe","Amount":5} with no stored account becomes {"Logged
        // In":"No","Amount":5,"ENV":"RELEASE","END_POINT":AppConstants.URL_PREFIX}.
        retMap.put("Logged In", sessionManager.getValue().getSharedAccount() != null ?
                "Yes" : "No");
        // Always the constant "RELEASE"; nothing here makes it depend on the build type.
        retMap.put("ENV", "release".toUpperCase());
        retMap.put("END_POINT", AppConstants.URL_PREFIX);

        return retMap;
    }

    /**
     * The account itself must not be null. When its account number is null nothing happens, so
     * neither Smartlook nor Crashlytics gets an identity; otherwise that number identifies the
     * user in both, the email is set even if null, and the first name is set only when present.
     */
    public void initializeIdentity(Account account) {
        if (account.getUsrAcontNo() != null) {
            Smartlook.setUserIdentifier(account.getUsrAcontNo());
            UserProperties userProperties = new UserProperties();
            userProperties.putEmail(account.getEmail());
            if (account.getFirstName() != null) {
                userProperties.putName(account.getFirstName());
            }
            Smartlook.setUserProperties(userProperties);
            FirebaseCrashlytics.getInstance().setUserId(account.getUsrAcontNo());
        }
    }

    /**
     * Accepts maps like the one appendAdditionalProperties returns; properties must not be null.
     * Smartlook receives the whole map as JSON, while Firebase and Branch receive only the
     * non-null values, each turned into a string.
     */
    public void trackEngineeringEvent(String eventName, Map<String, Object> properties) {

        final BranchEvent branchEvent = new BranchEvent(eventName);
        Smartlook.trackCustomEvent(eventName, new JSONObject(properties));
        Bundle bundle = new Bundle();

        // Null values are skipped for both Firebase and Branch; e.g. {"Amount":50,"Note":null}
        // gives both only Amount="50".
        for (String key : properties.keySet()) {
            if (properties.containsKey(key)) {
                if (properties.get(key) != null) {
                    bundle.putString(key, properties.get(key).toString());
                    branchEvent.addCustomDataProperty(key, properties.get(key).toString());
                }
            }
        }

        // Branch logs against whatever activity ActivityUtils reports on top at this moment.
        branchEvent.logEvent(ActivityUtils.getTopActivity());
        mFirebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Logs Firebase's standard login event with the method fixed to "Credentials" and a custom
     * boolean "success" parameter, so failed attempts are recorded under the same event.
     */
    @Override
    public void logLoginEvent(boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "Credentials");
        bundle.putBoolean("success", success);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
    }

    /**
     * Same shape as logLoginEvent, but with the standard sign-up event and the method "Mobile".
     */
    @Override
    public void logSignUpEvent(boolean success) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.METHOD, "Mobile");
        bundle.putBoolean("success", success);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle);
    }
}
