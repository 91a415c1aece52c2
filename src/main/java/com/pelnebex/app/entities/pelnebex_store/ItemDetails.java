/*
 * Carries the fields of a payment-token request and turns them into JSON text. The constructor is
 * the only place they are set. fromJson serializes through a default Gson, so the serialized names
 * become the keys and the nested Order arrays become JSON arrays.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the payment-token request: the brand, country and denominations picked.
 */
public class ItemDetails {

    @SerializedName("brand_id")
    @Expose
    private String brandId;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("order")
    @Expose
    private Order order;

    public ItemDetails(String brandId, String countryId, String countryName, String key, String total, Order order) {
        this.brandId = brandId;
        this.countryId = countryId;
        this.countryName = countryName;
        this.key = key;
        this.total = total;
        this.order = order;
    }

    /**
     * The JSON text of the details, sent as the request body.
     */
    public static String fromJson(ItemDetails itemDetails) {
        // A default Gson ignores @Expose and leaves out null fields, so a field passed as null is
        // absent from the body rather than sent as null.
        return new Gson().toJson(itemDetails);
    }
}
