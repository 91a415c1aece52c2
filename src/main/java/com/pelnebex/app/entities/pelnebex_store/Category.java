/*
 * Maps one store category from JSON with Gson, each serialized name tying a field to a server key.
 * The same type also wraps a reply, so an outer object carries a data list of Category entries
 * while its own category fields stay null. feature has no @Expose, so a Gson built to require that
 * annotation skips it and callers set it after parsing; a default Gson would still read and write
 * it. The boxed Integer fields stay null when their keys are missing, so unboxing them needs a
 * null check first.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A GoCardi store category with its brands (category_table). The same class is the envelope holding the "data" list.
 * feature marks the dashboard's featured rows; it is kept locally, not sent by the server.
 */
public class Category implements Serializable {

    public boolean feature;
    /**
     * Entries are parsed with this same mapping, so their own data stays null unless the JSON
     * nests again.
     */
    @SerializedName("data")
    @Expose
    private List<Category> data;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("total")
    @Expose
    private Integer total;
    @SerializedName("category_name_en")
    @Expose
    private String categoryNameEn;
    @SerializedName("category_name_ar")
    @Expose
    private String categoryNameAr;
    /**
     * Holds one Brand object rather than a list, so the JSON value under brands must be an object
     * for the parse to succeed.
     */
    @SerializedName("brands")
    @Expose
    private Brand brands;

    public List<Category> getData() {
        return data;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public String getCategoryNameEn() {
        return categoryNameEn;
    }

    public void setCategoryNameEn(String categoryNameEn) {
        this.categoryNameEn = categoryNameEn;
    }

    public String getCategoryNameAr() {
        return categoryNameAr;
    }

    public void setCategoryNameAr(String categoryNameAr) {
        this.categoryNameAr = categoryNameAr;
    }

    public Brand getBrands() {
        return brands;
    }

    public void setBrands(Brand brands) {
        this.brands = brands;
    }

    public boolean isFeature() {
        return feature;
    }

    public void setFeature(boolean feature) {
        this.feature = feature;
    }
}
