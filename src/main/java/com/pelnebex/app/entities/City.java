/*
 * Gson model used both for one city entry and for the response wrapper around such entries. The
 * cities and countries lists nest further City objects inside the same type, so one class
 * describes both the body and its items. getLocalName picks the Arabic or the English name from
 * the global LanguageHelper setting at call time, not when the object is parsed.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Shipping city from common/getCountryCities (mastercard_city_table). The response body itself is
 * read as a City whose "cities" list holds the entries.
 */
public class City implements Serializable {

    /**
     * Null when the key is absent, because the field has no initial value; callers should check it
     * before iterating.
     */
    @Expose
    @SerializedName("cities")
    private List<City> cities;
    /**
     * Holds City objects as well; on a single city entry it is normally absent and stays null.
     */
    @Expose
    @SerializedName("countries")
    private List<City> countries;
    /**
     * A primitive int, so a missing id reads as 0 rather than null.
     */
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Kept as a string, exactly as received; no parsing or currency handling happens here.
     */
    @Expose
    @SerializedName("shipping_fees")
    private String shippingFees;
    @Expose
    @SerializedName("name_en")
    private String nameEn;
    @Expose
    @SerializedName("name_ar")
    private String nameAr;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("country_code")
    private String countryCode;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public List<City> getCountries() {
        return countries;
    }

    public void setCountries(List<City> countries) {
        this.countries = countries;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShippingFees() {
        return shippingFees;
    }

    public void setShippingFees(String shippingFees) {
        this.shippingFees = shippingFees;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public void setNameAr(String nameAr) {
        this.nameAr = nameAr;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * Checked on every call: if LanguageHelper.INSTANCE.isArabic() is true it returns nameAr,
     * otherwise nameEn, and either may be null if that key was missing from the response.
     */
    public String getLocalName() {
        if (LanguageHelper.INSTANCE.isArabic())
            return nameAr;
        return nameEn;
    }
}
