/*
 * Carries one remittance transfer between the app and a JSON API. Every field is a String that
 * Gson maps to the key named in its @SerializedName, and the object is also Java-serializable. The
 * two sender identifiers, loginSession and usrAcontNo, are filled only by the SessionManager
 * constructor. The payout and receiver fields are filled only by the long constructor or the
 * setters. An instance built one way therefore keeps the other group null until setters fill it,
 * and the sender pair has no setter at all.
 */
package com.pelnebex.app.entities.remittance;

import com.pelnebex.app.newArch.managers.SessionManager;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SenderInfo implements Serializable {
    /**
     * Copied from the shared account when the SessionManager constructor runs. Nothing else in
     * this class writes or reads it, so it reaches the server only through Gson serialization.
     */
    @SerializedName("LoginSession")
    @Expose
    private String loginSession;
    @SerializedName("UsrAcontNo")
    @Expose
    private String usrAcontNo;
    @SerializedName("payoutBranchCode")
    @Expose
    private String payoutBranchCode;
    /**
     * Held as text, so no parsing, range check or rounding happens here; whatever string the
     * caller passes, for example "150.50", is sent unchanged.
     */
    @SerializedName("payoutAmount")
    @Expose
    private String payoutAmount;
    @SerializedName("payoutCurrencyCode")
    @Expose
    private String payoutCurrencyCode;
    @SerializedName("purposeCodeId")
    @Expose
    private String purposeCodeId;
    /**
     * A String rather than a boolean, so the class imposes no set of allowed values and the caller
     * decides what the server receives.
     */
    @SerializedName("transferToMySelfFlag")
    @Expose
    private String transferToMySelfFlag;
    @SerializedName("receiverFirstName")
    @Expose
    private String receiverFirstName;
    @SerializedName("receiverMiddleName")
    @Expose
    private String receiverMiddleName;
    @SerializedName("receiverFourthName")
    @Expose
    private String receiverFourthName;
    @SerializedName("receiverLastName")
    @Expose
    private String receiverLastName;
    @SerializedName("receiverNationality")
    @Expose
    private String receiverNationality;
    @SerializedName("receiverAddress")
    @Expose
    private String receiverAddress;
    @SerializedName("receiverNumberType")
    @Expose
    private String receiverNumberType;
    @SerializedName("receiverNumber")
    @Expose
    private String receiverNumber;
    @SerializedName("receiverMessage")
    @Expose
    private String receiverMessage;
    @SerializedName("receiverCountryCode2")
    @Expose
    private String receiverCountryCode2;
    @SerializedName("receiverCityName")
    @Expose
    private String receiverCityName;
    /**
     * Distinct from payoutCurrencyCode; the long constructor takes the two from different
     * parameter positions, third and last.
     */
    @SerializedName("userSelectedCurrencyCode")
    @Expose
    private String userSelectedCurrencyCode;

    public String getUserSelectedCurrencyCode() {
        return userSelectedCurrencyCode;
    }

    public void setUserSelectedCurrencyCode(String userSelectedCurrencyCode) {
        this.userSelectedCurrencyCode = userSelectedCurrencyCode;
    }

    /**
     * Calls getSharedAccount() once for the null check and once per field. When it returns null,
     * every field, the sender ones included, stays null. The sessionManager argument itself must
     * not be null, since it is dereferenced at once.
     */
    public SenderInfo(SessionManager sessionManager) {
        if (sessionManager.getSharedAccount() !=null) {
            loginSession = sessionManager.getSharedAccount().getLoginSession();
            usrAcontNo = sessionManager.getSharedAccount().getUsrAcontNo();
        }
    }

    /**
     * Parameter order is not field order: userSelectedCurrencyCode is third and payoutCurrencyCode
     * is last, and both are plain Strings, so swapping them at a call site still compiles. Passing
     * ("B1", "100", "A", ..., "B") stores A as userSelectedCurrencyCode and B as
     * payoutCurrencyCode. loginSession and usrAcontNo stay null here.
     */
    public SenderInfo(String payoutBranchCode, String payoutAmount, String userSelectedCurrencyCode, String purposeCodeId, String transferToMySelfFlag, String receiverFirstName, String receiverMiddleName, String receiverFourthName, String receiverLastName, String receiverNationality, String receiverAddress, String receiverNumberType, String receiverNumber, String receiverMessage, String receiverCountryCode2, String receiverCityName, String payoutCurrencyCode) {
        this.payoutBranchCode = payoutBranchCode;
        this.payoutAmount = payoutAmount;
        // Taken from the final parameter, not the one following payoutAmount.
        this.payoutCurrencyCode = payoutCurrencyCode;
        this.purposeCodeId = purposeCodeId;
        this.transferToMySelfFlag = transferToMySelfFlag;
        this.receiverFirstName = receiverFirstName;
        this.receiverMiddleName = receiverMiddleName;
        this.receiverFourthName = receiverFourthName;
        this.receiverLastName = receiverLastName;
        this.receiverNationality = receiverNationality;
        this.receiverAddress = receiverAddress;
        this.receiverNumberType = receiverNumberType;
        this.receiverNumber = receiverNumber;
        this.receiverMessage = receiverMessage;
        this.receiverCountryCode2 = receiverCountryCode2;
        this.receiverCityName = receiverCityName;
        // Assigned last although it arrives third; the order of these assignments has no effect,
        // since each line writes a separate field.
        this.userSelectedCurrencyCode = userSelectedCurrencyCode;
    }

    public String getPayoutBranchCode() {
        return payoutBranchCode;
    }

    public void setPayoutBranchCode(String payoutBranchCode) {
        this.payoutBranchCode = payoutBranchCode;
    }

    public String getPayoutAmount() {
        return payoutAmount;
    }

    /**
     * No validation, so an empty or non-numeric amount is stored as is.
     */
    public void setPayoutAmount(String payoutAmount) {
        this.payoutAmount = payoutAmount;
    }

    public String getPayoutCurrencyCode() {
        return payoutCurrencyCode;
    }

    public void setPayoutCurrencyCode(String payoutCurrencyCode) {
        this.payoutCurrencyCode = payoutCurrencyCode;
    }

    public String getPurposeCodeId() {
        return purposeCodeId;
    }

    public void setPurposeCodeId(String purposeCodeId) {
        this.purposeCodeId = purposeCodeId;
    }

    public String getTransferToMySelfFlag() {
        return transferToMySelfFlag;
    }

    public void setTransferToMySelfFlag(String transferToMySelfFlag) {
        this.transferToMySelfFlag = transferToMySelfFlag;
    }

    /**
     * The name parts (first, middle, fourth, last) are kept separately and each may be null; the
     * class never joins them.
     */
    public String getReceiverFirstName() {
        return receiverFirstName;
    }

    public void setReceiverFirstName(String receiverFirstName) {
        this.receiverFirstName = receiverFirstName;
    }

    public String getReceiverMiddleName() {
        return receiverMiddleName;
    }

    public void setReceiverMiddleName(String receiverMiddleName) {
        this.receiverMiddleName = receiverMiddleName;
    }

    public String getReceiverFourthName() {
        return receiverFourthName;
    }

    public void setReceiverFourthName(String receiverFourthName) {
        this.receiverFourthName = receiverFourthName;
    }

    public String getReceiverLastName() {
        return receiverLastName;
    }

    public void setReceiverLastName(String receiverLastName) {
        this.receiverLastName = receiverLastName;
    }

    public String getReceiverNationality() {
        return receiverNationality;
    }

    public void setReceiverNationality(String receiverNationality) {
        this.receiverNationality = receiverNationality;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverNumberType() {
        return receiverNumberType;
    }

    public void setReceiverNumberType(String receiverNumberType) {
        this.receiverNumberType = receiverNumberType;
    }

    public String getReceiverNumber() {
        return receiverNumber;
    }

    public void setReceiverNumber(String receiverNumber) {
        this.receiverNumber = receiverNumber;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public String getReceiverCountryCode2() {
        return receiverCountryCode2;
    }

    public void setReceiverCountryCode2(String receiverCountryCode2) {
        this.receiverCountryCode2 = receiverCountryCode2;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

}
