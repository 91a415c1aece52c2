/*
 * Maps a pick-up city with its fee from JSON and gives its name in either language through the
 * Localizable overrides. enLocale returns city and arLocale returns cityAr, so a change made
 * through a setter shows in the next call. parseCity builds the object from one element with a
 * fresh Gson.
 */
package com.pelnebex.app.entities.we_accept;

import com.pelnebex.app.newArch.util.Localizable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city of the WeAccept cash pick-up (common/getWeacceptCities, "cities") with its delivery fee.
 */
public class WeAcceptCity extends Localizable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("city_ar")
    private String cityAr;
    /**
     * The fee is kept as text and is not parsed here.
     */
    @Expose
    @SerializedName("fee")
    private String fee;

    public static WeAcceptCity parseCity(JsonElement element) {
        return new Gson().fromJson(element, WeAcceptCity.class);
    }

    public String getId() {
        return id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityAr() {
        return cityAr;
    }

    public void setCityAr(String cityAr) {
        this.cityAr = cityAr;
    }

    public String getFee() {
        return fee;
    }

    @Override
    public String enLocale() {
        return city;
    }

    @Override
    public String arLocale() {
        // Returns null when city_ar was missing; nothing here falls back to the English name.
        return cityAr;
    }
}
