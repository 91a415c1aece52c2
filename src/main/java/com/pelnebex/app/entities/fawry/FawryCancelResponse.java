/*
 * Gson model of a cancel reply, holding an order id, a result code, a nested Resresult object and
 * an orders flag, each filled by key name.
 */
package com.pelnebex.app.entities.fawry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FawryCancelResponse {

    /**
     * The flag is a String, not a boolean, so callers compare its text rather than test its truth;
     * an absent key gives null.
     */
    @SerializedName("hasFawryOrders")
    @Expose
    private String hasFawryOrders;
    @SerializedName("ResResult")
    @Expose
    private Resresult resresult;
    @SerializedName("OrderId")
    @Expose
    private String orderid;
    /**
     * Gson fills this field only when the key is spelled exactly "ResCod".
     */
    @SerializedName("ResCod")
    @Expose
    private String rescod;

    public String getHasFawryOrders() {
        return hasFawryOrders;
    }

    public void setHasFawryOrders(String hasFawryOrders) {
        this.hasFawryOrders = hasFawryOrders;
    }

    public Resresult getResresult() {
        return resresult;
    }

    public void setResresult(Resresult resresult) {
        this.resresult = resresult;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getRescod() {
        return rescod;
    }

    public void setRescod(String rescod) {
        this.rescod = rescod;
    }
}
