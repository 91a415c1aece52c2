/*
 * Gson model of rate and fee settings: a conversion rate, VAT, fixed fees, fee and fx-rate
 * percentages, a fees entry and a service-fees percentage. Every value stays a String as received.
 * Any computation must parse each value and handle null for absent keys, because nothing here
 * converts or validates.
 */
package com.pelnebex.app.entities.fawry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fawrysettings {

    /**
     * The conversion rate is text; parsing it with BigDecimal keeps its exact decimal value, which
     * double does not.
     */
    @SerializedName("fawry_conversion_rate_price")
    @Expose
    private String fawryConversionRatePrice;
    @SerializedName("vat_percentage")
    @Expose
    private String vatPercentage;
    /**
     * Fixed fees carry no currency suffix here, unlike the _egp and _usd pairs in
     * FawryAmountTransaction, and this class does not state their unit.
     */
    @SerializedName("fawry_fixed_fees")
    @Expose
    private String fawryFixedFees;
    @SerializedName("fawry_fees_percentage")
    @Expose
    private String fawryFeesPercentage;
    @SerializedName("fawry_fx_rate_percentage")
    @Expose
    private String fawryFxRatePercentage;
    /**
     * The key fawry_gocardi_fees maps to fawryGocardiFees, and neither name says whether the value
     * is a rate or an amount.
     */
    @SerializedName("fawry_gocardi_fees")
    @Expose
    private String fawryGocardiFees;
    @SerializedName("service_fees_percentage")
    @Expose
    private String serviceFeesPercentage;

    public String getServiceFeesPercentage() {
        return serviceFeesPercentage;
    }

    public void setServiceFeesPercentage(String serviceFeesPercentage) {
        this.serviceFeesPercentage = serviceFeesPercentage;
    }

    public String getFawryGocardiFees() {
        return fawryGocardiFees;
    }

    public void setFawryGocardiFees(String fawryGocardiFees) {
        this.fawryGocardiFees = fawryGocardiFees;
    }

    public String getFawryFxRatePercentage() {
        return fawryFxRatePercentage;
    }

    public void setFawryFxRatePercentage(String fawryFxRatePercentage) {
        this.fawryFxRatePercentage = fawryFxRatePercentage;
    }

    public String getFawryConversionRatePrice() {
        return fawryConversionRatePrice;
    }

    public void setFawryConversionRatePrice(String fawryConversionRatePrice) {
        this.fawryConversionRatePrice = fawryConversionRatePrice;
    }

    public String getVatPercentage() {
        return vatPercentage;
    }

    public void setVatPercentage(String vatPercentage) {
        this.vatPercentage = vatPercentage;
    }

    public String getFawryFixedFees() {
        return fawryFixedFees;
    }

    public void setFawryFixedFees(String fawryFixedFees) {
        this.fawryFixedFees = fawryFixedFees;
    }

    public String getFawryFeesPercentage() {
        return fawryFeesPercentage;
    }

    public void setFawryFeesPercentage(String fawryFeesPercentage) {
        this.fawryFeesPercentage = fawryFeesPercentage;
    }
}
