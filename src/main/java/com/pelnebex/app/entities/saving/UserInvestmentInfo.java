/*
 * Holds a user's investment totals as read from JSON: a maximum limit, the full invested amount, a
 * count, the reward rate and the next profit date. Gson fills it through the static helper or
 * parse, and it also nests inside UserInvestmentDetails.
 */
package com.pelnebex.app.entities.saving;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInvestmentInfo implements Parsable, Serializable {

    /**
     * The boxed Double, Integer and Double fields become null, not zero, when their keys are
     * absent, so callers must check them before unboxing.
     */
    @Expose
    @SerializedName("max_limit")
    private Double maxLimit;

    @Expose
    @SerializedName("full_amount")
    private Double fullAmount;

    @Expose
    @SerializedName("count")
    private Integer count;

    @Expose
    @SerializedName("reward_rate")
    private String rewardRate;

    /**
     * Kept as the server's string; no date parsing or format check happens in this class.
     */
    @Expose
    @SerializedName("next_profit_date")
    private String nextProfitDate;

    public static  UserInvestmentInfo parsUserInvestmentInfo (JsonElement jsonElement){
        return new Gson().fromJson(jsonElement, UserInvestmentInfo.class);
    }

    public String getRewardRate() {
        return rewardRate;
    }

    public void setRewardRate(String rewardRate) {
        this.rewardRate = rewardRate;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Double getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(Double fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getNextProfitDate() {
        return nextProfitDate;
    }

    public void setNextProfitDate(String nextProfitDate) {
        this.nextProfitDate = nextProfitDate;
    }

    public Double getMaxLimit() {
        return maxLimit;
    }

    /**
     * Returns a new instance, or null for a JSON null element. jsonElement must not be Java null.
     */
    @Override
    public Object parse(JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) return null;

        else {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, UserInvestmentInfo.class);
        }
    }
}
