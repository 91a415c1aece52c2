/*
 * Models the JSON reply to a certificate cancellation: an id, a count and a net balance. It can
 * build itself from a Gson JsonElement either statically or through the Parsable parse method.
 */
package com.pelnebex.app.entities.saving;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CertificateCancellationRes implements Parsable, Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("count")
    private Integer count;

    @Expose
    @SerializedName("netBalance")
    private String netBalance;

    public static CertificateCancellationRes parseObject(JsonElement jsonElement){
        return new Gson().fromJson(jsonElement, CertificateCancellationRes.class);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public String getNetBalance() {
        return netBalance;
    }

    public void setNetBalance(String netBalance) {
        this.netBalance = netBalance;
    }

    /**
     * Returns a new object, not this one, or null for a JSON null. jsonElement itself must not be
     * Java null.
     */
    @Override
    public Object parse(JsonElement jsonElement) {
        if (jsonElement.isJsonNull()) return null;

        else {
            Gson gson = new Gson();
            return gson.fromJson(jsonElement, CertificateCancellationRes.class);
        }
    }
}
