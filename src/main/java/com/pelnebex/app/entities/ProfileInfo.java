/*
 * Turns the API's profile JSON object into a ProfileInfo and serves it to the app and to tracking.
 * parseObject copies the flat string flags, then passes each nested field to a builder that
 * flattens it into a string map keyed by the HASH_MAP_ constants. The mobile and date-of-birth
 * builders also overwrite the static phoneCode and birthDate. The finished object is stored in
 * Init.sharedProfileInfo before it is returned. Most map getters swap in a fresh default map when
 * Utils.isNullOrEmpty flags the stored one, and both tracking methods read through those getters
 * once completeProfile is set and not "0".
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.application.Init;
import com.pelnebex.app.entities.interfaces.TrackingEventsCallback;
import com.pelnebex.app.utility.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each HashMap field holds one profile field as strings, and the builders below fix which keys
 * each map carries.
 */
public class ProfileInfo implements Serializable, TrackingEventsCallback {

    public static final String COUNTRY_CODE_KSA = "SAU";

    //Tracking Parameter names of Engineering trackings
    private static final String TRACK_Answers_lang = "PELNEBEX_Profile - Language";
    private static final String TRACK_Answers_nationalty = "PELNEBEX_Profile - Nationalty";
    private static final String TRACK_Answers_gender = "PELNEBEX_Profile - Gender";
    private static final String TRACK_Answers_countryOfResidence = "PELNEBEX_Profile - Country Of Residence";
    private static final String TRACK_Answers_KYCFlag = "PELNEBEX_Profile - KYC Flag";
    private static final String TRACK_Answers_completeProfile = "PELNEBEX_Profile - Complete Status";


    //Tracking Parameter names of Marketing trackings
    private static final String TRACK_firstName = "$first_name";
    private static final String TRACK_lastName = "$last_name";
    private static final String TRACK_countryOfResidence = "PELNEBEX_Country Of Residence";
    private static final String TRACK_lang = "PELNEBEX_Language";
    private static final String TRACK_KYCFlag = "PELNEBEX_KYC Flag";
    private static final String TRACK_nationalty = "PELNEBEX_Nationalty";
    private static final String TRACK_gender = "PELNEBEX_Gender";
    private static final String TRACK_completeProfile = "PELNEBEX_Complete Status";


    /**
     * Every value/status map uses these two keys; the mobile and date maps carry status alongside
     * the keys that follow instead of value.
     */
    public static final String HASH_MAP_STATUS = "status";
    public static final String HASH_MAP_VALUE = "value";

    /**
     * Mobile maps hold the number and its country code under these keys, plus status.
     */
    public static final String HASH_MAP_MOBILE_VALUE = "mobileValue";
    public static final String HASH_MAP_COUNTRY_CODE_VALUE = "countryCodeValue";

    /**
     * Gregorian date parts of the dob map; buildHashMapBoB trims each one before storing it.
     */
    public static final String HASH_MAP_DAY_VALUE = "dayValue";
    public static final String HASH_MAP_MONTH_VALUE = "monthValue";
    public static final String HASH_MAP_YEAR_VALUE = "yearValue";

    /**
     * Hijri date parts of the same dob map, trimmed the same way.
     */
    public static final String HASH_MAP_DAY_HIJRI_VALUE = "dayHijriValue";
    public static final String HASH_MAP_MONTH_HIJRI_VALUE = "monthHijriValue";
    public static final String HASH_MAP_YEAR_HIJRI_VALUE = "yearHijriValue";


    /**
     * JSON keys read by parseObject. Each is fetched with get, which gives null for an absent key,
     * so the getAs call after it throws; Reasons is the one key checked with has first.
     */
    private static final String INPUT_userName = "userName";
    private static final String INPUT_email = "email";
    private static final String INPUT_mobile = "mobile";
    private static final String INPUT_firstName = "firstName";
    private static final String INPUT_middleName = "middleName";
    private static final String INPUT_lastName = "lastName";
    private static final String INPUT_gender = "gender";
    private static final String INPUT_nationalty = "nationalty";
    private static final String INPUT_countryOfResidence = "countryOfResidence";
    private static final String INPUT_cityOfResidence = "cityOfResidence";
    private static final String INPUT_dob = "dob";
    private static final String INPUT_address = "address";
    private static final String INPUT_value = "value";
    private static final String INPUT_status = "status";
    private static final String INPUT_juniorFlag = "juniorFlag";

