/*
 * Holds one card record tied to a user account, read from JSON into String fields and read back
 * through getters and setters. Gson builds instances through either the static parseObject or the
 * Parsable parse, matching keys such as order_id, status_id and create_ts to fields by
 * SerializedName. Values are stored exactly as sent, with no checks or conversions.
 */
package com.pelnebex.app.entities.physicalcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhyicalCardUserCard implements Parsable, Serializable {

    /**
     * A missing key leaves its field null. A JSON number or boolean lands as its text form, while
     * an object or array under these keys makes Gson throw.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("cardNameEn")
    private String cardNameEn;
    @Expose
    @SerializedName("cardNameAr")
    private String cardNameAr;
    @Expose
    @SerializedName("userAccountID")
    private String userAccountID;
    @Expose
    @SerializedName("order_id")
    private String orderId;
    /**
     * Two accessor pairs, getvConfID/setvConfID and getVConfID/setVConfID, read and write this
     * same field. A value set through either spelling is seen by both getters.
     */
    @Expose
    @SerializedName("vConfID")
    private String vConfID;

    @Expose
    @SerializedName("cardSerial")
    private String cardSerial;

    @Expose
    @SerializedName("cardTypeId")
    private String cardTypeId;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    /**
     * This code is kept apart from status_id and status_description, and nothing here relates one
     * to the other.
     */
    @Expose
    @SerializedName("pcsStatusCode")
    private String pcsStatusCode;

    /**
     * The expiry stays as raw text, so no date parsing or expiry comparison happens in this class.
     */
    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;

    @Expose
    @SerializedName("isTesting")
    private String isTesting;

    @Expose
    @SerializedName("create_ts")
    private String createTs;

    @Expose
    @SerializedName("update_ts")
    private String updateTs;

    @Expose
    @SerializedName("status_id")
    private String statusId;

    @Expose
    @SerializedName("status_description")
    private String statusDescription;


    public String getvConfID() {
        return vConfID;
    }

    public void setvConfID(String vConfID) {
        this.vConfID = vConfID;
    }

    public String getCardNameEn() {
        return cardNameEn;
    }

    public void setCardNameEn(String cardNameEn) {
        this.cardNameEn = cardNameEn;
    }

    public String getCardNameAr() {
        return cardNameAr;
    }

    public void setCardNameAr(String cardNameAr) {
        this.cardNameAr = cardNameAr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserAccountID() {
        return userAccountID;
    }

    public void setUserAccountID(String userAccountID) {
        this.userAccountID = userAccountID;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getVConfID() {
        return vConfID;
    }

    public void setVConfID(String vConfID) {
        this.vConfID = vConfID;
    }

    public String getCardSerial() {
        return cardSerial;
    }

    public void setCardSerial(String cardSerial) {
        this.cardSerial = cardSerial;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPcsStatusCode() {
        return pcsStatusCode;
    }

    public void setPcsStatusCode(String pcsStatusCode) {
        this.pcsStatusCode = pcsStatusCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getIsTesting() {
        return isTesting;
    }

    public void setIsTesting(String isTesting) {
        this.isTesting = isTesting;
    }

    public String getCreateTs() {
        return createTs;
    }

    public void setCreateTs(String createTs) {
        this.createTs = createTs;
    }

    public String getUpdateTs() {
        return updateTs;
    }

    public void setUpdateTs(String updateTs) {
        this.updateTs = updateTs;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    /**
     * Creates a new Gson per call and returns null for a null element or JSON null. The plain Gson
     * constructor ignores the Expose annotations, so all non-transient fields are mapped by their
     * SerializedName.
     */
    public static PhyicalCardUserCard parseObject(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, PhyicalCardUserCard.class);
    }

    /**
     * Produces the same result as parseObject for callers holding a Parsable. It leaves this
     * instance untouched and returns a new one typed as Object.
     */
    @Override
    public Object parse(JsonElement jsonObject) {
        Gson gson = new Gson();
        return gson.fromJson(jsonObject, PhyicalCardUserCard.class);
    }

}
