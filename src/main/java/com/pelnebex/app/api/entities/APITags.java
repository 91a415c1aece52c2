/*
 * Integer tags that tell which API task a request or its reply belongs to, grouped loosely by
 * feature. As interface fields, each is implicitly public, static and final, so the modifiers
 * written here change nothing. Most values are distinct literals, but several constants are
 * defined as another constant, so the two share one value and the same boxed object, and code that
 * dispatches on a tag takes the same branch for both. Values are not declared in numeric order and
 * leave gaps.
 */
package com.pelnebex.app.api.entities;

/**
 * This interface specified for every task class asosiated tage
 */
public interface APITags {

    /**
     * The only negative tag; the other values here are positive.
     */
    public static final Integer Authentication = -1;
    public static final Integer GetAllSecQues = 1;
    public static final Integer GET_TOPUP_COUNTRIES = 2;
    public static final Integer GET_COUNTRIES = 3;
    public static final Integer GregToHijriConvertTask = 4;
    public static final Integer GetAccountStatement = 5;
    public static final Integer ForgetPassword = 6;
    public static final Integer MobileVerificationResend = 7;
    public static final Integer MobileVerification = 8;
    public static final Integer Register = 9;
    public static final Integer ChangeEmail = 10;
    public static final Integer ChangeKYCFlag = 11;
    public static final Integer ChangePassword = 12;
    public static final Integer CheckSecretAnswer = 13;
    public static final Integer GetConsumerProfileInfo = 14;
    public static final Integer GetDocumentsTypes = 15;
    public static final Integer GetKYCInfo = 16;
    public static final Integer GetSecretQuestion = 17;
    public static final Integer Login = 18;
    public static final Integer MobileVerifyPinCodeLogin = 19;
    public static final Integer PerformanceSummary = 20;
    public static final Integer SaveKYCInfo = 21;
    public static final Integer SaveUserPersonalInfo = 22;
    public static final Integer SetPassword = 23;
    public static final Integer SetSecretQuestion = 24;
    public static final Integer UpdateNewsLetter = 25;
    public static final Integer UpdateTermsAndConditions = 26;
    public static final Integer VerifyEmail = 27;
    /**
     * Breaks the run 1 to 56 with a large literal that no other tag uses. Values above 127 are not
     * taken from the Integer cache, so compare tags with equals; == only matches when the very
     * same constant object is passed along.
     */
    public static final Integer ResendEmail = 2131;
    public static final Integer CreateMobilePINCodeTask = 28;
    public static final Integer getStoreProduct = 29;
    public static final Integer AddRefillCouponTask = 30;
    public static final Integer LocatingNearbyVendor = 31;
    public static final Integer GetCCPaymentHist = 32;
    public static final Integer GetCaptcha = 33;
    public static final Integer CheckCaptcha = 34;


    public static final Integer GetPelnebexCouponDenominations = 35;
    public static final Integer GetPelnebexDeliveryCouponCities = 36;
    public static final Integer GetPelnebexDeliveryCouponCountries = 37;
    public static final Integer GetPelnebexDeliveryCouponVendors = 38;
    public static final Integer SavePelnebexCouponDeliveryOrder = 39;


    public static final Integer GetConsumerCCInfo = 40;

    public static final Integer CCTopupCapture = 41;


    public static final Integer CCTopupCapture3DComplete = 42;

    public static final Integer SENDMONEY_RESENDCODE = 43;

    public static final Integer FETCHER_CITIES = 44;

    public static final Integer FETCHER_CREATE = 45;

    public static final Integer FETCHER_PENDING_ORDERS = 46;

    public static final Integer FETCHER_CANCEL_ORDER = 47;


    public static final Integer MASTERCARD_SETTING = 48;
    public static final Integer MASTERCARD_GENERATE = 49;
    public static final Integer MASTERCARD_ADDFUND = 50;
    public static final Integer MASTERCARD_GETBALANCE = 51;
    public static final Integer MASTERCARD_Activities = 52;
    public static final Integer MASTERCARD_Close = 53;
    /**
     * The block, lock and recreate tags (321, 322, 3231) sit outside the sequential numbering of
     * this card group.
     */
    public static final Integer MASTERCARD_BLOCK = 321;
    public static final Integer MASTERCARD_RECREATE = 3231;
    public static final Integer MASTERCARD_LOCK = 322;
    public static final Integer MASTERCARD_CARDS = 54;
    public static final Integer MASTERCARD_UPDATEFLAG = 55;
    public static final Integer MASTERCARD_IMGURL = 56;


