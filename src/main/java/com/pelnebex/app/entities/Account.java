/*
 * Holds a user's account as Gson reads it from server JSON, with each field tied to its key by
 * @SerializedName and many flags kept as strings such as "1". The parse method builds a fresh
 * Account from a JsonElement and splits TempMobile into a code and a number. It then hands the
 * result to the injected SessionManager, copies the goCardi token to Init.GOCARDI_TOKEN, stores
 * the unseen count in Hawk and sets the analytics identity, in that order. A few getters add
 * rules: getIsMondiaAllowed turns null into an empty string, getAccountInfo creates its object on
 * first use, and the boolean helpers accept only the exact string "1".
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.fetcher.FetcherInfo;
import com.pelnebex.app.entities.interfaces.TrackingEventsCallback;
import com.pelnebex.app.entities.p2p.P2PCrossCountry;
import com.pelnebex.app.entities.p2p.P2PLimits;
import com.pelnebex.app.entities.p2p.P2PPendingTrns;
import com.pelnebex.app.entities.perpaidcards.AdvancedKyc;
import com.pelnebex.app.entities.saving.InvestmentSettings;
import com.pelnebex.app.entities.saving.UserInvestmentInfo;
import com.pelnebex.app.entities.we_accept.WeacceptSettings;
import com.pelnebex.app.managers.AppAnalyticsManager;
import com.pelnebex.app.newArch.managers.SessionManager;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * Meets Parsable through parse and TrackingEventsCallback through the two tracking maps, which
 * both key the user account number by the same label.
 */
@SuppressWarnings({"unused", "NullableProblems"})
public class Account implements Parsable, Serializable, TrackingEventsCallback {

    // Key under which both tracking maps store the user account number; getTRACK_UsrAcontNo also
    // returns it.
    private static final String TRACK_UsrAcontNo = "User Account No.";

    // This field has no @Expose, but the plain Gson used in parse does not honor @Expose, so the
    // userSubWallets key still fills this list.
    @SerializedName("userSubWallets")
    public ArrayList<AccountSubWallet> accountSubWallets;
    // Like the other int fields, this stays 0 when its key is missing from the JSON.
    @Expose
    @SerializedName("allowInvestment")
    private int allowInvestment;
    @Expose
    @SerializedName("userInvestmentInfo")
    private UserInvestmentInfo userInvestmentInfo;
    @Expose
    @SerializedName("investmentSettings")
    private InvestmentSettings investmentSettings;
    @Expose
    @SerializedName("userHasDapiTrans")
    private String userHasDapiTrans;
    @Expose
    @SerializedName("juniorFlag")
    private String juniorFlag;
    // Gson keeps this empty list when the key is absent, but an explicit JSON null replaces it
    // with null, so the getter can still return null.
    @Expose
    @SerializedName("userAllowedRamadanServices")
    private List<UserServices> userAllowedRamadanServices = new ArrayList<>();
    @Expose
    @SerializedName("userHasPrepaidCCCards")
    private int userHasPrepaidCCCards;
    @Expose
    @SerializedName("isAllowedEGPAY")
    private String isAllowedEGPAY;
    @Expose
    @SerializedName("isAllowedMajdCardCountry")
    private int isAllowedMajdCardCountry;
    @Expose
    @SerializedName("isAllowedPrepaidCCCountry")
    private int isAllowedPrepaidCCCountry;
    @Expose
    @SerializedName("isAllowedFawry")
    private String isAllowedFawry;
    @Expose
    @SerializedName("isAllowedCouponDelivery")
    private String isAllowedCouponDelivery;
    @Expose
    @SerializedName("isAllowedCoupon")
    private String isAllowedCoupon;
    @Expose
    @SerializedName("CompleteProfile")
    private String completeProfile;
    @Expose
    @SerializedName("EpaidLimit")
    private String epaidLimit;
    // Its value is the only entry in both tracking maps; when the key is absent, the maps hold a
    // null value.
    @Expose
    @SerializedName("UsrAcontNo")
    private String usrAcontNo;
    // Two accessor pairs, getcCStatus/setcCStatus and getCCStatus/setCCStatus, both read and write
    // this one field.
    @Expose
    @SerializedName("CCStatus")
    private String cCStatus;
    @Expose
    @SerializedName("KycFlag")
    private String kycFlag;
    @Expose
    @SerializedName("AdvancedKycFlag")
    private String advancedKycFlag;
    @Expose
    @SerializedName("AdvancedKyc")
    private AdvancedKyc advancedKyc;
    @Expose
    @SerializedName("LastLoginDate")
    private String lastLoginDate;
    @Expose
    @SerializedName("LoginSession")
    private String loginSession;
    @Expose
    @SerializedName("Country")
    private String country;
    @Expose
    @SerializedName("Nationality")
    private String nationality;
    @Expose
    @SerializedName("Address")
    private String address;
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Code3")
    private String code3;
    @Expose
    @SerializedName("code2")
    private String code2;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("NickName")
    private String nickName;
    @Expose
    @SerializedName("isAllowedPaykii")
    private String isAllowedPaykii;
    @Expose
    @SerializedName("P2PLimits")
    private P2PLimits p2PLimits;
    @Expose
    @SerializedName("isMondiaAllowed")
    private String isMondiaAllowed;
    @Expose
    @SerializedName("isAllowedDapi")
    private String isAllowedDapi;
    @Expose
    @SerializedName("P2PLimitsCross")
    private P2PLimits p2PLimitsCross;
    @Expose
    @SerializedName("isP2PAllowed")
    private String isP2PAllowed;
    @Expose
    @SerializedName("isP2PAllowedCross")
    private String isP2PAllowedCross;
    @Expose
    @SerializedName("isAllowWeaccept")
    private String isAllowWeaccept;
    @Expose
    @SerializedName("HasPendingP2PTrn")
    private String hasPendingP2PTrn;
    @Expose
    @SerializedName("hasWeacceptOrders")
    private String hasWeacceptOrders;
    @Expose
    @SerializedName("P2PPendingTrnDetails")
    private P2PPendingTrns p2PPendingTrnDetails;
    @Expose
    @SerializedName("WeacceptSettings")
    private WeacceptSettings weacceptSettings;