    private static final String INPUT_newsletters = "newsletters";
    private static final String INPUT_lang = "lang";
    private static final String INPUT_completeProfile = "completeProfile";
    private static final String INPUT_KYCFlag = "KYCFlag";
    private static final String INPUT_accountLoginVerified = "accountLoginVerified";
    private static final String INPUT_KycDocExpired = "KycDocExpired";
    private static final String INPUT_Reason = "Reason";
    private static final String INPUT_Reasons = "Reasons";
    /**
     * Keys inside the nested mobile and dob objects; several spell the same strings as the
     * HASH_MAP_ constants but are separate constants.
     */
    private static final String INPUT_mobileValue = "mobileValue";
    private static final String INPUT_countryCodeValue = "countryCodeValue";
    private static final String INPUT_dayValue = "dayValue";
    private static final String INPUT_monthValue = "monthValue";
    private static final String INPUT_yearValue = "yearValue";
    private static final String INPUT_dayHijriValue = "dayHijriValue";
    private static final String INPUT_monthHijriValue = "monthHijriValue";
    private static final String INPUT_yearHijriValue = "yearHijriValue";
    private static final String INPUT_secretQ = "secretQ";
    private static final String INPUT_secretA = "secretA";
    private static final String INPUT_oldMobileChanged = "oldMobileChanged";
    private static final String INPUT_oldEmailChanged = "oldEmailChanged";
    private static final String INPUT_needSecretAnswer = "needSecretAnswer";

    private static final String INPUT_disableTabs = "disableTabs";
    private static final String INPUT_tabForceToView = "tabForceToView";


    /**
     * One map per profile field, filled by parseObject; a public setter may replace any of them
     * with null or an empty map, which most getters then hide behind a default.
     */
    private HashMap<String, String> userName;
    private HashMap<String, String> email;
    private HashMap<String, String> mobile;
    private HashMap<String, String> firstName;
    private HashMap<String, String> middleName;
    private HashMap<String, String> lastName;
    private HashMap<String, String> gender;
    private HashMap<String, String> nationalty;
    private HashMap<String, String> countryOfResidence;
    private HashMap<String, String> cityOfResidence;
    private HashMap<String, String> dob;
    private HashMap<String, String> address;
    /**
     * For a parsed profile this map holds status only.
     */
    private HashMap<String, String> juniorFlag;

    /**
     * secretQ and secretA stay null unless both JSON values are non-null.
     */
    private String secretQ;
    private String secretA;
    /**
     * Raw string flags, copied from the JSON without any check on their contents.
     */
    private String newsletters;
    private String lang;
    private String completeProfile;
    private String KYCFlag;
    private String accountLoginVerified;
    private String KycDocExpired;
    private String needSecretAnswer;
    private String oldEmailChanged;
    private String oldMobileChanged;
    // Reasons come from Json as Reasons.Reason[index]
    private List<Reason> reasons;
    /**
     * Set only through setReason; parseObject fills reasons and never touches this field.
     */
    private Reason reason;

    /**
     * Static, so every ProfileInfo shares them: each parse overwrites them, and the instance
     * getters return the latest parse's values whatever instance they are called on.
     */
    private static String phoneCode;
    private static String birthDate;
    private String disableTabs;
    private String tabForceToView;

