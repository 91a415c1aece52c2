/*
 * Maps an order item from JSON. The outer object carries the data list, and each entry in it holds
 * brand names in two languages, a quantity, a denomination and a price. Every value stays the
 * string that was sent, so numbers must be parsed by whoever reads them.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * "orderItem" of a reseller order: its brand and the "data" list of bought denominations.
 */
public class OrderItem implements Serializable {

    /**
     * Self-typed list whose entries are parsed with this same mapping; their own data stays null
     * unless the JSON nests again.
     */
    @SerializedName("data")
    @Expose
    private List<OrderItem> data;
    @SerializedName("brand_name_en")
    @Expose
    private String brandNameEn;
    @SerializedName("brand_name_ar")
    @Expose
    private String brandNameAr;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("denomination")
    @Expose
    private String denomination;
    @SerializedName("price")
    @Expose
    private String price;

    public List<OrderItem> getData() {
        return data;
    }

    public String getBrandNameEn() {
        return brandNameEn;
    }

    public String getBrandNameAr() {
        return brandNameAr;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getDenomination() {
        return denomination;
    }

    public String getPrice() {
        return price;
    }
}
