/*
 * Maps one EgyPay service as Gson reads it, with the JSON keys named in each @SerializedName.
 * Flags such as request_amount_input and change_paid_amount arrive as strings, not booleans, so
 * callers compare their text. There are no setters, so an instance only changes through
 * deserialization.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A payable service of a provider; its actions give the inquiry/payment parameters and limits.
 */
public class Service implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("name_en")
    @Expose
    private String nameEn;
    @SerializedName("name_ar")
    @Expose
    private String nameAr;
    @SerializedName("request_amount_input")
    @Expose
    private String requestAmountInput;
    @SerializedName("change_paid_amount")
    @Expose
    private String changePaidAmount;
    /**
     * This is null, not empty, when the JSON has no "action" key, so check it before iterating.
     */
    @SerializedName("action")
    @Expose
    private List<Action> action;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameAr() {
        return nameAr;
    }

    public String getRequestAmountInput() {
        return requestAmountInput;
    }

    public String getChangePaidAmount() {
        return changePaidAmount;
    }

    public List<Action> getAction() {
        return action;
    }
}