    // Defaults to null, unlike the two service lists, so getP2PCrossCountries returns null when
    // the key is absent.
    @Expose
    @SerializedName("P2PCrossCountries")
    private List<P2PCrossCountry> p2PCrossCountries = null;
    @Expose
    @SerializedName("UsersAllowedServices")
    private List<UserServices> usersAllowedServices = new ArrayList<>();

    // Also defaults to null, so callers of getPromoCodes must handle a missing list.
    @Expose
    @SerializedName("promoCodes")
    private List<PromoCode> promoCodes = null;

    @Expose
    @SerializedName("PrivacyStatus")
    private String privacyStatus;
    @Expose
    @SerializedName("TermsStatus")
    private String termsStatus;
    @Expose
    @SerializedName("PassFlag")
    private String passFlag;
    // Because the type is Object, Gson fills it with whatever shape the JSON holds, such as a
    // string, a number as Double, or a map.
    @Expose
    @SerializedName("ConfirmationKey")
    private Object confirmationKey;
    @Expose
    @SerializedName("OldSession")
    private String oldSession;
    @Expose
    @SerializedName("TempCode3")
    private String tempCode3;
    @Expose
    @SerializedName("NewSessionId")
    private String newSessionId;
    @Expose
    @SerializedName("LastLoginAgent")
    private String lastLoginAgent;
    @Expose
    @SerializedName("ActiveEmail")
    private String activeEmail;
    @Expose
    @SerializedName("ConfirmationEmail")
    private Object confirmationEmail;
    @Expose
    @SerializedName("fetchrInfo")
    private FetcherInfo fetchrInfo;


    @Expose
    @SerializedName("BillUtility")
    private String billUtility;

    // Has no @SerializedName, so parse sets it from the code part of TempMobile; under plain Gson,
    // a JSON key named tempPhoneCode would also fill it.
    private String tempPhoneCode;

    // May be null after parsing; getAccountInfo replaces null with a new empty AccountInfo.
    @Expose
    @SerializedName("AccountInfo")
    private AccountInfo accountInfo;



    @Expose
    @SerializedName("NextAction")
    private String nextAction;

    // Boxed, so it is null rather than 0 when the key is absent, unlike the int unseenCount.
    @Expose
    @SerializedName("NewMsgCount")
    private Integer newMsgCount;
    @Expose
    @SerializedName("FirstLogin")
    private String firstLogin;
    @Expose
    @SerializedName("ProfileLang")
    private String profileLang;


