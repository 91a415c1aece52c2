/*
 * Generic envelope for API replies. Gson maps the JSON keys custom_message, custom_code and data,
 * plus a key spelled with spaces, onto a message, a code, a payload of type T and a second code.
 * Each field has a getter and setter, and data is reached through getObject and setObject.
 */
package com.pelnebex.app.api.pelnebex_store.entities;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public static final int SUCCESS_RESPONSE = 1002;

    @SerializedName("custom_message")
    @Expose
    private String statusMessage = null;
    @SerializedName("custom_code")
    @Expose
    private Integer statusCode = null;
    @SerializedName("data")
    @Expose
    private T data;

    @SerializedName("status Custom code")
    @Expose
    private Integer statusCustomCode = null;


    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Integer getStatusCustomCode() {
        return statusCustomCode;
    }

    public void setStatusCustomCode(Integer statusCustomCode) {
        this.statusCustomCode = statusCustomCode;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public T getObject() {
        return data;
    }

    public void setObject(T data) {
        this.data = data;
    }

    /**
     * Parses with the raw class, so the payload is not typed as T: a JSON object in data becomes a
     * Gson LinkedTreeMap.
     */
    public static BaseResponse fromJson(String response) {
        return new Gson().fromJson(response, BaseResponse.class);
    }

}
