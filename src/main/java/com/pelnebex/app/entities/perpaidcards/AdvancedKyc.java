/*
 * Holds a KYC review result parsed from JSON: a status string, a declination count kept as text,
 * and a list of DeclinationReason entries. Gson fills all of them, nested reasons included, in one
 * fromJson call keyed by each @SerializedName.
 */
package com.pelnebex.app.entities.perpaidcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AdvancedKyc implements Parsable, Serializable {


    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("declinationsCount")
    private String declinationsCount;

    @Expose
    @SerializedName("declinationReasons")
    private ArrayList<DeclinationReason> declinationReasonArrayList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeclinationsCount() {
        return declinationsCount;
    }

    public void setDeclinationsCount(String declinationsCount) {
        this.declinationsCount = declinationsCount;
    }

    public ArrayList<DeclinationReason> getDeclinationReasonArrayList() {
        return declinationReasonArrayList;
    }

    public void setDeclinationReasonArrayList(ArrayList<DeclinationReason> declinationReasonArrayList) {
        this.declinationReasonArrayList = declinationReasonArrayList;
    }

    @Override
    public Object parse(JsonElement data) {
        // Builds a new instance from the element and leaves the receiver untouched; callers cast
        // the Object result. A plain new Gson() ignores @Expose.
        return new Gson().fromJson(data, AdvancedKyc.class);

    }
}
