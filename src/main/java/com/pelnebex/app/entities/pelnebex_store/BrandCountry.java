/*
 * Holds one country entry of a brand as Gson reads it from the keys named in each @SerializedName,
 * including that country's list of BrandDenomination entries. It also reports the English country
 * name through the TrackingEventsCallback methods. Both tracking methods build the same one-entry
 * map, so any event carries only the country name, whichever kind of tracking asks for it.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.pelnebex.app.entities.interfaces.TrackingEventsCallback;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandCountry implements Serializable, TrackingEventsCallback {
    @SerializedName("country_id")
    @Expose
    private Integer countryId;
    @SerializedName("country_name_en")
    @Expose
    private String countryNameEn;
    @SerializedName("country_name_ar")
    @Expose
    private String countryNameAr;
    @SerializedName("flag")
    @Expose
    private String flag;

    /**
     * Map key shared by both tracking methods, so marketing and engineering events label the
     * country the same way.
     */
    private static final String TRACK_countryName = "Card Country";

    @SerializedName("denominations")
    @Expose
    private List<BrandDenomination> denominations;

    /**
     * Sets only the flag; every other field stays null until a setter or Gson fills it.
     */
    public BrandCountry(String flag) {
        this.flag = flag;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public String getCountryNameEn() {
        return countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        this.countryNameEn = countryNameEn;
    }

    public String getCountryNameAr() {
        return countryNameAr;
    }

    public void setCountryNameAr(String countryNameAr) {
        this.countryNameAr = countryNameAr;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public List<BrandDenomination> getDenominations() {
        return denominations;
    }

    /**
     * Takes an ArrayList although the getter returns List, so a caller holding another List type
     * must copy it into an ArrayList first.
     */
    public void setDenominations(ArrayList<BrandDenomination> denominations) {
        this.denominations = denominations;
    }


    @Override
    public Map<String, Object> getMarketingTrackingInformation() {
        // A new map is built on each call, so a caller that adds entries does not change later
        // events; the value is null when no English name was set, which HashMap accepts.
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put(TRACK_countryName, getCountryNameEn());
        return eventInfo;
    }

    @Override
    public Map<String, Object> getEngineeringTrackingInformation() {
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put(TRACK_countryName, getCountryNameEn());
        return eventInfo;
    }
}
