/*
 * Gson model of a priced top-up quote. It holds a base price, several fee components and grand
 * totals, each given twice with Egp and Usd suffixes, plus single rate values. Every field is a
 * String copied verbatim from JSON, so no arithmetic happens here, and the totals are whatever the
 * JSON supplied. Because it implements Serializable, the whole quote can be written with Java
 * serialization, which needs every field type to be serializable, and String is. A missing key
 * leaves its field null.
 */
package com.pelnebex.app.entities.fawry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FawryAmountTransaction implements Serializable {

    /**
     * Most fees follow one pattern: an _egp key and a _usd key for the same item, stored
     * independently, with nothing here keeping them consistent.
     */
    @SerializedName("pelnebex_fees_egp")
    @Expose
    private String pelnebexFeesEgp;
    @SerializedName("pelnebex_fees_usd")
    @Expose
    private String pelnebexFeesUsd;
    /**
     * Keys ending in _per hold a single value with no currency pair, unlike the _egp and _usd
     * keys.
     */
    @SerializedName("fawry_fees_per")
    @Expose
    private String fawryFeesPer;
    @SerializedName("fawry_fees_value_egp")
    @Expose
    private String fawryFeesValueEgp;
    @SerializedName("fawry_fees_value_usd")
    @Expose
    private String fawryFeesValueUsd;
    @SerializedName("fawry_fx_rate_fees_per")
    @Expose
    private String fawryFxRateFeesPer;
    /**
     * The fx-rate entries mirror the fee entries: one _per key plus an _egp and _usd value pair.
     */
    @SerializedName("fawry_fx_rate_value_egp")
    @Expose
    private String fawryFxRateValueEgp;
    @SerializedName("fawry_fx_rate_value_usd")
    @Expose
    private String fawryFxRateValueUsd;
    /**
     * Service fees use the same three-key shape, with their _per key declared after the two
     * currency values.
     */
    @SerializedName("service_fees_egp")
    @Expose
    private String serviceFeesEgp;
    @SerializedName("service_fees_usd")
    @Expose
    private String serviceFeesUsd;
    @SerializedName("service_fees_per")
    @Expose
    private String serviceFeesPer;
    /**
     * The top-up price pair is the base amount. The grand price keys below are separate fields,
     * not computed here from base plus fees.
     */
    @SerializedName("topup_price_egp")
    @Expose
    private String topupPriceEgp;
    @SerializedName("topup_price_usd")
    @Expose
    private String topupPriceUsd;
    /**
     * VAT follows the same shape again: one _per key and two currency values.
     */
    @SerializedName("vat_fees_per")
    @Expose
    private String vatFeesPer;
    @SerializedName("vat_fees_value_egp")
    @Expose
    private String vatFeesValueEgp;
    @SerializedName("vat_fees_value_usd")
    @Expose
    private String vatFeesValueUsd;
    /**
     * Grand totals are stored as sent, so if they disagree with base plus fees, nothing in this
     * class notices.
     */
    @SerializedName("topup_grand_price_egp")
    @Expose
    private String topupGrandPriceEgp;
    @SerializedName("topup_grand_price_usd")
    @Expose
    private String topupGrandPriceUsd;
    /**
     * The fixed fee pair is declared after the grand totals, but Gson matches by key, so
     * declaration order has no effect on parsing.
     */
    @SerializedName("fawry_fixed_fees_egp")
    @Expose
    private String fawryFixedFeesEgp;
    @SerializedName("fawry_fixed_fees_usd")
    @Expose
    private String fawryFixedFeesUsd;
    /**
     * Unlike every other field, this one keeps the JSON key's snake_case name, so its accessors
     * are getTotal_fees_egp and setTotal_fees_egp. It has no Usd counterpart.
     */
    @SerializedName("total_fees_egp")
    @Expose
    private String total_fees_egp;

    public String getTotal_fees_egp() {
        return total_fees_egp;
    }

    public void setTotal_fees_egp(String total_fees_egp) {
        this.total_fees_egp = total_fees_egp;
    }

    /**
     * All accessors are plain field reads and writes, with no parsing, validation or null checks.
     */
    public String getTopupGrandPriceEgp() {
        return topupGrandPriceEgp;
    }

    public void setTopupGrandPriceEgp(String topupGrandPriceEgp) {
        this.topupGrandPriceEgp = topupGrandPriceEgp;
    }

    public String getTopupGrandPriceUsd() {
        return topupGrandPriceUsd;
    }

    public void setTopupGrandPriceUsd(String topupGrandPriceUsd) {
        this.topupGrandPriceUsd = topupGrandPriceUsd;
    }

    public String getFawryFixedFeesEgp() {
        return fawryFixedFeesEgp;
    }

    public void setFawryFixedFeesEgp(String fawryFixedFeesEgp) {
        this.fawryFixedFeesEgp = fawryFixedFeesEgp;
    }

    public String getFawryFixedFeesUsd() {
        return fawryFixedFeesUsd;
    }

    public void setFawryFixedFeesUsd(String fawryFixedFeesUsd) {
        this.fawryFixedFeesUsd = fawryFixedFeesUsd;
    }

    public String getFawryFxRateValueEgp() {
        return fawryFxRateValueEgp;
    }

    public void setFawryFxRateValueEgp(String fawryFxRateValueEgp) {
        this.fawryFxRateValueEgp = fawryFxRateValueEgp;
    }

    public String getFawryFxRateValueUsd() {
        return fawryFxRateValueUsd;
    }

    public void setFawryFxRateValueUsd(String fawryFxRateValueUsd) {
        this.fawryFxRateValueUsd = fawryFxRateValueUsd;
    }

    public String getFawryFxRateFeesPer() {
        return fawryFxRateFeesPer;
    }

    public void setFawryFxRateFeesPer(String fawryFxRateFeesPer) {
        this.fawryFxRateFeesPer = fawryFxRateFeesPer;
    }

    public String getFawryFeesValueEgp() {
        return fawryFeesValueEgp;
    }

    public void setFawryFeesValueEgp(String fawryFeesValueEgp) {
        this.fawryFeesValueEgp = fawryFeesValueEgp;
    }

    public String getFawryFeesValueUsd() {
        return fawryFeesValueUsd;
    }

    public void setFawryFeesValueUsd(String fawryFeesValueUsd) {
        this.fawryFeesValueUsd = fawryFeesValueUsd;
    }

    public String getFawryFeesPer() {
        return fawryFeesPer;
    }

    public void setFawryFeesPer(String fawryFeesPer) {
        this.fawryFeesPer = fawryFeesPer;
    }

    public String getVatFeesValueEgp() {
        return vatFeesValueEgp;
    }

    public void setVatFeesValueEgp(String vatFeesValueEgp) {
        this.vatFeesValueEgp = vatFeesValueEgp;
    }

    public String getVatFeesValueUsd() {
        return vatFeesValueUsd;
    }

    public void setVatFeesValueUsd(String vatFeesValueUsd) {
        this.vatFeesValueUsd = vatFeesValueUsd;
    }

    public String getVatFeesPer() {
        return vatFeesPer;
    }

    public void setVatFeesPer(String vatFeesPer) {
        this.vatFeesPer = vatFeesPer;
    }

    public String getPelnebexFeesEgp() {
        return pelnebexFeesEgp;
    }

    public void setPelnebexFeesEgp(String pelnebexFeesEgp) {
        this.pelnebexFeesEgp = pelnebexFeesEgp;
    }

    public String getPelnebexFeesUsd() {
        return pelnebexFeesUsd;
    }

    public void setPelnebexFeesUsd(String pelnebexFeesUsd) {
        this.pelnebexFeesUsd = pelnebexFeesUsd;
    }

    public String getServiceFeesEgp() {
        return serviceFeesEgp;
    }

    public void setServiceFeesEgp(String serviceFeesEgp) {
        this.serviceFeesEgp = serviceFeesEgp;
    }

    public String getServiceFeesUsd() {
        return serviceFeesUsd;
    }

    public void setServiceFeesUsd(String serviceFeesUsd) {
        this.serviceFeesUsd = serviceFeesUsd;
    }

    public String getServiceFeesPer() {
        return serviceFeesPer;
    }

    public void setServiceFeesPer(String serviceFeesPer) {
        this.serviceFeesPer = serviceFeesPer;
    }

    public String getTopupPriceEgp() {
        return topupPriceEgp;
    }

    public void setTopupPriceEgp(String topupPriceEgp) {
        this.topupPriceEgp = topupPriceEgp;
    }

    public String getTopupPriceUsd() {
        return topupPriceUsd;
    }

    public void setTopupPriceUsd(String topupPriceUsd) {
        this.topupPriceUsd = topupPriceUsd;
    }
}
