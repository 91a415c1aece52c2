/*
 * Holds an account balance and currency as strings, filled either by Gson through the exposed
 * fields or by parse(), which reads the "Balance" and "Currency" keys by hand. The getters do not
 * return the raw stored values: getBalance reformats the balance to two decimals, and getCurrency
 * replaces "USD" with a dollar sign.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.utility.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

public class AccountInfo implements Parsable, Serializable {

    @Expose
    @SerializedName("Currency")
    private String currency;

    private final String OUTPUT_Balance = "Balance";
    private final String OUTPUT_Currency = "Currency";

    public AccountInfo() {
        balance = "0";
        currency = "";
    }

    public String getBalance() {
        // Throws if the balance is null or not numeric. Locale.ENGLISH keeps a dot as the decimal
        // separator, so "7.5" always comes back as "7.50".
        return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(balance));
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public AccountInfo withBalance(String balance) {
        this.balance = balance;
        return this;
    }

    public String getCurrency() {
        if (!Utils.isNullOrEmpty(currency) && currency.equals("USD")) {
            return "$";
        }
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public AccountInfo withCurrency(String currency) {
        this.currency = currency;
        return this;
    }
    @Expose
    @SerializedName("Balance")
    private String balance;

    @Override
    public Object parse(JsonElement json) {
        if (json.isJsonNull()) {
            return null;
        }
        JsonObject jsonObject = json.getAsJsonObject();
        // Both keys are required here: when one is missing, get() returns null and the chained
        // call throws.
        this.balance = jsonObject.get(OUTPUT_Balance).getAsString();
        this.currency = jsonObject.get(OUTPUT_Currency).getAsString();
        return this;
    }
}
