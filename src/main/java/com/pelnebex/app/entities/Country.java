/*
 * Models a country with its codes, Arabic and English names, phone code, currency and nationality
 * names. It is built either by Gson from the serialized names or field by field from a
 * coupon-delivery payload that uses snake_case keys. getCountryName and getNationalityName pick
 * the Arabic or English field from LanguageHelper's current language. enLocale and arLocale hand
 * the nationality names to the Localizable base. A Country can also carry a nested list under
 * "Country", so one parsed object can act as a container for the list.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.newArch.util.Localizable;
import com.pelnebex.app.newArch.util.UtilFunctions;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Country extends Localizable implements Parsable, Serializable {

    @SerializedName("Country")
    ArrayList<Country> countries = new ArrayList<Country>();
    @Expose
    @SerializedName("CountryId")
    private String countryId;
    /**
     * Defaults such as "" remain only when the key is absent from the JSON. An explicit JSON null
     * makes Gson set the field to null.
     */
    @Expose
    @SerializedName("CountryCode3")
    private String countryCode3 = "";
    @Expose
    @SerializedName("CountryCode2")
    private String countryCode2;
    @Expose
    @SerializedName("CountryNameAR")
    private String countryNameAR;
    @Expose
    @SerializedName("CountryNameEN")
    private String countryNameEN = "";
    @Expose
    @SerializedName("CountryName")
    private String countryName;
    /**
     * Unlike the other keys, this one is read from the lowercase key "country_val".
     */
    @Expose
    @SerializedName("country_val")
    private String countryVl = "";
    @Expose
    @SerializedName("PhoneCode")
    private String phoneCode = "";
    @Expose
    @SerializedName("Currency")
    private String currency;
    @Expose
    @SerializedName("NationalityNameAR")
    private String nationalityNameAR;
    @Expose
    @SerializedName("NationalityNameEN")
    private String nationalityNameEN = "";
    @Expose
    @SerializedName("ArrayIndex")
    private Integer arrayIndex;
    @Expose
    @SerializedName("restricted")
    private String restricted;
    @Expose
    @SerializedName("verifyAmount")
    private String verifyAmount;
    @Expose
    @SerializedName("DecimalNumber")
    private String DecimalNumber;
    @Expose
    private String apiName;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /**
     * Built only from the two-letter code through UtilFunctions, so it depends on countryCode2
     * having been set.
     */
    public String getCountryFlag() {
        return UtilFunctions.getCountryFlagUrl(countryCode2);
    }

    public String getVerifyAmount() {
        return verifyAmount;
    }

    public void setVerifyAmount(String verifyAmount) {
        this.verifyAmount = verifyAmount;
    }

    public String getDecimalNumber() {
        return DecimalNumber;
    }

    public void setDecimalNumber(String decimalNumber) {
        DecimalNumber = decimalNumber;
    }

    /**
     * Any failure, for example a JSON array where an object is expected, yields null instead of an
     * exception. This differs from parse(), which lets the exception propagate.
     */
    public static Country parseCountry(JsonElement response) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(response, Country.class);
        } catch (Exception e) {
            return null;
        }
    }

    public ArrayList<Country> getCountries() {
        return countries;
    }

    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    /**
     * Each of the seven keys must be present and non-null, or the call throws. Fields not read
     * here keep their initial values: nationality names stay "" or null, and countryName stays
     * null.
     */
    public static Country parseCouponDeliveryCountry(JsonElement jsonElement) {
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        Country country = new Country();
        country.setCountryId(asJsonObject.get("country_id").getAsString());
        country.setCountryCode3(asJsonObject.get("code3").getAsString());
        country.setCountryCode2(asJsonObject.get("code2").getAsString());
        country.setCountryNameAR(asJsonObject.get("ar_name").getAsString());
        country.setCountryNameEN(asJsonObject.get("en_name").getAsString());
        country.setPhoneCode(asJsonObject.get("phone_code").getAsString());
        country.setCurrency(asJsonObject.get("currency").getAsString());
        return country;
    }

    public Integer getArrayIndex() {
        return arrayIndex;
    }

    public void setArrayIndex(Integer arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryCode3() {
        return countryCode3;
    }

    public void setCountryCode3(String countryCode3) {
        this.countryCode3 = countryCode3;
    }

    public String getRestricted() {
        return restricted;
    }

    public void setRestricted(String restricted) {
        this.restricted = restricted;
    }

    public String getCountryCode2() {
        return countryCode2;
    }

    public void setCountryCode2(String countryCode2) {
        this.countryCode2 = countryCode2;
    }

    public String getCountryNameAR() {
        return countryNameAR;
    }

    public void setCountryNameAR(String countryNameAR) {
        this.countryNameAR = countryNameAR;
    }

    public String getCountryNameEN() {
        return countryNameEN;
    }

    public void setCountryNameEN(String countryNameEN) {
        this.countryNameEN = countryNameEN;
    }

    public String getCountryName() {
        // Any language other than "ar" falls back to the English name. The value passed to
        // setCountryName is never returned by this getter.
        if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar")) {
            return countryNameAR;
        } else {
            return countryNameEN;
        }
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getNationalityNameAR() {
        return nationalityNameAR;
    }

    public void setNationalityNameAR(String nationalityNameAR) {
        this.nationalityNameAR = nationalityNameAR;
    }

    public String getNationalityNameEN() {
        return nationalityNameEN;
    }

    public void setNationalityNameEN(String nationalityNameEN) {
        this.nationalityNameEN = nationalityNameEN;
    }

    public String getNationalityName() {

        if (LanguageHelper.INSTANCE.getCurrentLang().equals("ar")) {
            return nationalityNameAR;
        } else {
            return nationalityNameEN;
        }
    }

    /**
     * Returns the raw countryName field rather than the language-aware getter. For a Country built
     * by parseCouponDeliveryCountry this is null.
     */
    @Override
    public String toString() {
        return countryName;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        Gson gson = new Gson();
        // Returns a new instance and leaves the receiver untouched; Gson exceptions propagate to
        // the caller.
        return gson.fromJson(jsonElement, Country.class);
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryVl() {
        return countryVl;
    }

    public void setCountryVl(String countryVl) {
        this.countryVl = countryVl;
    }

    /**
     * Returns nationality names, not country names, so any text the Localizable base resolves for
     * a Country is its nationality.
     */
    @Override
    public String enLocale() {
        return nationalityNameEN;
    }

    @Override
    public String arLocale() {
        return nationalityNameAR;
    }
}
