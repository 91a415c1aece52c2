/*
 * Gson model for a settings object holding fee values and top-up limits. Every value, including
 * the numeric-sounding ones, is kept as a String exactly as it arrived. Callers must parse these
 * values themselves and must handle null when a key is absent.
 */
package com.pelnebex.app.entities.fawry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cashusettings {

    @SerializedName("pelnebex_fees_type")
    @Expose
    private String pelnebexFeesType;
    @SerializedName("pelnebex_fees_value")
    @Expose
    private String pelnebexFeesValue;
    /**
     * The max and min limits arrive as strings, so compare them only after parsing. As plain text,
     * "9" sorts above "10".
     */
    @SerializedName("max_topup_value")
    @Expose
    private String maxTopupValue;
    @SerializedName("min_topup_value")
    @Expose
    private String minTopupValue;
    @SerializedName("order_pending_hours")
    @Expose
    private String orderPendingHours;

    public String getMaxTopupValue() {
        return maxTopupValue;
    }

    public void setMaxTopupValue(String maxTopupValue) {
        this.maxTopupValue = maxTopupValue;
    }

    public String getPelnebexFeesType() {
        return pelnebexFeesType;
    }

    public void setPelnebexFeesType(String pelnebexFeesType) {
        this.pelnebexFeesType = pelnebexFeesType;
    }

    public String getMinTopupValue() {
        return minTopupValue;
    }

    public void setMinTopupValue(String minTopupValue) {
        this.minTopupValue = minTopupValue;
    }

    public String getPelnebexFeesValue() {
        return pelnebexFeesValue;
    }

    public void setPelnebexFeesValue(String pelnebexFeesValue) {
        this.pelnebexFeesValue = pelnebexFeesValue;
    }

    public String getOrderPendingHours() {
        return orderPendingHours;
    }

    public void setOrderPendingHours(String orderPendingHours) {
        this.orderPendingHours = orderPendingHours;
    }
}
