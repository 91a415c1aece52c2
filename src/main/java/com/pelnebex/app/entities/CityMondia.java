/*
 * Gson model for a Mondia country entry and for the response that lists such entries under
 * "countries". It extends Localizable, which gets the display name through enLocale and arLocale
 * instead of a method of this class that chooses a language. Apart from the list, the fields match
 * City field for field, but the two types are separate and not interchangeable.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.newArch.util.Localizable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Mondia billing country from common/getMondiaCountries (mondia_city_table). The response body is
 * read as a CityMondia whose "countries" list holds the entries.
 */
public class CityMondia extends Localizable {

    /**
     * Starts as an empty list, so when the key is absent Gson, which builds the object through its
     * no-argument constructor, leaves it empty rather than null.
     */
    @Expose
    @SerializedName("countries")
    private ArrayList<CityMondia> countries = new ArrayList<>();
    /**
     * A primitive int, so a missing id reads as 0.
     */
    @Expose
    @SerializedName("id")
    private int id;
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

    public ArrayList<CityMondia> getCountries() {
        return countries;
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
     * Gives Localizable the English name; it returns null if name_en was missing.
     */
    @Override
    public String enLocale() {
        return nameEn;
    }

    /**
     * Gives Localizable the Arabic name, taken unchanged from name_ar.
     */
    @Override
    public String arLocale() {
        return nameAr;
    }
}
