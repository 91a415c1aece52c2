/*
 * Holds one coupon value and a quantity, both as text, and builds itself from a JSON element
 * through Gson, so the same object can carry a picked quantity back.
 */
package com.pelnebex.app.entities;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Coupon value offered by vendor_globale/getPelnebexCouponDenominations; the delivery order sends
 * it back with the quantity picked.
 */
public class Denomination {

    @Expose
    @SerializedName("CouponValue")
    private String couponValue;
    @Expose
    @SerializedName("Quantity")
    private String quantity;

    public static Denomination parseObject(JsonElement element) {
        return new Gson().fromJson(element, Denomination.class);
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
