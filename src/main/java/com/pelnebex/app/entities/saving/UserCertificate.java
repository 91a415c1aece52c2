/*
 * Maps one saving certificate from a JSON element through parseObject, which uses a fresh Gson on
 * each call. Only amount is numeric: as a primitive double it reads as 0.0 when absent. Id, code,
 * reward rate, expiration date, path and net balance stay the strings that were sent. There are no
 * setters, so a parsed certificate keeps its values.
 */
package com.pelnebex.app.entities.saving;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A saving certificate of the user (consumer_activities/listCertificates, "certificates"; invest answers the new
 * one with the wallet balance after it).
 */
public class UserCertificate {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("code")
    private String code;
    /**
     * A numeric JSON string also parses into this double, while any other text fails the whole
     * parse.
     */
    @Expose
    @SerializedName("amount")
    private double amount;
    @Expose
    @SerializedName("reward_rate")
    private String rewardRate;
    @Expose
    @SerializedName("expiration_date")
    private String expirationDate;
    @Expose
    @SerializedName("path")
    private String path;
    @Expose
    @SerializedName("net_balance")
    private String netBalance;

    public static UserCertificate parseObject(JsonElement element) {
        return new Gson().fromJson(element, UserCertificate.class);
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public double getAmount() {
        return amount;
    }

    public String getRewardRate() {
        return rewardRate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public String getPath() {
        return path;
    }

    public String getNetBalance() {
        return netBalance;
    }
}
