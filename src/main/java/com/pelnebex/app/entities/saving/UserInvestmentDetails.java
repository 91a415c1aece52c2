/*
 * Wraps the two parts of a user's investment view, the user's own figures and the plan settings.
 * One Gson call fills both nested objects from the userInvestmentInfo and investmentSettings keys.
 */
package com.pelnebex.app.entities.saving;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInvestmentDetails implements Parsable {

    @Expose
    @SerializedName("userInvestmentInfo")
    private UserInvestmentInfo userInvestmentInfo;

    @Expose
    @SerializedName("investmentSettings")
    private InvestmentSettings investmentSettings;

    /**
     * For a non-null element this gives the same result as parse, but without the JSON-null check.
     * A key missing from the input leaves the matching part null.
     */
    public static UserInvestmentDetails parsUserInvestmentDetails(JsonElement jsonElement){
        return new Gson().fromJson(jsonElement, UserInvestmentDetails.class);
    }

    public UserInvestmentInfo getUserInvestmentInfo() {
        return userInvestmentInfo;
    }

    public void setUserInvestmentInfo(UserInvestmentInfo userInvestmentInfo) {
        this.userInvestmentInfo = userInvestmentInfo;
    }

    public InvestmentSettings getInvestmentSettings() {
        return investmentSettings;
    }

    public void setInvestmentSettings(InvestmentSettings investmentSettings) {
        this.investmentSettings = investmentSettings;
    }

    /**
     * Callers must null-check the return, which is null for a JSON null element.
     */
    @Override
    public Object parse(JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) return null;

        else {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, UserInvestmentDetails.class);
        }
    }
}