    /**
     * Returns null for JSON null; anything else must be an object, since getAsJsonObject throws
     * otherwise. As a side effect it overwrites phoneCode and birthDate and replaces
     * Init.sharedProfileInfo, so parsing any profile changes what the rest of the app reads.
     */
    public static ProfileInfo parseObject(JsonElement jsonElement) {
        if (jsonElement.isJsonNull())
            return null;

        ProfileInfo info = new ProfileInfo();
        List<Reason> reasons = new ArrayList<>();
        JsonObject apiObject = jsonElement.getAsJsonObject();

        // Each flag is read with getAsString, which throws when the value is JSON null, so these
        // keys must carry real values.
        info.setTabForceToView(apiObject.get(INPUT_tabForceToView).getAsString());
        info.setDisableTabs(apiObject.get(INPUT_disableTabs).getAsString());

        info.setNeedSecretAnswer(apiObject.get(INPUT_needSecretAnswer).getAsString());
        info.setOldMobileChanged(apiObject.get(INPUT_oldMobileChanged).getAsString());
        info.setOldEmailChanged(apiObject.get(INPUT_oldEmailChanged).getAsString());

        // Both keys must exist, and both values must be non-null for either to be kept; a null in
        // one leaves both fields null.
        if (!apiObject.get(INPUT_secretQ).isJsonNull() && !apiObject.get(INPUT_secretA).isJsonNull()) {
            info.setSecretQ(apiObject.get(INPUT_secretQ).getAsString());
            info.setSecretA(apiObject.get(INPUT_secretA).getAsString());
        }

        info.setNewsletters(apiObject.get(INPUT_newsletters).getAsString());
        info.setLang(apiObject.get(INPUT_lang).getAsString());
        info.setCompleteProfile(apiObject.get(INPUT_completeProfile).getAsString());
        info.setKYCFlag(apiObject.get(INPUT_KYCFlag).getAsString());
        info.setAccountLoginVerified(apiObject.get(INPUT_accountLoginVerified).getAsString());
        info.setKycDocExpired(apiObject.get(INPUT_KycDocExpired).getAsString());

        // The generic builder turns a null value into an empty string, but its status must be
        // non-null.
        info.setUserName(buildHashMap(apiObject, INPUT_userName));
        info.setEmail(buildHashMap(apiObject, INPUT_email));
        // Besides building the map, this call sets the static phoneCode.
        info.setMobile(buildHashMapMobile(apiObject, INPUT_mobile));

        info.setFirstName(buildHashMap(apiObject, INPUT_firstName));
        info.setMiddleName(buildHashMap(apiObject, INPUT_middleName));
        info.setLastName(buildHashMap(apiObject, INPUT_lastName));

        info.setGender(buildHashMap(apiObject, INPUT_gender));
        info.setNationalty(buildHashMap(apiObject, INPUT_nationalty));
        info.setCountryOfResidence(buildHashMap(apiObject, INPUT_countryOfResidence));
        info.setCityOfResidence(buildHashMap(apiObject, INPUT_cityOfResidence));
        // Besides building the map, this call sets the static birthDate.
        info.setDob(buildHashMapBoB(apiObject, INPUT_dob));
        info.setAddress(buildHashMap(apiObject, INPUT_address));
        info.setJuniorFlag(buildHashMapJuniorFlag(apiObject, INPUT_juniorFlag));


        // Reasons arrive nested as {"Reasons": {"Reason": [...]}}; with none, the list is empty.
        JsonArray reasonsArray = apiObject.has(INPUT_Reasons)
                ? apiObject.get(INPUT_Reasons).getAsJsonObject().get(INPUT_Reason).getAsJsonArray()
                : null;

        // Each element goes through Reason.parseObject in array order, so one malformed entry
        // throws and aborts the whole profile parse.
        if (!Utils.isNullOrEmpty(reasonsArray)) {

            for (int i = 0; i < reasonsArray.size(); i++)
                reasons.add(Reason.parseObject(reasonsArray.get(i)));
        }
        info.setReasons(reasons);

        // Assigned only after every field is set, so a throw above leaves the previous shared
        // profile in place, though phoneCode and birthDate may already have changed.
        Init.sharedProfileInfo = info;
        return info;
    }

    /**
     * Flattens {"value": ..., "status": ...} into a two-entry map. For example {"value": null,
     * "status": "1"} becomes value "" and status "1"; a null status throws because it is read with
     * getAsString.
     */
    private static HashMap<String, String> buildHashMap(JsonObject apiObject, String jsonKey) {
        HashMap<String, String> map = new HashMap<>();
        JsonObject jsonObject = apiObject.get(jsonKey).getAsJsonObject();

        if (jsonObject.get(INPUT_value).isJsonNull())
            map.put(HASH_MAP_VALUE, "");
        else
            map.put(HASH_MAP_VALUE, jsonObject.get(INPUT_value).getAsString());

        map.put(HASH_MAP_STATUS, jsonObject.get(INPUT_status).getAsString());
        return map;
    }

