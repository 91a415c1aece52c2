/*
 * Gson model of one fund transfer and its incentive, with the ambassador, receiver and transfer
 * ids, fund amount, status and date, and incentive type, amount and status. All of these are kept
 * as raw strings. Instances are built by the static parseOrder, and getFundDate trims the stored
 * date for display.
 */
package com.pelnebex.app.entities.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmbassadorOrder implements Parsable {

    @SerializedName("ambassadorId")
    @Expose
    private String ambassadorId;
    @SerializedName("receiverId")
    @Expose
    private String receiverId;
    @SerializedName("transferId")
    @Expose
    private String transferId;
    /**
     * Amounts and statuses stay strings exactly as received, so any arithmetic or comparison needs
     * parsing by the caller.
     */
    @SerializedName("fundAmount")
    @Expose
    private String fundAmount;
    @SerializedName("fundStatus")
    @Expose
    private String fundStatus;

    @SerializedName("fundDate")
    @Expose
    private String fundDate;

    @SerializedName("incentiveType")
    @Expose
    private String incentiveType;

    @SerializedName("incentiveAmount")
    @Expose
    private String incentiveAmount;

    @SerializedName("incentiveStatus")
    @Expose
    private String incentiveStatus;

    public String getAmbassadorId() {
        return ambassadorId;
    }

    public void setAmbassadorId(String ambassadorId) {
        this.ambassadorId = ambassadorId;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getTransferId() {
        return transferId;
    }

    public void setTransferId(String transferId) {
        this.transferId = transferId;
    }

    public String getFundAmount() {
        return fundAmount;
    }

    public void setFundAmount(String fundAmount) {
        this.fundAmount = fundAmount;
    }

    public String getFundStatus() {
        return fundStatus;
    }

    public void setFundStatus(String fundStatus) {
        this.fundStatus = fundStatus;
    }

    public String getFundDate() {
        // A missing date becomes an empty string rather than null, so callers can show the result
        // directly.
        if (fundDate == null) {
            return "";
        }
        // Keeps only the first ten characters, so a value that carries a time part after the date
        // loses it. A non-null value shorter than ten characters makes substring throw
        // StringIndexOutOfBoundsException.
        return fundDate.substring(0, 10);
    }

    public void setFundDate(String fundDate) {
        this.fundDate = fundDate;
    }

    public String getIncentiveType() {
        return incentiveType;
    }

    public void setIncentiveType(String incentiveType) {
        this.incentiveType = incentiveType;
    }

    public String getIncentiveAmount() {
        return incentiveAmount;
    }

    public void setIncentiveAmount(String incentiveAmount) {
        this.incentiveAmount = incentiveAmount;
    }

    public String getIncentiveStatus() {
        return incentiveStatus;
    }

    public void setIncentiveStatus(String incentiveStatus) {
        this.incentiveStatus = incentiveStatus;
    }

    /**
     * Each call creates a new Gson and a new instance from the element. JSON keys with no matching
     * field are ignored, and fields whose keys are absent stay null.
     */
    public static AmbassadorOrder parseOrder(JsonElement data) {
        return (new Gson()).fromJson(data, AmbassadorOrder.class);
    }

    @Override
    public Object parse(JsonElement data) {
        return null;

    }
}
