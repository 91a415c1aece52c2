/*
 * Holds one denomination entry as Gson reads it from the JSON keys named in each @SerializedName,
 * plus a quantity field with no annotations. Price and original price stay strings as sent, so any
 * arithmetic needs parsing by the caller.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BrandDenomination implements Serializable {
    @SerializedName("counter")
    @Expose
    private Integer counter;

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("card_name")
    @Expose
    private String cardName;

    @SerializedName("denoId")
    @Expose
    private Integer denoId;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("kry")
    @Expose
    private String kry;

    @SerializedName("orginal_price")
    @Expose
    private String originalPrice;

    @SerializedName("has_discount")
    private int hasDiscount;

    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getHasDiscount() {
        return hasDiscount;
    }

    public void setHasDiscount(int hasDiscount) {
        this.hasDiscount = hasDiscount;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getDenoId() {
        return denoId;
    }

    public void setDenoId(Integer denoId) {
        this.denoId = denoId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getCounter() {
        return counter;
    }

    public void setCounter(Integer counter) {
        this.counter = counter;
    }

    public String getKry() {
        return kry;
    }

    public void setKry(String kry) {
        this.kry = kry;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }
}