    /**
     * Reads status only and ignores any value in the JSON object, so get(HASH_MAP_VALUE) on a
     * parsed junior flag map returns null.
     */
    private static HashMap<String, String> buildHashMapJuniorFlag(JsonObject apiObject, String jsonKey) {
        HashMap<String, String> map = new HashMap<>();
        JsonObject jsonObject = apiObject.get(jsonKey).getAsJsonObject();
        map.put(HASH_MAP_STATUS, jsonObject.get(INPUT_status).getAsString());
        return map;
    }

    /**
     * Copies mobileValue, countryCodeValue and status with no null guard. The country code is
     * written twice: into the map and into the static phoneCode.
     */
    private static HashMap<String, String> buildHashMapMobile(JsonObject apiObject, String jsonKey) {
        HashMap<String, String> map = new HashMap<>();
        JsonObject jsonObject = apiObject.get(jsonKey).getAsJsonObject();
        map.put(HASH_MAP_MOBILE_VALUE, jsonObject.get(INPUT_mobileValue).getAsString());
        map.put(HASH_MAP_COUNTRY_CODE_VALUE, jsonObject.get(INPUT_countryCodeValue).getAsString());
        map.put(HASH_MAP_STATUS, jsonObject.get(INPUT_status).getAsString());

        setPhoneCode(jsonObject.get(INPUT_countryCodeValue).getAsString());
        return map;
    }

    /**
     * Stores six trimmed date parts plus an untrimmed status. birthDate joins year-month-day with
     * no padding, so yearValue " 1990", monthValue "5" and dayValue "07 " give "1990-5-07". The
     * Hijri parts never feed birthDate.
     */
    private static HashMap<String, String> buildHashMapBoB(JsonObject apiObject, String jsonKey) {
        HashMap<String, String> map = new HashMap<>();
        JsonObject jsonObject = apiObject.get(jsonKey).getAsJsonObject();
        map.put(HASH_MAP_DAY_VALUE, jsonObject.get(INPUT_dayValue).getAsString().trim());
        map.put(HASH_MAP_MONTH_VALUE, jsonObject.get(INPUT_monthValue).getAsString().trim());
        map.put(HASH_MAP_YEAR_VALUE, jsonObject.get(INPUT_yearValue).getAsString().trim());

        map.put(HASH_MAP_DAY_HIJRI_VALUE, jsonObject.get(INPUT_dayHijriValue).getAsString().trim());
        map.put(HASH_MAP_MONTH_HIJRI_VALUE, jsonObject.get(INPUT_monthHijriValue).getAsString().trim());
        map.put(HASH_MAP_YEAR_HIJRI_VALUE, jsonObject.get(INPUT_yearHijriValue).getAsString().trim());

        map.put(HASH_MAP_STATUS, jsonObject.get(INPUT_status).getAsString());

        setBirthDate((map.get(HASH_MAP_YEAR_VALUE) + "-"
                + map.get(HASH_MAP_MONTH_VALUE) + "-"
                + map.get(HASH_MAP_DAY_VALUE)));
        return map;
    }

    public String getNeedSecretAnswer() {
        return needSecretAnswer;
    }

    /**
     * The private setters in this class are called only from parseObject, so these fields keep
     * their parsed values.
     */
    private void setNeedSecretAnswer(String needSecretAnswer) {
        this.needSecretAnswer = needSecretAnswer;
    }

    public String getTabForceToView() {
        return tabForceToView;
    }

    private void setTabForceToView(String tabForceToView) {
        this.tabForceToView = tabForceToView;
    }

    public String getDisableTabs() {
        return disableTabs;
    }

    private void setDisableTabs(String disableTabs) {
        this.disableTabs = disableTabs;
    }

    public String getOldMobileChanged() {
        return oldMobileChanged;
    }

    private void setOldMobileChanged(String oldMobileChanged) {
        this.oldMobileChanged = oldMobileChanged;
    }

    public String getOldEmailChanged() {
        return oldEmailChanged;
    }

    private void setOldEmailChanged(String oldEmailChanged) {
        this.oldEmailChanged = oldEmailChanged;
    }

    public String getSecretQ() {
        return secretQ;
    }

    public void setSecretQ(String secretQ) {
        this.secretQ = secretQ;
    }

    public String getSecretA() {
        return secretA;
    }

    public void setSecretA(String secretA) {
        this.secretA = secretA;
    }

    public String getNewsletters() {
        return newsletters;
    }

