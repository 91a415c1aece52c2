/*
 * Carries the limits and fee settings for peer-to-peer transfers, which Gson maps from JSON by
 * their @SerializedName keys. Every value is kept as a string exactly as received, so callers must
 * parse amounts, day counts and hours themselves. parse ignores the fields of the object it is
 * called on and returns a freshly built instance.
 */
package com.pelnebex.app.entities.p2p;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class P2PLimits implements Parsable, Serializable {
    @SerializedName("amount_days")
    @Expose
    private String amount_days;

    @SerializedName("fee")
    @Expose
    private String fee;

    @SerializedName("fees_type")
    @Expose
    private String feesType;

    public String getTrnNo() {
        return trnNo;
    }

    public void setTrnNo(String trnNo) {
        this.trnNo = trnNo;
    }

    @SerializedName("trnNo")
    @Expose
    private String trnNo;
    @SerializedName("trnNo_days")
    @Expose
    private String trnNo_days;
    @SerializedName("min_amount")
    @Expose
    private String min_amount;
    @SerializedName("max_amount")
    @Expose
    private String max_amount;
    @SerializedName("pendingPeriod_hours")
    @Expose
    private String pendingPeriod_hours;

    public String getTrnNo_days() {
        return trnNo_days;
    }

    public void setTrnNo_days(String trnNo_days) {
        this.trnNo_days = trnNo_days;
    }
    /**
     * Returns the raw min_amount string. Comparing it with a user's amount needs a numeric parse
     * first, because string order puts "100" before "20".
     */
    public String getMinAmount() {
        return min_amount;
    }

    public void setMinAmount(String min_amount) {
        this.min_amount = min_amount;
    }


    public String getMaxAmount() {
        return max_amount;
    }

    public void setMaxAmount(String max_amount) {
        this.max_amount = max_amount;
    }

    public String getAmount_days() {
        return amount_days;
    }

    public void setAmount_days(String amount_days) {
        this.amount_days = amount_days;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getPendingPeriod_hours() {
        return pendingPeriod_hours;
    }

    public void setPendingPeriod_hours(String pendingPeriod_hours) {
        this.pendingPeriod_hours = pendingPeriod_hours;
    }


    /**
     * Pairs each fee kind with the string form returned by getValue. The feesType field is a plain
     * string and is not converted to this enum here.
     */
    enum FeesType {
        FIXED ("fixed"),
        PERCENTAGE ("precentage");


        private final String value;

        FeesType(String value) {
            this.value=value;

        }

        public String getValue() {
            return this.value;
        }
    }

    @Override
    public Object parse(JsonElement jsonObject) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObject, P2PLimits.class);
    }
}