    @Expose
    @SerializedName("TempMobile")
    private String tempMobile;


    @Expose
    @SerializedName("countryCode")
    private String countryCode;


    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone;


    @Expose
    @SerializedName("CreditCardLimitation")
    private CreditCardLimitation creditCardLimitation;


    @Expose
    @SerializedName("CreditCardInfo")
    private CreditCardInfo2 creditCardInfo2;


    @Expose
    @SerializedName("KYCAdminAction")
    private String kYCAdminAction;
    // parse writes this count to Hawk under "notification_count", so a missing key stores 0 there.
    @Expose

    @SerializedName("unseenCount")
    private int unseenCount;


    // parse copies this into Init.GOCARDI_TOKEN, overwriting any earlier value even when this is
    // null.
    @Expose
    @SerializedName("goCardiToken")
    private String goCardiToken;


    @Expose
    @SerializedName("endBecomeSellerDate")
    private String endBecomeSellerDate;

    @Expose
    @SerializedName("bazaarToken")
    private String bazaarToken;

    @Expose
    @SerializedName("isAllowedFetchr")
    private String isAllowedFetchr;

    // isCoinsAllowed reads this; the coin fields are public and have no accessors.
    @Expose
    @SerializedName("isAllowedCoins")
    public String isAllowedCoins;

    @Expose
    @SerializedName("coinsBalance")
    public String coinsBalance;

    @Expose
    @SerializedName("coinsType")
    public String coinsType;

    @Expose
    @SerializedName("availableCoinsBalance")
    public String coinsAvailableBalance;

    public String getEndBecomeSellerDate() {
        return endBecomeSellerDate;
    }

    public void setEndBecomeSellerDate(String endBecomeSellerDate) {
        this.endBecomeSellerDate = endBecomeSellerDate;
    }

    public String getGoCardiToken() {
        return goCardiToken;
    }

    public void setGoCardiToken(String goCardiToken) {
        this.goCardiToken = goCardiToken;
    }

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public int getUnseenCount() {
        return unseenCount;
    }

    public void setUnseenCount(int unseenCount) {
        this.unseenCount = unseenCount;
    }

    // Reads the same field as getCCStatus, so either getter sees a value set through either
    // setter.
    public String getcCStatus() {
        return cCStatus;
    }

