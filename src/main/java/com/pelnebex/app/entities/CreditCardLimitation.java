/*
 * Holds the two flags AllowSpendCC and AllowCountryCC as strings, filled by Gson reflection
 * through their @SerializedName keys; parse and parsecreditCardLimitation do the same conversion,
 * the first typed as Object for the overridden Parsable method and the second returning
 * CreditCardLimitation.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreditCardLimitation implements Parsable, Serializable {

    /**
     * Keys missing from the JSON stay null; default Gson reads numbers and booleans as text, so
     * true arrives as "true".
     */
    @SerializedName("AllowSpendCC")
    @Expose
    private String allowSpendCC;
    @SerializedName("AllowCountryCC")
    @Expose
    private String allowCountryCC;

    @Override
    public Object parse(JsonElement json) {
        Gson gson = new Gson();
        return gson.fromJson(json, CreditCardLimitation.class);
    }

    /**
     * @return The AllowSpendCC
     */
    public String getAllowSpendCC() {
        return allowSpendCC;
    }

    /**
     * @param allowSpendCC The AllowSpendCC
     */
    public void setAllowSpendCC(String allowSpendCC) {
        this.allowSpendCC = allowSpendCC;
    }

    /**
     * @return The AllowCountryCC
     */
    public String getAllowCountryCC() {
        return allowCountryCC;
    }

    /**
     * @param allowCountryCC The AllowCountryCC
     */
    public void setAllowCountryCC(String allowCountryCC) {
        this.allowCountryCC = allowCountryCC;
    }
    public static CreditCardLimitation parsecreditCardLimitation(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, CreditCardLimitation.class);

    }
}
