/*
 * Describes a store brand as Gson maps it, and the same class is the envelope whose brands list
 * holds the entries. Besides data fields in English and Arabic, it implements
 * TrackingEventsCallback. Both tracking methods build a new map holding only the English name
 * under one key, so marketing and engineering events carry the same brand data.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.pelnebex.app.entities.interfaces.TrackingEventsCallback;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A GoCardi store brand (brand_table). The same class is the envelope holding the "brands" list.
 */
public class Brand implements Serializable, TrackingEventsCallback {

    /**
     * This is the shared key for both tracking maps; changing it renames the property in every
     * event these methods produce.
     */
    private static final String TRACK_brandName = "Brand Name";

    /**
     * This is set only on the envelope; each brand in it has this field null.
     */
    @SerializedName("brands")
    @Expose
    private List<Brand> brands;
    @SerializedName("brand_id")
    @Expose
    private int brandId;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("name_ar")
    @Expose
    private String nameAr;
    /**
     * The server's ordering value as an int, 0 when absent; nothing in this class sorts by it.
     */
    @SerializedName("rank")
    @Expose
    private int rank;
    /**
     * The JSON key is spelled "orginal_brand_url", and the field and its accessors follow that
     * spelling; changing the key would stop Gson filling the field.
     */
    @SerializedName("orginal_brand_url")
    @Expose
    private String orginalBrandUrl;
    @SerializedName("gocardi_brand_url")
    @Expose
    private String gocardiBrandUrl;
    /**
     * All four URL fields arrive as text, and choosing between the original, store and language
     * URLs is left to callers.
     */
    @SerializedName("brand_url_ar")
    @Expose
    private String brandUrlAr;
    @SerializedName("brand_url_en")
    @Expose
    private String brandUrlEn;
    /**
     * Each brand carries its category id together with the category name in both languages.
     */
    @SerializedName("category_id")
    @Expose
    private int categoryId;
    @SerializedName("category_en")
    @Expose
    private String categoryEn;
    @SerializedName("category_ar")
    @Expose
    private String categoryAr;
    @SerializedName("short_description_en")
    @Expose
    private String shortDescriptionEn;
    @SerializedName("short_description_ar")
    @Expose
    private String shortDescriptionAr;
    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * This flag is held as a String, not a boolean, so callers compare its text.
     */
    @SerializedName("is_feature")
    @Expose
    private String isFeature;
    @SerializedName("brand_icon")
    @Expose
    private String brandIcon;

    public List<Brand> getBrands() {
        return brands;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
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

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getOrginalBrandUrl() {
        return orginalBrandUrl;
    }

    public void setOrginalBrandUrl(String orginalBrandUrl) {
        this.orginalBrandUrl = orginalBrandUrl;
    }

    public String getGocardiBrandUrl() {
        return gocardiBrandUrl;
    }

    public void setGocardiBrandUrl(String gocardiBrandUrl) {
        this.gocardiBrandUrl = gocardiBrandUrl;
    }

    public String getBrandUrlAr() {
        return brandUrlAr;
    }

    public void setBrandUrlAr(String brandUrlAr) {
        this.brandUrlAr = brandUrlAr;
    }

    public String getBrandUrlEn() {
        return brandUrlEn;
    }

    public void setBrandUrlEn(String brandUrlEn) {
        this.brandUrlEn = brandUrlEn;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryEn() {
        return categoryEn;
    }

    public void setCategoryEn(String categoryEn) {
        this.categoryEn = categoryEn;
    }

    public String getCategoryAr() {
        return categoryAr;
    }

    public void setCategoryAr(String categoryAr) {
        this.categoryAr = categoryAr;
    }

    public String getShortDescriptionEn() {
        return shortDescriptionEn;
    }

    public void setShortDescriptionEn(String shortDescriptionEn) {
        this.shortDescriptionEn = shortDescriptionEn;
    }

    public String getShortDescriptionAr() {
        return shortDescriptionAr;
    }

    public void setShortDescriptionAr(String shortDescriptionAr) {
        this.shortDescriptionAr = shortDescriptionAr;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getIsFeature() {
        return isFeature;
    }

    public void setIsFeature(String isFeature) {
        this.isFeature = isFeature;
    }

    public String getBrandIcon() {
        return brandIcon;
    }

    public void setBrandIcon(String brandIcon) {
        this.brandIcon = brandIcon;
    }

    @Override
    public Map<String, Object> getMarketingTrackingInformation() {
        // Builds a new HashMap on every call, so callers can add to it without affecting other
        // events. If nameEn is null, the key is still present with a null value, which HashMap
        // allows.
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put(TRACK_brandName, getNameEn());
        return eventInfo;
    }

    @Override
    public Map<String, Object> getEngineeringTrackingInformation() {
        // Holds the same content as the marketing map but is built separately, so the two maps are
        // independent objects.
        Map<String, Object> eventInfo = new HashMap<>();
        eventInfo.put(TRACK_brandName, getNameEn());
        return eventInfo;
    }
}
