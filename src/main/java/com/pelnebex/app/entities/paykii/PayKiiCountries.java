/*
 * Maps a PayKii country, and the same class is the envelope whose countries list holds the
 * entries. The only constructor takes all five values of a country, so code can build an entry by
 * hand; from JSON the fields come from the matching keys. There are no setters, so values stay
 * fixed once an instance is built.
 */
package com.pelnebex.app.entities.paykii;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A PayKii country (country_paykii_table). consumer_paykii/getPayKiiCountries answers one whose "countries" list
 * holds the entries.
 */
public class PayKiiCountries implements Serializable {

    /**
     * This is held only by the envelope; an entry built by hand has it null because the
     * constructor does not set it.
     */
    @SerializedName("countries")
    @Expose
    private List<PayKiiCountries> countriesList;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("enName")
    @Expose
    private String enName;
    @SerializedName("arName")
    @Expose
    private String arName;
    @SerializedName("icon")
    @Expose
    private String icon;

    public PayKiiCountries(String name, String code, String enName, String arName, String icon) {
        this.name = name;
        this.code = code;
        this.enName = enName;
        this.arName = arName;
        this.icon = icon;
    }

    public List<PayKiiCountries> getCountriesList() {
        return countriesList;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getEnName() {
        return enName;
    }

    public String getArName() {
        return arName;
    }

    public String getIcon() {
        return icon;
    }
}
