package com.pelnebex.app.entities.we_accept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * WeAccept top-up limits and fees of the account (Account "WeacceptSettings"); commission and VAT are percentages,
 * system_rate converts USD to EGP; from deliveryStartingPoint up, cash is delivered.
 */
public class WeacceptSettings implements Serializable {

    @Expose
    @SerializedName("minAmount")
    private String minAmount;
    @Expose
    @SerializedName("maxAmount")
    private String maxAmount;
    @Expose
    @SerializedName("commission")
    private String commission;
    @Expose
    @SerializedName("VAT")
    private String VAT;
    @Expose
    @SerializedName("system_rate")
    private String system_rate;
    @Expose
    @SerializedName("deliveryStartingPoint")
    private String deliveryStartingPoint;

    public String getMinAmount() {
        return minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getCommission() {
        return commission;
    }

    public String getVAT() {
        return VAT;
    }

    public String getSystem_rate() {
        return system_rate;
    }

    public String getDeliveryStartingPoint() {
        return deliveryStartingPoint;
    }
}