    public void setNewsletters(String newsletters) {
        this.newsletters = newsletters;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCompleteProfile() {
        return completeProfile;
    }

    private void setCompleteProfile(String completeProfile) {
        this.completeProfile = completeProfile;
    }

    public String getKYCFlag() {
        return KYCFlag;
    }

    public void setKYCFlag(String KYCFlag) {
        this.KYCFlag = KYCFlag;
    }

    public String getAccountLoginVerified() {
        return accountLoginVerified;
    }

    private void setAccountLoginVerified(String accountLoginVerified) {
        this.accountLoginVerified = accountLoginVerified;
    }

    public String getKycDocExpired() {
        return KycDocExpired;
    }

    private void setKycDocExpired(String kycDocExpired) {
        KycDocExpired = kycDocExpired;
    }

    public Reason getReason() {
        return reason;
    }

    public void setReason(Reason reason) {
        this.reason = reason;
    }

    /**
     * Empty rather than null after parseObject; an instance built with the plain constructor
     * returns null here.
     */
    public List<Reason> getReasons() {
        return reasons;
    }

    private void setReasons(List<Reason> reasons) {
        this.reasons = reasons;
    }

    /**
     * No default substitution here or in getEmail, so a field set to null comes back as null.
     */
    public HashMap<String, String> getUserName() {
        return userName;
    }

    public void setUserName(HashMap<String, String> userName) {
        this.userName = userName;
    }

    public HashMap<String, String> getEmail() {
        return email;
    }

    public void setEmail(HashMap<String, String> email) {
        this.email = email;
    }

    /**
     * When the stored map is flagged, returns a new map with an empty number and country code and
     * status "0". The default is never stored, so writing into it changes nothing.
     */
    public HashMap<String, String> getMobile() {

        if (Utils.isNullOrEmpty(mobile))
            return getDefaultMobileValuesMap();
        return mobile;
    }

    public void setMobile(HashMap<String, String> mobile) {
        this.mobile = mobile;
    }

    /**
     * Same pattern with the value/status default, so callers get a non-null map; the default is
     * rebuilt on every call.
     */
    public HashMap<String, String> getFirstName() {

        if (Utils.isNullOrEmpty(firstName))
            return getDefaultValuesMap();

        return firstName;
    }

    public void setFirstName(HashMap<String, String> firstName) {
        this.firstName = firstName;
    }

    public HashMap<String, String> getMiddleName() {
        if (Utils.isNullOrEmpty(middleName))
            return getDefaultValuesMap();
        return middleName;
    }

    public void setMiddleName(HashMap<String, String> middleName) {
        this.middleName = middleName;
    }

    public HashMap<String, String> getLastName() {
        if (Utils.isNullOrEmpty(lastName))
            return getDefaultValuesMap();
        return lastName;
    }

    public void setLastName(HashMap<String, String> lastName) {
        this.lastName = lastName;
    }

    public HashMap<String, String> getGender() {
        if (Utils.isNullOrEmpty(gender))
            return getDefaultValuesMap();
        return gender;
    }

    public void setGender(HashMap<String, String> gender) {
        this.gender = gender;
    }

    public HashMap<String, String> getNationalty() {
        if (Utils.isNullOrEmpty(nationalty))
            return getDefaultValuesMap();
        return nationalty;
    }

    public void setNationalty(HashMap<String, String> nationalty) {
        this.nationalty = nationalty;
    }

    public HashMap<String, String> getCountryOfResidence() {
        if (Utils.isNullOrEmpty(countryOfResidence))
            return getDefaultValuesMap();
        return countryOfResidence;
    }

    public void setCountryOfResidence(HashMap<String, String> countryOfResidence) {
        this.countryOfResidence = countryOfResidence;
    }

    public HashMap<String, String> getCityOfResidence() {
        if (Utils.isNullOrEmpty(cityOfResidence))
            return getDefaultValuesMap();
        return cityOfResidence;
    }

    public void setCityOfResidence(HashMap<String, String> cityOfResidence) {
        this.cityOfResidence = cityOfResidence;
    }

    /**
     * The default has all six date parts empty and status "0". birthDate is not touched, so it may
     * still hold an earlier parse's date.
     */
    public HashMap<String, String> getDob() {
        if (Utils.isNullOrEmpty(dob))
            return getDefaultDobValuesMap();
        return dob;
    }

    public void setDob(HashMap<String, String> dob) {
        this.dob = dob;
    }

    private static void setBirthDate(String bd) {
        birthDate = bd;
    }

    /**
     * An instance method over static state: returns the date from the latest parse of any profile,
     * or null if no parse has run.
     */
    public String getBirthDate() {
        return birthDate;
    }

    private static void setPhoneCode(String ph) {
        phoneCode = ph;
    }

    /**
     * Like getBirthDate, returns the country code from the latest parse, or null before any.
     */
    public String getPhoneCode() {
        return phoneCode;
    }

    public HashMap<String, String> getAddress() {
        if (Utils.isNullOrEmpty(address))
            return getDefaultValuesMap();
        return address;
    }

    public void setJuniorFlag(HashMap<String, String> juniorFlag) {
        this.juniorFlag = juniorFlag;
    }

    public HashMap<String, String> getJuniorFlag() {
        if (Utils.isNullOrEmpty(juniorFlag))
            return getDefaultValuesMap();
        return juniorFlag;
    }

    public void setAddress(HashMap<String, String> address) {
        this.address = address;
    }

    /**
     * A new map on each call, so callers can change it without touching another caller's copy.
     */
    private HashMap<String, String> getDefaultValuesMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put(HASH_MAP_VALUE, "");
        map.put(HASH_MAP_STATUS, "0");
        return map;
    }

