/*
 * Gson response wrapper that pairs a FawryAmountTransaction quote with an order id and extends
 * BaseLegacyResponseBody.
 */
package com.pelnebex.app.entities.fawry;

import com.pelnebex.app.newArch.model.apiResponse.legacy.BaseLegacyResponseBody;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FawryAmountTransactionResponse extends BaseLegacyResponseBody implements Serializable {

    @SerializedName("fawryResponse")
    @Expose
    private FawryAmountTransaction fawryResponse;
    /**
     * The JSON key "OrderId" is matched case-sensitively, so a lowercase key would leave this
     * field null.
     */
    @SerializedName("OrderId")
    @Expose
    private String OrderId;

    public FawryAmountTransaction getFawryResponse() {
        return fawryResponse;
    }

    public void setFawryResponse(FawryAmountTransaction fawryResponse) {
        this.fawryResponse = fawryResponse;
    }

    public String getOrderId() {
        return OrderId;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment targets the field.
     */
    public void setOrderId(String orderId) {
        OrderId = orderId;
    }

}
