/*
 * Describes one Fetchr city as read from JSON, either by Gson reflection or through the parseCity
 * factory. It extends Localizable and answers the two locale methods with the English and Arabic
 * city names, so code that works with Localizable can pick the name for the current language. The
 * codes and the delivery fee are kept as text.
 */
package com.pelnebex.app.entities.fetcher;

import com.pelnebex.app.newArch.util.Localizable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A city served by Fetchr (common/getFetchrCities, "cities"); fetchr_delivery is its delivery fee.
 */
public class FetcherCity extends Localizable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("city_ar")
    private String cityAr;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("code3")
    private String code3;
    /**
     * The fee is text, not a number, so a caller that adds it to a total must parse it and handle
     * null when the key is absent.
     */
    @Expose
    @SerializedName("fetchr_delivery")
    private String fetchr_delivery;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    public String getFetchr_delivery() {
        return fetchr_delivery;
    }

    public void setFetchr_delivery(String fetchr_delivery) {
        this.fetchr_delivery = fetchr_delivery;
    }

    /**
     * Builds a new Gson on every call and maps the element field by field; a JSON null element
     * yields null instead of an object.
     */
    public static FetcherCity parseCity(JsonElement element) {
        return new Gson().fromJson(element, FetcherCity.class);
    }

    @Override
    public String enLocale() {
        // Supplies the English city field for Localizable; arLocale below returns cityAr in the
        // same way.
        return city;
    }

    @Override
    public String arLocale() {
        return cityAr;
    }
}