    public static final Integer SAVING_CREATE = 57;
    public static final Integer SAVING_LIST_OF_CERTIFICATES = 58;
    /**
     * Alias of SAVING_LIST_OF_CERTIFICATES: both are 58, so a tag of 58 cannot tell these two
     * tasks apart.
     */
    public static final Integer DAPI_CONNECTION = SAVING_LIST_OF_CERTIFICATES;
    public static final Integer SAVING_CERTIFICATE_CANCELLATION = 59;
    public static final Integer SAVING_INVESTMENT_USER_DETAILS = 60;


    public static final Integer NOTIFICATION_LIST = 61;
    /**
     * The seen and count tags use 230 and 232 rather than the values right after 61.
     */
    public static final Integer NOTIFICATION_SEEN = 230;
    public static final Integer NOTIFICATION_COUNT = 232;

    public static final Integer AvailablePrepaidCards = 62;
    public static final Integer PREPAIDCARD_GENERATE = 63;
    public static final Integer PREPAIDCARD_IFRAMURL = 64;

    public static final Integer PHYSICALCARD_USERCARDS = 65;
    public static final Integer PHYSICALCARD_FUND = 66;
    public static final Integer PHYSICALCARD_GENERATE = 67;
    public static final Integer PHYSICALCARD_SENDOTP = 68;
    public static final Integer PHYSICALCARD_RESENDOTP = 69;
    public static final Integer PHYSICALCARD_CANCEL = 70;
    public static final Integer PHYSICALCARD_USERCARDS_RE = 71;


    public static final Integer GetSaveCcFort = 74;


    public static final Integer GetCurrenciesTask = 76;
    public static final Integer DebitCcVerifyAmount = 77;
    /**
     * This tag and the next reuse 70 and 71 from PHYSICALCARD_CANCEL and
     * PHYSICALCARD_USERCARDS_RE, so they match the same checks as those two.
     */
    public static final Integer GetMondiaCountries = PHYSICALCARD_CANCEL;
    public static final Integer GetMondiaOprators = PHYSICALCARD_USERCARDS_RE;

    /**
     * Shares 232 with NOTIFICATION_COUNT, so both tasks carry the same tag.
     */
    public static final Integer MyFatoorahInitiatePayment = NOTIFICATION_COUNT;

    /**
     * The largest tag value; the 233 on the next line is reused further down by
     * AMBASSADOR_GET_USER.
     */
    public static final Integer MyFatoorahLISTPayment = 23232;
    public static final Integer FinalFatoorahInitiatePayment = 233;


    public static final Integer MyFatoorahExecutePaymentTask = 400;


    /**
     * 72 and 73 are declared here, after 74, 76 and 77; neither 75 nor 78 is given to any tag.
     */
    public static final Integer GetMondiaProducts = 72;
    /**
     * Declared as Object rather than Integer though it holds a boxed 73, so code expecting an
     * Integer tag needs a cast to use it.
     */
    public static final Object GetUserBillingTask = 73;

    /**
     * Also typed Object, and an alias of GetCurrenciesTask, so it carries 76.
     */
    public static final Object GetVerifyOTPTask = GetCurrenciesTask;
    public static final Integer WE_ACCEPT_CREATE = 79;
    public static final Integer WE_ACCEPT_ORDERS = 80;

    public static final Integer WE_ACCEPT_Cities = 81;
    public static final Integer FAWRY_SETTING = 813;
    public static final Integer FAWRY_COMFIRMATION_AMOUNT = 814;
    public static final Integer FAWRY_COMFIRMATION_INT = 815;

    public static final Integer WE_ACCEPT_CANCEL_ORDER = 82;

