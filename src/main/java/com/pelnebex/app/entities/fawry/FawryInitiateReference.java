/*
 * Gson model pairing a Fawryresponse reference with its order id. It is Serializable, so the
 * nested Fawryresponse must be too, and it is.
 */
package com.pelnebex.app.entities.fawry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FawryInitiateReference implements Serializable {

    @SerializedName("fawryResponse")
    @Expose
    private Fawryresponse fawryresponse;
    /**
     * Maps the capitalized "OrderId" key into a lowercase field.
     */
    @SerializedName("OrderId")
    @Expose
    private String orderid;

    public Fawryresponse getFawryresponse() {
        return fawryresponse;
    }

    public void setFawryresponse(Fawryresponse fawryresponse) {
        this.fawryresponse = fawryresponse;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
