/*
 * Holds a promo code campaign as Gson reads it, with every value as text. There are getters only,
 * so nothing in the class changes it after parsing. Being Serializable, it can go through Java
 * serialization as a whole.
 */
package com.pelnebex.app.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Promo code campaign redeemed by consumer_activities/addPromoCode; the account keeps the active one.
 */
public class PromoCode implements Serializable {

    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("campaignType")
    private String campaignType;
    @Expose
    @SerializedName("fixedType")
    private String fixedType;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The end date stays as the server's text; no date parsing happens here.
     */
    @Expose
    @SerializedName("end_date")
    private String end_date;
    @Expose
    @SerializedName("countUsageUserTransactions")
    private String countUsageUserTransactions;

    public String getCode() {
        return code;
    }

    public String getCampaignType() {
        return campaignType;
    }

    public String getFixedType() {
        return fixedType;
    }

    public String getDescription() {
        return description;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getCountUsageUserTransactions() {
        return countUsageUserTransactions;
    }
}
