/*
 * Maps one fee entry of an order's fee list. value is a primitive double, so a missing key reads
 * as 0.0.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A fee added to a store order.
 */
public class OrderFees implements Serializable {

    @SerializedName("value")
    @Expose
    private double value;

    public double getValue() {
        return value;
    }
}