    public static final Integer FAWRY_ACCEPT_CANCEL_ORDER = 83;
    /**
     * Alias of FAWRY_ACCEPT_CANCEL_ORDER, so both carry 83.
     */
    public static final Integer CRYPTO_CURRENCIES_TASK = FAWRY_ACCEPT_CANCEL_ORDER;
    public static final Integer CRYPTO_HISTORY_TASK = 84;
    public static final Integer CRYPTO_PORTOFLIO_TASK = 85;
    /**
     * 392 lies outside the 83 to 89 run used by the other crypto tags.
     */
    public static final Integer CRYPTO_PORTOFLIO_TASK2 = 392;
    public static final Integer CRYPTO_CHART_DATA_TASK = 86;
    public static final Integer CRYPTO_BUY_CURRENCY_TASK = 87;
    public static final Integer CRYPTO_SELL_CURRENCY_TASK = 88;
    public static final Integer CRYPTO_BUY_SELL_TASK = 89;


    /**
     * These first four ambassador tags reuse 86 to 89 from the crypto chart, buy, sell and
     * buy-sell tags, one to one.
     */
    public static final Integer AMBASSADOR_REQUEST = CRYPTO_CHART_DATA_TASK;
    public static final Integer AMBASSADOR_DASHBOARD = CRYPTO_BUY_CURRENCY_TASK;
    public static final Integer AMBASSADOR_FUND = CRYPTO_SELL_CURRENCY_TASK;
    public static final Integer AMBASSADOR_AddUser = CRYPTO_BUY_SELL_TASK;
    public static final Integer AMBASSADOR_HISTORY = 90;
    public static final Integer AMBASSADOR_SAVEKYC = 91;
    /**
     * Providers take 92 and services 93, the reverse of their declaration order.
     */
    public static final Integer EGYPAY_SERVICES_LIST = 93;
    public static final Integer EGYPAY_PROVIDERS_LIST = 92;

    public static final Integer GetSDkTOKEN = 94;

    public static final Integer EGYPAY_INQUIRE_TASK = 95;
    public static final Integer EGYPAY_PAY_TASK = 96;
    /**
     * Alias of the 233 tag declared earlier, so both share that value.
     */
    public static final Integer AMBASSADOR_GET_USER = FinalFatoorahInitiatePayment;

    public static final Integer ADD_PROMO_CODE = 97;
    /**
     * 937 stands apart from the 97 to 99 run around it.
     */
    public static final Integer GET_USER_IP = 937;
    public static final Integer DELETE_CC = 98;
    public static final Integer PAYKII_COUNTRIES_LIST = 99;

    public static final Integer PAYKII_SERVICES_LIST = 100;
    public static final Integer PAYKII_BILLERS_LIST = 101;
    public static final Integer PAYKII_BILLERS_SKU = 102;
    public static final Integer PAYKII_BILLERS_SKU_IO = 103;


    public static final Integer PAYKII_INQUIRE = 104;
    public static final Integer PAYKII_PAY = 105;

    public static final Integer BRANCHES = 106;

    public static final Integer TRANSACTION_PURPOSE = 107;

    public static final Integer REMITTANCE_HISTORY = 108;
    public static final Integer INIT_REMITTANCE = 109;
    public static final Integer RESEND_REMITTANCE = 110;
    public static final Integer VERIFY_REMITTANCE = 111;
    public static final Integer CANCEL_REMITTANCE = 112;
    public static final Integer AMBASSADORS_QUESTIONS = 113;
    /**
     * Alias of AMBASSADORS_QUESTIONS, both 113; no tag takes 114 to 119 before the group starting
     * at 120.
     */
    public static final Integer CANCEL_PROMO_CODE = AMBASSADORS_QUESTIONS;
    public static final Integer TAKAFUL_SETTINGS_CODE = 120;
    public static final Integer TAKAFUL_BALANCE_CODE = 121;

    public static final Integer INIT_TAKAFUL = 122;
    public static final Integer RAHMA_SETTINGS_CODE = 123;
    public static final Integer CARDS_DETAILS_CODE = 124;
    public static final Integer ADD_BALANCE_CODE = 125;
    public static final Integer CHANGE_CARD_STATUS_CODE = 126;

    public static final Integer OLD_KYC_CODE = 127;
    public static final Integer UPLOAD_NATIONAL_ID_CODE = 128;
    public static final Integer CARD_TRANSACTION_CODE = 129;
    public static final Integer TERMS_CONDITION_CODE = 130;


}
