/*
 * Maps a PayKii biller category, and the same class wraps the billerCategories list that holds
 * them. Gson fills the fields the server sends. countryCode also has a JSON key, so it is read
 * from JSON when present and otherwise set through setCountryCode. Names come as separate name, en
 * and ar strings.
 */
package com.pelnebex.app.entities.paykii;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A PayKii biller category (paykii_billers_category_table). consumer_paykii/getPaykiiBillerCategories answers one
 * whose "billerCategories" list holds the entries; countryCode is set locally.
 */
public class PayKiiServicesList implements Serializable {

    /**
     * This is present only on the envelope; each category in it has this field null.
     */
    @SerializedName("billerCategories")
    @Expose
    private List<PayKiiServicesList> billerCategories;
    /**
     * As a primitive int, a missing or null key leaves 0, which cannot be told apart from a real
     * id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("en")
    @Expose
    private String en;
    @SerializedName("ar")
    @Expose
    private String ar;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;

    public List<PayKiiServicesList> getBillerCategories() {
        return billerCategories;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getAr() {
        return ar;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
