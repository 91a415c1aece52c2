/*
 * Holds a provider together with one of its services and the Service list under that service, as
 * Gson reads them, with every field settable. Ordering comes as two ints, sort and serviceSort,
 * which this class only stores. getProviderName chooses between the English and Arabic provider
 * names from the app language at call time.
 */
package com.pelnebex.app.entities.egypay;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A provider with the services it offers for one category (providers_service_egypay_table).
 */
public class ProvidersService implements Serializable {

    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * sort and serviceSort are 0 when absent, so rows missing them tie at 0 in any ordering built
     * on them.
     */
    @SerializedName("sort")
    @Expose
    private int sort;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * serviceId and providerId are primitives, so a missing key reads as 0, not null.
     */
    @SerializedName("service_id")
    @Expose
    private int serviceId;
    @SerializedName("service_name_en")
    @Expose
    private String serviceNameEn;
    @SerializedName("service_name_ar")
    @Expose
    private String serviceNameAr;
    /**
     * changePaidAmount is kept as raw text; this class does not interpret it.
     */
    @SerializedName("change_paid_amount")
    @Expose
    private String changePaidAmount;
    @SerializedName("service_sort")
    @Expose
    private int serviceSort;
    @SerializedName("provider_id")
    @Expose
    private int providerId;
    /**
     * Filled from the nested "services" array and null when that key is absent. setServices keeps
     * the caller's list itself, not a copy.
     */
    @SerializedName("services")
    @Expose
    private List<Service> services;
    @SerializedName("provider_name_en")
    @Expose
    private String providerNameEn;
    @SerializedName("provider_name_ar")
    @Expose
    private String providerNameAr;

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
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

    public String getChangePaidAmount() {
        return changePaidAmount;
    }

    public void setChangePaidAmount(String changePaidAmount) {
        this.changePaidAmount = changePaidAmount;
    }

    public int getServiceSort() {
        return serviceSort;
    }

    public void setServiceSort(int serviceSort) {
        this.serviceSort = serviceSort;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public List<Service> getServices() {
        return services;
    }

    public void setServices(List<Service> services) {
        this.services = services;
    }

    public String getProviderNameEn() {
        return providerNameEn;
    }

    public void setProviderNameEn(String providerNameEn) {
        this.providerNameEn = providerNameEn;
    }

    public String getProviderNameAr() {
        return providerNameAr;
    }

    public void setProviderNameAr(String providerNameAr) {
        this.providerNameAr = providerNameAr;
    }

    /**
     * Reads the language on every call with no fallback: in Arabic mode it returns providerNameAr
     * even when that is null and providerNameEn is set. The service names have no such picker, so
     * callers choose between serviceNameEn and serviceNameAr themselves.
     */
    public String getProviderName() {
        if (LanguageHelper.INSTANCE.isArabic())
            return providerNameAr;
        return providerNameEn;
    }
}
