/*
 * Holds one provider as Gson reads it: id, English and Arabic names, image and rate as text, plus
 * the list of ProvidersService entries it offers. All values are read-only after parsing.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An EgyPay provider of a category; consumer_epayment/EGPAYGetProviderServices answers one with its services
 * ("providers_services").
 */
public class Providers implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("provider_name_en")
    @Expose
    private String providerNameEn;
    @SerializedName("provider_name_ar")
    @Expose
    private String providerNameAr;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * Has no initializer, so the list is null when the reply lacks "providers_services"; check it
     * before iterating.
     */
    @SerializedName("providers_services")
    @Expose
    private List<ProvidersService> providersServices;

    public int getId() {
        return id;
    }

    public String getProviderNameEn() {
        return providerNameEn;
    }

    public String getProviderNameAr() {
        return providerNameAr;
    }

    public String getImage() {
        return image;
    }

    public String getRate() {
        return rate;
    }

    /**
     * Returns the parsed list itself, so edits made through it change this object.
     */
    public List<ProvidersService> getProvidersServices() {
        return providersServices;
    }
}
