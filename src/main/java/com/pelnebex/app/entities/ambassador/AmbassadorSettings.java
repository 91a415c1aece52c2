/*
 * Gson model of ambassador program settings: acquisition and funding bonus types and values,
 * eligible and maximum fund amounts, service fees and a video link per language, all as strings.
 * getVideoLink picks the link for LanguageHelper's current language, and parse builds a new
 * instance from JSON.
 */
package com.pelnebex.app.entities.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmbassadorSettings implements Parsable {
    /**
     * Bonus values and amounts are raw strings, so callers must parse them before computing with
     * them.
     */
    @SerializedName("acquisitionBonusType")
    @Expose
    private String acquisitionBonusType;
    @SerializedName("acquisitionBonusValue")
    @Expose
    private String acquisitionBonusValue;
    @SerializedName("fundingBonusType")
    @Expose
    private String fundingBonusType;
    @SerializedName("fundingBonusValue")
    @Expose
    private String fundingBonusValue;
    @SerializedName("eligibleFundAmount")
    @Expose
    private String eligibleFundAmount;
    @SerializedName("maxFundAmount")
    @Expose
    private String maxFundAmount;
    /**
     * The two links have no setters, so only deserialization fills them.
     */
    @SerializedName("videoLinkEn")
    @Expose
    private String videoLinkEn;
    @SerializedName("videoLinkAr")
    @Expose
    private String videoLinkAr;

    /**
     * Mapped from the snake_case key service_fees, unlike the camelCase keys of the other fields.
     * Renaming that JSON key means changing this annotation.
     */
    @SerializedName("service_fees")
    @Expose
    private String serviceFees;

    public String getServiceFees() {
        return serviceFees;
    }

    public void setServiceFees(String serviceFees) {
        this.serviceFees = serviceFees;
    }

    /**
     * Picks on each call from the current language. Any language other than Arabic gets
     * videoLinkEn, and there is no fallback to the other link when the chosen one is null.
     */
    public String getVideoLink() {
        return LanguageHelper.INSTANCE.isArabic() ? videoLinkAr : videoLinkEn;
    }

    public String getAcquisitionBonusType() {
        return acquisitionBonusType;
    }

    public void setAcquisitionBonusType(String acquisitionBonusType) {
        this.acquisitionBonusType = acquisitionBonusType;
    }

    public String getAcquisitionBonusValue() {
        return acquisitionBonusValue;
    }

    public void setAcquisitionBonusValue(String acquisitionBonusValue) {
        this.acquisitionBonusValue = acquisitionBonusValue;
    }

    public String getFundingBonusType() {
        return fundingBonusType;
    }

    public void setFundingBonusType(String fundingBonusType) {
        this.fundingBonusType = fundingBonusType;
    }

    public String getFundingBonusValue() {
        return fundingBonusValue;
    }

    public void setFundingBonusValue(String fundingBonusValue) {
        this.fundingBonusValue = fundingBonusValue;
    }

    public String getEligibleFundAmount() {
        return eligibleFundAmount;
    }

    public void setEligibleFundAmount(String eligibleFundAmount) {
        this.eligibleFundAmount = eligibleFundAmount;
    }

    public String getMaxFundAmount() {
        return maxFundAmount;
    }

    public void setMaxFundAmount(String maxFundAmount) {
        this.maxFundAmount = maxFundAmount;
    }

    @Override
    public Object parse(JsonElement data) {
        // Returns a new object and leaves this receiver unchanged. A null or JSON-null element
        // yields null.
        return (new Gson()).fromJson(data, AmbassadorSettings.class);

    }
}
