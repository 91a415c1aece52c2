/*
 * Maps a three-field card status object with Gson reflection using the @SerializedName keys; the
 * instance parse method and the static parsecreditCardInfo perform the same conversion and both
 * return a new object, leaving the receiver untouched.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCardInfo2 implements Parsable, Serializable {

    @SerializedName("UserHaveCreditCard")
    @Expose
    private String userHaveCreditCard;
    @SerializedName("CreditCardIntegrationType")
    @Expose
    private String creditCardIntegrationType;
    @SerializedName("CreditCardStatus")
    @Expose
    private String creditCardStatus;

    @Override
    public Object parse(JsonElement json) {
        Gson gson = new Gson();
        return gson.fromJson(json, CreditCardInfo2.class);
    }
    /**
     * @return The userHaveCreditCard
     */
    public String getUserHaveCreditCard() {
        return userHaveCreditCard;
    }

    /**
     * @param userHaveCreditCard The UserHaveCreditCard
     */
    public void setUserHaveCreditCard(String userHaveCreditCard) {
        this.userHaveCreditCard = userHaveCreditCard;
    }

    /**
     * @return The creditCardIntegrationType
     */
    public String getCreditCardIntegrationType() {
        return creditCardIntegrationType;
    }

    /**
     * @param creditCardIntegrationType The CreditCardIntegrationType
     */
    public void setCreditCardIntegrationType(String creditCardIntegrationType) {
        this.creditCardIntegrationType = creditCardIntegrationType;
    }

    /**
     * @return The creditCardStatus
     */
    public String getCreditCardStatus() {
        return creditCardStatus;
    }

    /**
     * @param creditCardStatus The CreditCardStatus
     */
    public void setCreditCardStatus(String creditCardStatus) {
        this.creditCardStatus = creditCardStatus;
    }

    /**
     * Static form of parse that returns the concrete type, so callers need no cast from Object.
     */
    public static CreditCardInfo2 parsecreditCardInfo(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, CreditCardInfo2.class);

    }
}
