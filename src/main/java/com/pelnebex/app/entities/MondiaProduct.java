/*
 * Serves both as the wrapper of the response body and as one product in it. Gson fills the
 * "products" list with instances of this same class, and the outer object's own fields stay null
 * unless the body has those keys at its top level. Each entry carries its name, value, price and
 * currency as text, plus operator and country ids.
 */
package com.pelnebex.app.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Mondia top-up product from common/getMondiaProducts (mondia_product_table). The response body is
 * read as a MondiaProduct whose "products" list holds the entries.
 */
public class MondiaProduct {

    /**
     * Starts empty, and Gson runs the implicit no-argument constructor, so a body without a
     * "products" key still yields an empty list. An explicit null in the JSON replaces it with
     * null.
     */
    @Expose
    @SerializedName("products")
    private ArrayList<MondiaProduct> oprators = new ArrayList<>();
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("currency")
    private String currency;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("operator_id")
    private String opratorId;
    @Expose
    @SerializedName("country_id")
    private String countryId;

    /**
     * Returns the list itself, not a copy, so changes made through it change this object.
     */
    public ArrayList<MondiaProduct> getOprators() {
        return oprators;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOpratorId() {
        return opratorId;
    }

    public void setOpratorId(String opratorId) {
        this.opratorId = opratorId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }
}
