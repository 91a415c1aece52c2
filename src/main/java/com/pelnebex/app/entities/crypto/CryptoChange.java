package com.pelnebex.app.entities.crypto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 24-hour price change of a currency; isPositive is 0 for a fall.
 */
public class CryptoChange implements Serializable {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("isPositive")
    @Expose
    private int isPositive;

    public String getValue() {
        return value;
    }

    public int getIsPositive() {
        return isPositive;
    }
}
