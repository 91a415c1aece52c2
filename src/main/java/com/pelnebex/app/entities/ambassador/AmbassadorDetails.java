/*
 * Gson model of four counts that the server sends as strings: users, funds, pending incentives and
 * received incentives. It has getters, setters and a Parsable hook that turns a JsonElement into a
 * new instance.
 */
package com.pelnebex.app.entities.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmbassadorDetails implements Parsable {
    @SerializedName("usersCount")
    @Expose
    private String usersCount;
    @SerializedName("fundsCount")
    @Expose
    private String fundsCount;
    @SerializedName("pendingIncentives")
    @Expose
    private String pendingIncentives;
    @SerializedName("receivedIncentives")
    @Expose
    private String receivedIncentives;

    public String getUsersCount() {
        return usersCount;
    }

    public void setUsersCount(String usersCount) {
        this.usersCount = usersCount;
    }

    public String getFundsCount() {
        return fundsCount;
    }

    public void setFundsCount(String fundsCount) {
        this.fundsCount = fundsCount;
    }

    public String getPendingIncentives() {
        return pendingIncentives;
    }

    public void setPendingIncentives(String pendingIncentives) {
        this.pendingIncentives = pendingIncentives;
    }

    public String getReceivedIncentives() {
        return receivedIncentives;
    }

    public void setReceivedIncentives(String receivedIncentives) {
        this.receivedIncentives = receivedIncentives;
    }

    @Override
    public Object parse(JsonElement data) {
        // Builds and returns a fresh instance rather than filling this one, so callers must use
        // the returned object while the receiver stays unchanged. A null or JSON-null element
        // makes Gson return null.
        return (new Gson()).fromJson(data, AmbassadorDetails.class);

    }
}
