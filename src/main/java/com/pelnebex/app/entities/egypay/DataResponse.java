/*
 * Holds the provider's reply as Gson reads it: a success flag, a message and the bill data. All
 * values are read-only after parsing.
 */
package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The provider's answer inside EgyPayResponse: status, message and the bill data.
 */
public class DataResponse implements Serializable {

    /**
     * A primitive boolean, so a reply without the key reads as false, the same as a failure.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private ResponseData data;

    public String getMsg() {
        return msg;
    }

    public ResponseData getData() {
        return data;
    }

    public boolean isStatus() {
        return status;
    }
}
