/*
 * One class serves both as the envelope of the EgyPay service list and as each row in it. Gson
 * fills data on the outer object, and each element of data is a ServicesList whose own data stays
 * null. Rows carry names in both languages, a sort value and their providers.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An EgyPay bill category (consumer_epayment/EGPAYGetServiceList, rows under "data") with its providers.
 * image is the local icon resource.
 */
public class ServicesList implements Serializable {

    /**
     * This is set only on the envelope, so read rows through getData() of the parsed top object,
     * not of a row.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<ServicesList> data;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("service_name_en")
    @Expose
    private String serviceNameEn;
    @SerializedName("service_name_ar")
    @Expose
    private String serviceNameAr;
    /**
     * This is the order key as the server sends it; nothing in this class sorts by it.
     */
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("providers")
    @Expose
    private List<Providers> providers;
    /**
     * This is an int, not a URL, and it stays 0 unless the JSON carries "image" or setImage is
     * called.
     */
    @SerializedName("image")
    @Expose
    private int image;

    public ArrayList<ServicesList> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getServiceNameEn() {
        return serviceNameEn;
    }

    public void setServiceNameEn(String serviceNameEn) {
        this.serviceNameEn = serviceNameEn;
    }

    public String getServiceNameAr() {
        return serviceNameAr;
    }

    public void setServiceNameAr(String serviceNameAr) {
        this.serviceNameAr = serviceNameAr;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<Providers> getProviders() {
        return providers;
    }

    public void setProviders(List<Providers> providers) {
        this.providers = providers;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
