/*
 * Gson-bound error reply made of a header, a custom message, a custom code and a data object; the
 * static fromJson builds one straight from a JSON string.
 */
package com.pelnebex.app.entities.pelnebex_store.error;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("header")
    @Expose
    private Header header;
    @SerializedName("custom_message")
    @Expose
    private String customMessage;
    @SerializedName("custom_code")
    @Expose
    private String customCode;
    @SerializedName("data")
    @Expose
    private Data data;

    public Header getHeader() {
        return header;
    }

    public void setHeader(Header header) {
        this.header = header;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static ErrorResponse fromJson(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, ErrorResponse.class);
    }
}
