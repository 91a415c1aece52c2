/*
 * Gson-bound tier of a commission schedule: an amount range from amount_from to amount_to, a
 * charge type and a commission value, all kept as strings exactly as received.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommissionValueType implements Serializable {
    /**
     * The bounds are strings, not numbers, so any comparison against an amount needs parsing
     * first. The class never checks that the from value does not exceed the to value.
     */
    @SerializedName("amount_from")
    @Expose
    private String amountFrom;
    @SerializedName("amount_to")
    @Expose
    private String amountTo;
    @SerializedName("charge_type")
    @Expose
    private String chargeType;
    @SerializedName("commission")
    @Expose
    private String commission;

    public String getAmountFrom() {
        return amountFrom;
    }

    public void setAmountFrom(String amountFrom) {
        this.amountFrom = amountFrom;
    }

    public String getAmountTo() {
        return amountTo;
    }

    public void setAmountTo(String amountTo) {
        this.amountTo = amountTo;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

}
