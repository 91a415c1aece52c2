/*
 * Serializable Gson model for a payment reference: an integer order id plus reference and payment
 * ids kept as strings.
 */
package com.pelnebex.app.entities.fawry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Fawryresponse implements Serializable {

    /**
     * As a primitive int, this reads 0 when the key is absent, so 0 cannot be told apart from a
     * missing id.
     */
    @SerializedName("gocardi_order_id")
    @Expose
    private int gocardiOrderId;
    @SerializedName("fawry_reference_number")
    @Expose
    private String fawryReferenceNumber;
    /**
     * These ids stay Strings, so text such as leading zeros is kept exactly as received.
     */
    @SerializedName("fawry_payment_id")
    @Expose
    private String fawryPaymentId;

    public int getGocardiOrderId() {
        return gocardiOrderId;
    }

    public void setGocardiOrderId(int gocardiOrderId) {
        this.gocardiOrderId = gocardiOrderId;
    }

    public String getFawryReferenceNumber() {
        return fawryReferenceNumber;
    }

    public void setFawryReferenceNumber(String fawryReferenceNumber) {
        this.fawryReferenceNumber = fawryReferenceNumber;
    }

    public String getFawryPaymentId() {
        return fawryPaymentId;
    }

    public void setFawryPaymentId(String fawryPaymentId) {
        this.fawryPaymentId = fawryPaymentId;
    }
}
