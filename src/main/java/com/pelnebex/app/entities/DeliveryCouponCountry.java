/*
 * Describes one country as read by Gson from the keys given in @SerializedName, and can hold
 * nested countries under Country, so a single parse can yield a tree. The Arabic and English name
 * pairs are resolved at read time by getCountryName and getNationalityName, which ask
 * LanguageHelper.INSTANCE whether Arabic is active and otherwise use English. parse, parseCountry
 * and Gson reflection create instances through the implicit no-argument constructor, so the field
 * initializers set the defaults that absent keys keep.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeliveryCouponCountry implements Parsable, Serializable {

    @SerializedName("ArrayIndex")
    @Expose
    private Integer arrayIndex;
    @SerializedName("CountryId")
    @Expose
    private String countryId;
    /**
     * Defaults to the empty string: a missing CountryCode3 key leaves "" here, but an explicit
     * JSON null still overwrites it with null.
     */
    @SerializedName("CountryCode3")
    @Expose
    private String countryCode3 = "";
    @SerializedName("restricted")
    @Expose
    private String restricted;
    @SerializedName("CountryCode2")
    @Expose
    private String countryCode2;
    @SerializedName("CountryName")
    @Expose
    private String countryName;
    /**
     * Only the English name has an empty default, so with English active a missing name gives "",
     * while with Arabic active a missing CountryNameAR gives null.
     */
    @SerializedName("CountryNameEN")
    @Expose
    private String countryNameEN = "";
    @SerializedName("CountryNameAR")
    @Expose
    private String countryNameAR;
    /**
     * Filled from the lowercase key country_val, unlike the capitalised keys around it.
     */
    @SerializedName("country_val")
    @Expose
    private String countryVl = "";
    @SerializedName("PhoneCode")
    @Expose
    private String phoneCode = "";
    @SerializedName("Currency")
    @Expose
    private String currency;
    @SerializedName("NationalityNameAR")
    @Expose
    private String nationalityNameAR;
    @SerializedName("NationalityNameEN")
    @Expose
    private String nationalityNameEN = "";
    @SerializedName("verifyAmount")
    @Expose
    private String verifyAmount;
    /**
     * The field name is capitalised, so its setter assigns it without this; the JSON key is also
     * DecimalNumber.
     */
    @SerializedName("DecimalNumber")
    @Expose
    private String DecimalNumber;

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
     * Static counterpart of parse returning the concrete type; both build a fresh object and
     * ignore any receiver state.
     */
    public static DeliveryCouponCountry parseCountry(JsonElement json) {
        Gson gson = new Gson();
        return gson.fromJson(json, DeliveryCouponCountry.class);
    }

    /**
     * @return The countries
     */
    public List<DeliveryCouponCountry> getCountries() {
        return countries;
    }

    /**
     * @param countries The country
     */
    public void setCountries(List<DeliveryCouponCountry> countries) {
        this.countries = countries;
    }

    @SerializedName("Country")
    List<DeliveryCouponCountry> countries = new ArrayList<DeliveryCouponCountry>();


    /**
     * @return The ArrayIndex
     */
    public Integer getArrayIndex() {
        return arrayIndex;
    }

    /**
     * @param arrayIndex The ArrayIndex
     */
    public void setArrayIndex(Integer arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    /**
     * @return The countryId
     */
    public String getCountryId() {
        return countryId;
    }

    /**
     * @param countryId The CountryId
     */
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    /**
     * @return The countryCode3
     */
    public String getCountryCode3() {
        return countryCode3;
    }

    /**
     * @param countryCode3 The CountryCode3
     */
    public void setCountryCode3(String countryCode3) {
        this.countryCode3 = countryCode3;
    }

    /**
     * @return The restricted
     */
    public String getRestricted() {
        return restricted;
    }

    /**
     * @param restricted The restricted
     */
    public void setRestricted(String restricted) {
        this.restricted = restricted;
    }

    /**
     * @return The countryCode2
     */
    public String getCountryCode2() {
        return countryCode2;
    }

    /**
     * @param countryCode2 The CountryCode2
     */
    public void setCountryCode2(String countryCode2) {
        this.countryCode2 = countryCode2;
    }

    /**
     * @return The countryNameAR
     */
    public String getCountryNameAR() {
        return countryNameAR;
    }

    /**
     * @param countryNameAR The CountryNameAR
     */
    public void setCountryNameAR(String countryNameAR) {
        this.countryNameAR = countryNameAR;
    }

    /**
     * @return The countryNameEN
     */
    public String getCountryNameEN() {
        return countryNameEN;
    }

    public void setCountryNameEN(String countryNameEN) {
        this.countryNameEN = countryNameEN;
    }

    /**
     * Ignores the countryName field and picks between the Arabic and English fields on each call,
     * so the result follows whatever LanguageHelper reports at that moment.
     */
    public String getCountryName() {
        if (LanguageHelper.INSTANCE.isArabic())
            return countryNameAR;
        else
            return countryNameEN;
    }


    /**
     * @return The PhoneCode
     */
    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * @return The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * @param currency The Currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * @return The nationalityNameAR
     */
    public String getNationalityNameAR() {
        return nationalityNameAR;
    }

    /**
     * @param nationalityNameAR The NationalityNameAR
     */
    public void setNationalityNameAR(String nationalityNameAR) {
        this.nationalityNameAR = nationalityNameAR;
    }

    /**
     * @return The nationalityNameEN
     */
    public String getNationalityNameEN() {
        return nationalityNameEN;
    }

    /**
     * @param nationalityNameEN The NationalityNameEN
     */
    public void setNationalityNameEN(String nationalityNameEN) {
        this.nationalityNameEN = nationalityNameEN;
    }

    /**
     * Same language switch as getCountryName; with English active a missing NationalityNameEN
     * yields "", with Arabic active a missing NationalityNameAR yields null.
     */
    public String getNationalityName() {
        if (LanguageHelper.INSTANCE.isArabic())
            return nationalityNameAR;
        else
            return nationalityNameEN;
    }

    @Override
    public Object parse(JsonElement serializedObj) {

        Gson gson = new Gson();
        return gson.fromJson(serializedObj, DeliveryCouponCountry.class);
    }

    /**
     * Returns the raw CountryName value, not the language-chosen getCountryName result, so it is
     * null when that key was absent and no setter was called.
     */
    public String toString() {
        return countryName;
    }

    public String getCountryVl() {
        return countryVl;
    }

    public void setCountryVl(String countryVl) {
        this.countryVl = countryVl;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
