/*
 * Describes a nearby vendor as Gson reads it from one JSON object. Every value is kept as the text
 * the server sent, including coordinates, distance and rating. Only vendorId has a setter; all
 * other fields are read-only after parsing.
 */
package com.pelnebex.app.entities;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Vendor location from consumer_global/locatingNearbyVendor ({"Markers": {"Marker": [...]}}).
 */
public class Marker {

    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("VendorId")
    private String vendorId;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("City")
    private String city;
    @Expose
    @SerializedName("Country")
    private String country;
    @Expose
    @SerializedName("Phone")
    private String phone;
    @Expose
    @SerializedName("Hours1")
    private String hours1;
    /**
     * Latitude and longitude stay strings, so any map or distance code must parse them itself and
     * handle null or non-numeric text.
     */
    @Expose
    @SerializedName("Latitude")
    private String latitude;
    @Expose
    @SerializedName("Longitude")
    private String longitude;
    @Expose
    @SerializedName("Distance")
    private String distance;
    @Expose
    @SerializedName("Rate")
    private String rate;
    @Expose
    @SerializedName("TotalRate")
    private String totalRate;
    @Expose
    @SerializedName("Pin")
    private String pin;

    public static Marker parseObject(JsonElement element) {
        return new Gson().fromJson(element, Marker.class);
    }

    public String getId() {
        return id;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPhone() {
        return phone;
    }

    public String getHours1() {
        return hours1;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getRate() {
        return rate;
    }

    public String getTotalRate() {
        return totalRate;
    }

    public String getPin() {
        return pin;
    }
}
