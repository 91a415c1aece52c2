/*
 * Pairs a city with its country. It is built either by the constructor from two names or by Gson
 * from the countryName and cityName keys. There are no setters, so the values never change after
 * creation.
 */
package com.pelnebex.app.entities.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A remittance city of a country (remittance_city_table); consumer_remittance/getRemitCountryCities gives bare names.
 */
public class RemittanceCity {

    @Expose
    @SerializedName("countryName")
    private String countryName;
    @Expose
    @SerializedName("cityName")
    private String cityName;

    public RemittanceCity(String countryName, String cityName) {
        this.countryName = countryName;
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCityName() {
        return cityName;
    }
}
