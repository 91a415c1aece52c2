/*
 * Gson reads the gateway's answer to an SDK-token request into four string fields, which are read
 * back through getters.
 */
package com.pelnebex.app.api.payfort;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The gateway's answer to an SDK-token request (the "responseFort" object the wallet server
 * passes on from PayFort).
 */
public class ResponseFort implements Serializable {

    @SerializedName("sdk_token")
    @Expose
    private String sdkToken;
    @SerializedName("response_code")
    @Expose
    private String responseCode;
    @SerializedName("response_message")
    @Expose
    private String responseMessage;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Keys missing from the element leave their fields null, and unknown keys are ignored.
     */
    public static ResponseFort parseObject(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, ResponseFort.class);
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getStatus() {
        return status;
    }
}