    public void setcCStatus(String cCStatus) {
        this.cCStatus = cCStatus;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getkYCAdminAction() {
        return kYCAdminAction;
    }

    public void setkYCAdminAction(String kYCAdminAction) {
        this.kYCAdminAction = kYCAdminAction;
    }

    public String getBazaarToken() {
        return bazaarToken;
    }

    public void setBazaarToken(String bazaarToken) {
        this.bazaarToken = bazaarToken;
    }

    public AdvancedKyc getAdvancedKyc() {
        return advancedKyc;
    }


    public void setAdvancedKyc(AdvancedKyc advancedKyc) {
        this.advancedKyc = advancedKyc;
    }

    public String getIsAllowedFawry() {
        return isAllowedFawry;
    }

    public void setIsAllowedFawry(String isAllowedFawry) {
        this.isAllowedFawry = isAllowedFawry;
    }

    public String getIsAllowedCouponDelivery() {
        return isAllowedCouponDelivery;
    }

    public void setIsAllowedCouponDelivery(String isAllowedCouponDelivery) {
        this.isAllowedCouponDelivery = isAllowedCouponDelivery;
    }

    public String getIsAllowedCoupon() {
        return isAllowedCoupon;
    }

    public void setIsAllowedCoupon(String isAllowedCoupon) {
        this.isAllowedCoupon = isAllowedCoupon;
    }

    public WeacceptSettings getWeacceptSettings() {
        return weacceptSettings;
    }

    public String getIsAllowWeaccept() {
        return isAllowWeaccept;
    }

    public String getHasWeacceptOrders() {
        return hasWeacceptOrders;
    }

    public void setHasWeacceptOrders(String hasWeacceptOrders) {
        this.hasWeacceptOrders = hasWeacceptOrders;
    }

    public String getIsP2PAllowedCross() {
        return isP2PAllowedCross;
    }


    public List<P2PCrossCountry> getP2PCrossCountries() {
        return p2PCrossCountries;
    }


    public P2PLimits getP2PLimitsCross() {
        return p2PLimitsCross;
    }


    // Turns a missing value into "", so callers can compare the result without a null check.
    public String getIsMondiaAllowed() {
        if (isMondiaAllowed != null)
            return isMondiaAllowed;
        else
            return "";

    }


    public CreditCardInfo2 getCreditCardInfo2() {
        return creditCardInfo2;
    }


    public CreditCardLimitation getCreditCardLimitation() {
        return creditCardLimitation;
    }


    // Returns the stored list itself, which is null if the JSON held an explicit null for this
    // key.
    public List<UserServices> getUsersAllowedServices() {
        return usersAllowedServices;
    }

    public List<UserServices> getUserAllowedRamadanServices() {
        return userAllowedRamadanServices;
    }

    public void setUserAllowedRamadanServices(List<UserServices> userAllowedRamadanServices) {
        this.userAllowedRamadanServices = userAllowedRamadanServices;
    }


    public int getIsAllowedPrepaidCCCountry() {
        return isAllowedPrepaidCCCountry;
    }

    public int getUserHasPrepaidCCCards() {
        return userHasPrepaidCCCards;
    }

    public void setUserHasPrepaidCCCards(int userHasPrepaidCCCards) {
        this.userHasPrepaidCCCards = userHasPrepaidCCCards;
    }

    public String getJuniorFlag() {
        return juniorFlag;
    }

    public void setJuniorFlag(String juniorFlag) {
        this.juniorFlag = juniorFlag;
    }

    public InvestmentSettings getInvestmentSettings() {
        return investmentSettings;
    }

    public UserInvestmentInfo getUserInvestmentInfo() {
        return userInvestmentInfo;
    }

    public int getIsAllowedMajdCardCountry() {
        return isAllowedMajdCardCountry;
    }

    public String getIsAllowedPaykii() {
        return isAllowedPaykii;
    }

    public String getIsAllowedEGPAY() {
        return isAllowedEGPAY;
    }

    public List<PromoCode> getPromoCodes() {
        return promoCodes;
    }

    public void setPromoCodes(List<PromoCode> promoCodes) {
        this.promoCodes = promoCodes;
    }

    public FetcherInfo getFetchrInfo() {
        return fetchrInfo;
    }
    // Creates and keeps an empty AccountInfo on the first call when none was parsed, so later
    // calls return that same object; after setAccountInfo(null), the next call creates a new one.
    public AccountInfo getAccountInfo() {
        if(accountInfo == null)
        {
            accountInfo = new AccountInfo();
        }
        return accountInfo;
    }

    public String getIsP2PAllowed() {
        return isP2PAllowed;
    }


    public P2PLimits getP2PLimits() {
        return p2PLimits;
    }

    public void setHasPendingP2PTrn(String hasPendingP2PTrn) {
        this.hasPendingP2PTrn = hasPendingP2PTrn;
    }

    public P2PPendingTrns getP2PPendingTrnDetails() {
        return p2PPendingTrnDetails;
    }

    public void setP2PPendingTrnDetails(P2PPendingTrns p2PPendingTrnDetails) {
        this.p2PPendingTrnDetails = p2PPendingTrnDetails;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getLoginSession() {
        return loginSession;
    }

    public void setLoginSession(String loginSession) {
        this.loginSession = loginSession;
    }

    public String getUsrAcontNo() {
        return usrAcontNo;
    }


    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Integer getNewMsgCount() {
        return newMsgCount;
    }

    public void setNewMsgCount(Integer newMsgCount) {
        this.newMsgCount = newMsgCount;
    }


    // Same field as getcCStatus; the two names are interchangeable.
    public String getCCStatus() {
        return cCStatus;
    }

    public void setCCStatus(String cCStatus) {
        this.cCStatus = cCStatus;
    }

    public String getKycFlag() {
        return kycFlag;
    }

    public void setKycFlag(String kycFlag) {
        this.kycFlag = kycFlag;
    }

    public String getAdvancedKycFlag() {
        return advancedKycFlag;
    }

    public void setAdvancedKycFlag(String advancedKycFlag) {
        this.advancedKycFlag = advancedKycFlag;
    }

    public String getCompleteProfile() {
        return completeProfile;
    }



    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    // After parse, this holds only the number part when the server value contained "::".
    public String getTempMobile() {
        return tempMobile;
    }

    public void setTempMobile(String tempMobile) {
        this.tempMobile = tempMobile;
    }

    public String getTempPhoneCode() {
        return tempPhoneCode;
    }

    public void setTempPhoneCode(String tempPhoneCode) {
        this.tempPhoneCode = tempPhoneCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getIsAllowedDapi() {
        return isAllowedDapi;
    }

    public void setIsAllowedDapi(String isAllowedDapi) {
        this.isAllowedDapi = isAllowedDapi;
    }
    // True only for exactly "1"; values such as "true" or " 1" give false, and so does null.
    public boolean isCoinsAllowed() {
        return null != isAllowedCoins && isAllowedCoins.equals("1");
    }

    public String getUserHasDapiTrans() {
        return userHasDapiTrans;
    }

    // Gives a Boolean that is never null: true only when the value equals "1", so a null value
    // gives false.
    public Boolean hasDapiTransactions() {
        if ("1".equals(userHasDapiTrans)) {
            return true;
        } else {
            return false;
        }
    }

    public void setUserHasDapiTrans(String userHasDapiTrans) {
        this.userHasDapiTrans = userHasDapiTrans;
    }

    // Sets the value to "1", which makes hasDapiTransactions return true from then on.
    public void setUserHasDapiTransactions(){
        this.userHasDapiTrans = "1";
    }

    public String getNextAction() {
        return nextAction;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFirstLogin() {
        return firstLogin;
    }

    public String getNewSessionId() {
        return newSessionId;
    }

    // Koin resolves the SessionManager only when getValue() is first called, which happens in
    // parse.
    private Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);


    // Runs on any Account instance; this instance only supplies the session manager, and every
    // parsed value and side effect goes to the new object.
    @Override
    public Object parse(JsonElement json) {
        if(json.isJsonNull())
        {
            // A JSON null yields null before any global state is touched.
            return null;
        }
        // A plain Gson reads every non-transient field, and the default constructor runs first, so
        // the field defaults stay in place for keys that are absent.
        Account account = new Gson().fromJson(json,  Account.class);
        // TempMobile arrives as a code and a number joined by "::". For example, "12::3456" gives
        // tempPhoneCode "12" and tempMobile "3456". This runs before the session update so the
        // shared account already holds the split values. A value without "::" is kept as it is.
        if (null != account.getTempMobile() && !account.getTempMobile().isEmpty()) {
            // Splitting "12::3456::7" gives three parts, of which only the first two are used.
            // "::3456" gives an empty code and "3456". "12::" gives one part, because split drops
            // trailing empty strings, so the value stays unchanged.
            String[] phoneSplit = account.getTempMobile().split("::");
            if (phoneSplit.length > 1) {
                account.setTempPhoneCode(phoneSplit[0]);
                account.setTempMobile(phoneSplit[1]);
            }
        }

        // The session update receives the account only after the phone split, so it never sees the
        // joined "code::number" form.
        sessionManager.getValue().updateSharedAccount(account);
        // This is a static field shared across the app; every successful parse overwrites it.
        Init.GOCARDI_TOKEN = account.getGoCardiToken();
        // unseenCount is an int, so Hawk stores 0 when the key was missing, never null.
        Hawk.put("notification_count", account.getUnseenCount());

        // Runs last, so the analytics identity is built from the account that the session already
        // holds.
        AppAnalyticsManager.getInstance().initializeIdentity(account);

        return account;
    }

    @Override
    public Map<String, Object> getMarketingTrackingInformation()
    {
        // Builds a new map on each call; HashMap accepts a null account number as the value.
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put(TRACK_UsrAcontNo,getUsrAcontNo());
        return objectMap;
    }

    @Override
    public Map<String, Object> getEngineeringTrackingInformation()
    {
        // Builds the same single entry as the marketing map, under the same key.
        Map<String,Object> objectMap = new HashMap<>();
        objectMap.put(TRACK_UsrAcontNo,getUsrAcontNo());
        return objectMap;
    }

    public String getCountryFlag() {
        // Only code2 decides the flag; when it is null, the method returns null without calling
        // UtilFunctions.
        if (null != code2) {
            return UtilFunctions.getCountryFlagUrl(code2);
        }
        return null;
    }

    // Lets other code read the tracking key without holding an instance.
    public static String getTRACK_UsrAcontNo() {
        return TRACK_UsrAcontNo;
    }
}
