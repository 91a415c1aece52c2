/*
 * Serializable Gson model of one fund history entry, with ambassador, receiver and transfer ids,
 * fund amount, status and date, and incentive type, amount and status, all as strings. It uses the
 * same keys as AmbassadorOrder but has no Parsable hook or date trimming. It is the element type
 * of AmbassadorUsersDetail's userFundHistory list, and being Serializable lets it be serialized
 * along with that Serializable parent.
 */
package com.pelnebex.app.entities.ambassador;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class shape, and
 * changing fields or methods can break reading previously serialized data.
 */
public class AmbassadorUserFunHistory implements Serializable {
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
     * Amounts stay strings, so callers must parse them before doing arithmetic.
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

    /**
     * Returned exactly as stored. This differs from AmbassadorOrder.getFundDate, which cuts the
     * value to ten characters and maps null to an empty string, so here callers may get null or
     * the full string.
     */
    public String getFundDate() {
        return fundDate;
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

}
