/*
 * Holds the user's spending and top-up limits next to the amounts and counts already used, filled
 * by Gson from the keys in @SerializedName. Types follow the payload and are mixed: some limits
 * are strings, counts are int, and most amounts are Double, so callers convert before comparing a
 * limit with its usage. Only the two lifetime usage getters reshape the value, rounding it to two
 * decimals on each call.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class PerformanceSummary implements Parsable, Serializable {
    @Expose
    @SerializedName(value = "userKYCFlag")
    private String userKYCFlag;

    /**
     * A String limit paired with the int count below, so comparing them needs a parse such as
     * Integer.parseInt, which throws on non-numeric text.
     */
    @Expose
    @SerializedName(value = "userMaxSpendingDailyCount")
    private String userMaxSpendingDailyCount;

    /**
     * Primitive int: a missing key leaves 0, and a quoted number such as "3" is also read as 3 by
     * Gson.
     */
    @Expose
    @SerializedName(value = "userSpendingDailyCount")
    private int userSpendingDailyCount;

    @Expose
    @SerializedName(value = "userMaxTopupDailyCount")
    private String userMaxTopupDailyCount;
    @Expose
    @SerializedName(value = "userTopupDailyCount")
    private int userTopupDailyCount;
    /**
     * Boxed Double: a missing or null key leaves null, which callers must handle before unboxing.
     */
    @Expose
    @SerializedName(value = "userMaxSpendingLifeTime")
    private Double userMaxSpendingLifeTime;

    @Expose
    @SerializedName(value = "userTopupDailyTotalAmount")
    private Double userTopupDailyTotalAmount;
    @Expose
    @SerializedName(value = "userSpendingLifeTime")
    private Double userSpendingLifeTime;

    @Expose
    @SerializedName(value = "userMaxTopupLifeTime")
    private Double userMaxTopupLifeTime;
    @Expose
    @SerializedName(value = "userTopupLifeTime")
    private Double userTopupLifeTime;

    @Expose
    @SerializedName(value = "daysUntilKYC")
    private String daysUntilKYC;

    /**
     * Stored as text while the matching usage userSpendingDailyAmount is a Double, so the two need
     * conversion before any comparison.
     */
    @Expose
    @SerializedName( "userMaxSpendingDailyAmount")
    private String  userMaxSpendingDailyAmount;

    @Expose
    @SerializedName( "userSpendingDailyAmount")
    private Double userSpendingDailyAmount;

    /**
     * Kept as the raw string sent; no numeric parsing or rounding happens for it.
     */
    @Expose
    @SerializedName("totalDailyAmount")
    private String  totalDailyAmount;



    public static PerformanceSummary parseObject(JsonElement element) {
        return new Gson().fromJson(element, PerformanceSummary.class);
    }

    public String getUserMaxSpendingDailyCount() {
        return userMaxSpendingDailyCount;
    }

    public void setUserMaxSpendingDailyCount(String userMaxSpendingDailyCount) {
        this.userMaxSpendingDailyCount = userMaxSpendingDailyCount;
    }

    public int getUserSpendingDailyCount() {
        return userSpendingDailyCount;
    }

    public void setUserSpendingDailyCount(int userSpendingDailyCount) {
        this.userSpendingDailyCount = userSpendingDailyCount;
    }

    public String getUserMaxTopupDailyCount() {
        return userMaxTopupDailyCount;
    }

    public void setUserMaxTopupDailyCount(String userMaxTopupDailyCount) {
        this.userMaxTopupDailyCount = userMaxTopupDailyCount;
    }

    public int getUserTopupDailyCount() {
        return userTopupDailyCount;
    }

    public void setUserTopupDailyCount(int userTopupDailyCount) {
        this.userTopupDailyCount = userTopupDailyCount;
    }

    public Double getUserMaxSpendingLifeTime() {
        return userMaxSpendingLifeTime;
    }

    public void setUserMaxSpendingLifeTime(Double userMaxSpendingLifeTime) {
        this.userMaxSpendingLifeTime = userMaxSpendingLifeTime;
    }

    public Double getUserSpendingLifeTime() {
        // Rounds by formatting to two decimals and parsing back, e.g. 12.3456 becomes "12.35" then
        // 12.35. Locale.ENGLISH keeps the decimal point as '.', which parseDouble needs whatever
        // the device locale. A null field formats as "null", and parseDouble then throws
        // NumberFormatException.
        return Double.parseDouble(String.format(Locale.ENGLISH,"%.2f", userSpendingLifeTime));
    }

    public void setUserSpendingLifeTime(Double userSpendingLifeTime) {
        this.userSpendingLifeTime = userSpendingLifeTime;
    }

    public Double getUserMaxTopupLifeTime() {
        return userMaxTopupLifeTime;
    }

    public void setUserMaxTopupLifeTime(Double userMaxTopupLifeTime) {
        this.userMaxTopupLifeTime = userMaxTopupLifeTime;
    }

    public Double getUserTopupLifeTime() {
        // Same rounding as getUserSpendingLifeTime, applied to the top-up lifetime value; the
        // stored field keeps full precision.
        return Double.parseDouble(String.format(Locale.ENGLISH,"%.2f", userTopupLifeTime));
    }

    public void setUserTopupLifeTime(Double userTopupLifeTime) {
        this.userTopupLifeTime = userTopupLifeTime;
    }

    public String getDaysUntilKYC() {
        return daysUntilKYC;
    }

    public void setDaysUntilKYC(String daysUntilKYC) {
        this.daysUntilKYC = daysUntilKYC;
    }

    public String getUserKYCFlag() {
        return userKYCFlag;
    }

    public void setUserKYCFlag(String userKYCFlag) {
        this.userKYCFlag = userKYCFlag;
    }

    /**
     * Returned as stored, without the two-decimal rounding applied by the lifetime getters.
     */
    public Double getUserTopupDailyTotalAmount() {
        return userTopupDailyTotalAmount;
    }

    public void setUserTopupDailyTotalAmount(Double userTopupDailyTotalAmount) {
        this.userTopupDailyTotalAmount = userTopupDailyTotalAmount;
    }

    public String getTotalDailyAmount() {
        return totalDailyAmount  ;
    }

    public void setTotalDailyAmount(String totalDailyAmount) {

        this.totalDailyAmount = totalDailyAmount;
    }

    public String getUserMaxSpendingDailyAmount() {
        return userMaxSpendingDailyAmount;
    }

    public void setUserMaxSpendingDailyAmount(String userMaxSpendingDailyAmount) {
        this.userMaxSpendingDailyAmount = userMaxSpendingDailyAmount;
    }

    public Double getUserSpendingDailyAmount() {
        return userSpendingDailyAmount;
    }

    public void setUserSpendingDailyAmount(Double userSpendingDailyAmount) {
        this.userSpendingDailyAmount = userSpendingDailyAmount;
    }
    @Override
    public Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, PerformanceSummary.class);
    }
}