    private HashMap<String, String> getDefaultMobileValuesMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put(HASH_MAP_MOBILE_VALUE, "");
        map.put(HASH_MAP_COUNTRY_CODE_VALUE, "");
        map.put(HASH_MAP_STATUS, "0");
        return map;
    }

    private HashMap<String, String> getDefaultDobValuesMap() {
        HashMap<String, String> map = new HashMap<>();

        map.put(HASH_MAP_DAY_VALUE, "");
        map.put(HASH_MAP_MONTH_VALUE, "");
        map.put(HASH_MAP_YEAR_VALUE, "");

        map.put(HASH_MAP_DAY_HIJRI_VALUE, "");
        map.put(HASH_MAP_MONTH_HIJRI_VALUE, "");
        map.put(HASH_MAP_YEAR_HIJRI_VALUE, "");

        map.put(HASH_MAP_STATUS, "0");
        return map;
    }

    /**
     * Returns an empty map unless completeProfile is set and not "0": "0" or null give {}, while
     * "1" gives eight entries. Map fields go through the getters, so a missing field contributes
     * "" instead of failing.
     */
    @Override
    public Map<String, Object> getMarketingTrackingInformation() {

        Map<String, Object> traking = new HashMap<>();

        if (completeProfile != null && !completeProfile.equals("0")) {
            traking.put(TRACK_firstName, getFirstName().get(HASH_MAP_VALUE));
            traking.put(TRACK_lastName, getLastName().get(HASH_MAP_VALUE));
            traking.put(TRACK_countryOfResidence, getCountryOfResidence().get(HASH_MAP_VALUE));
            traking.put(TRACK_lang, getLang());
            traking.put(TRACK_KYCFlag, getKYCFlag());
            traking.put(TRACK_nationalty, getNationalty().get(HASH_MAP_VALUE));
            traking.put(TRACK_gender, getGender().get(HASH_MAP_VALUE));
            traking.put(TRACK_completeProfile, getCompleteProfile());
        }
        return traking;
    }

    /**
     * Same gate as the marketing map, but with six entries and no first or last name.
     */
    @Override
    public Map<String, Object> getEngineeringTrackingInformation() {

        Map<String, Object> traking = new HashMap<>();
        if (completeProfile != null && !completeProfile.equals("0")) {
            traking.put(TRACK_Answers_countryOfResidence, getCountryOfResidence().get(HASH_MAP_VALUE));
            traking.put(TRACK_Answers_lang, getLang());
            traking.put(TRACK_Answers_KYCFlag, getKYCFlag());
            traking.put(TRACK_Answers_nationalty, getNationalty().get(HASH_MAP_VALUE));
            traking.put(TRACK_Answers_gender, getGender().get(HASH_MAP_VALUE));
            traking.put(TRACK_Answers_completeProfile, getCompleteProfile());
        }
        return traking;
    }
}
