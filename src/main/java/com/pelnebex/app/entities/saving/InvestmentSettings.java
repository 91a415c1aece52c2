/*
 * Describes one investment plan as sent by the server: duration, profit and reward rates, a
 * minimum amount, reward eligibility and cancellation terms. Gson fills it through the Parsable
 * parse method or as the investmentSettings part of UserInvestmentDetails.
 */
package com.pelnebex.app.entities.saving;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvestmentSettings implements Parsable, Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("duration")
    private String duration;

    /**
     * Rates and durations are strings, so any arithmetic on them needs parsing by the caller.
     */
    @Expose
    @SerializedName("profit_rate")
    private String profitRate;

    /**
     * The only numeric field. It is null when the key is absent, so unboxing it to double without
     * a check throws NullPointerException. It can be set only by deserialization, since no setter
     * exists.
     */
    @Expose
    @SerializedName("min_amount")
    private Double minAmount;

    @Expose
    @SerializedName("reward_rate")
    private String rewardRate;

    @Expose
    @SerializedName("reward_eligible_duration")
    private String rewardEligibleDuration;

    @Expose
    @SerializedName("cancellation")
    private String cancellation;



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public Double getMinAmount() {
        return minAmount;
    }


    public String getRewardRate() {
        return rewardRate;
    }

    public void setRewardRate(String rewardRate) {
        this.rewardRate = rewardRate;
    }

    public String getRewardEligibleDuration() {
        return rewardEligibleDuration;
    }

    public void setRewardEligibleDuration(String rewardEligibleDuration) {
        this.rewardEligibleDuration = rewardEligibleDuration;
    }

    public String getCancellation() {
        return cancellation;
    }

    public void setCancellation(String cancellation) {
        this.cancellation = cancellation;
    }

    /**
     * Returns a fresh object built by a default Gson, not this one, or null when the element is
     * JSON null.
     */
    @Override
    public Object parse(JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) return null;
        else {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, InvestmentSettings.class);
        }
    }
}
