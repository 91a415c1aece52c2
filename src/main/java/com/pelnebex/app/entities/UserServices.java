/*
 * Describes one service a dashboard can show, as Gson reads it: a numeric id, English and Arabic
 * names and a flag for marking it new. All values are read-only after parsing.
 */
package com.pelnebex.app.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A dashboard service tile the account may use (Account "UsersAllowedServices" / "userAllowedRamadanServices").
 */
public class UserServices implements Serializable {

    /**
     * A boxed Integer, so it stays null when the key is absent, and unboxing it to an int then
     * throws.
     */
    @Expose
    @SerializedName("ServiceId")
    private Integer serviceId;
    @Expose
    @SerializedName("ServiceNameEn")
    private String serviceNameEn;
    @Expose
    @SerializedName("ServiceNameAr")
    private String serviceNameAr;
    @Expose
    @SerializedName("ShowNewFlag")
    private String showNewFlag;

    public Integer getServiceId() {
        return serviceId;
    }

    public String getServiceNameEn() {
        return serviceNameEn;
    }

    public String getServiceNameAr() {
        return serviceNameAr;
    }

    public String getShowNewFlag() {
        return showNewFlag;
    }
}
