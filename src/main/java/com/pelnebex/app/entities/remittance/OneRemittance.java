/*
 * Holds one remittance record as Gson reads it from JSON and writes it back. Each field is bound
 * to the key in its @SerializedName, and @Expose marks it for Gson builds that skip unmarked
 * fields. Nearly every value is kept as the raw text the server sent, including amounts, rates,
 * dates, flags and counters, so callers parse it before doing any arithmetic or comparison. Nested
 * objects carry the localized purpose, order status, nationality and country names, and a list
 * carries branch entries. Apart from getReceiverFourthName, which pads its value for joining into
 * a name, every accessor reads or writes its field unchanged.
 */
package com.pelnebex.app.entities.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the nested status, purpose, nationality and
 * country objects and the branch list, so each of those types must be Serializable as well. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes earlier serialized data fail with InvalidClassException.
 */
public class OneRemittance implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * A single branch code as text. The fuller branch entries arrive separately in branchDetails,
     * and nothing in this class links the two.
     */
    @SerializedName("payoutBranchCode")
    @Expose
    private String payoutBranchCode;
    @SerializedName("userAccountID")
    @Expose
    private String userAccountID;
    /**
     * Rates are kept exactly as sent. Parsing them with Double can turn a value such as 0.1 into a
     * nearby binary fraction, while BigDecimal keeps the digits as written.
     */
    @SerializedName("costRate")
    @Expose
    private String costRate;
    @SerializedName("customerRate")
    @Expose
    private String customerRate;
    /**
     * A charge held as text, separate from the fee fields further down; this class computes no
     * total from any of them.
     */
    @SerializedName("serviceCharges")
    @Expose
    private String serviceCharges;
    /**
     * payinAmount pairs with payinCurrencyCode and payoutAmount pairs with payoutCurrencyCode. No
     * conversion between the two amounts happens here.
     */
    @SerializedName("payinAmount")
    @Expose
    private String payinAmount;
    @SerializedName("payinCurrencyCode")
    @Expose
    private String payinCurrencyCode;
    @SerializedName("payoutAmount")
    @Expose
    private String payoutAmount;
    @SerializedName("payoutCurrencyCode")
    @Expose
    private String payoutCurrencyCode;
    /**
     * Another currency code beside the pay-in, pay-out and userCurrencyCode ones. Each is set on
     * its own, and none is derived from another.
     */
    @SerializedName("userSelectedCurrencyCode")
    @Expose
    private String userSelectedCurrencyCode;
    @SerializedName("remitTransactionCode")
    @Expose
    private String remitTransactionCode;
    /**
     * A nested status object under a snake_case key. Gson leaves it null when the key is absent or
     * null, so check it before calling getDescription on it.
     */
    @SerializedName("remit_order_status_details")
    @Expose
    private RemitOrderStatusDetails remitOrderStatusDetails;
    @SerializedName("referenceNo")
    @Expose
    private String referenceNo;
    /**
     * The purpose arrives twice: as this nested object and as the bare remit_purpose_code_id
     * below. The two setters write separate fields, so changing one leaves the other as it was.
     */
    @SerializedName("remit_purpose_details")
    @Expose
    private PurposeCodes remitPurposeDetails;
    @SerializedName("remit_purpose_code_id")
    @Expose
    private String remitPurposeCodeId;
    @SerializedName("senderFirstName")
    @Expose
    private String senderFirstName;
    @SerializedName("senderLastName")
    @Expose
    private String senderLastName;
    @SerializedName("senderAddress")
    @Expose
    private String senderAddress;
    @SerializedName("senderMobileNo")
    @Expose
    private String senderMobileNo;
    @SerializedName("senderTelephoneNo")
    @Expose
    private String senderTelephoneNo;
    @SerializedName("senderEmail")
    @Expose
    private String senderEmail;
    /**
     * The birth date is stored as received text; no date format is parsed or checked.
     */
    @SerializedName("senderDOB")
    @Expose
    private String senderDOB;
    /**
     * The identity-type code id is text under a snake_case key, unlike the camelCase sender fields
     * around it.
     */
    @SerializedName("remit_id_type_code_id")
    @Expose
    private String remitIdTypeCodeId;
    @SerializedName("senderIdPlaceOfIssue")
    @Expose
    private String senderIdPlaceOfIssue;
    @SerializedName("senderIdNumber")
    @Expose
    private String senderIdNumber;
    @SerializedName("senderIdExpiryDate")
    @Expose
    private String senderIdExpiryDate;
    /**
     * A plain nationality string, independent of the nested senderNationalityName object. Both can
     * be present, and nothing here keeps them consistent.
     */
    @SerializedName("senderNationality")
    @Expose
    private String senderNationality;
    @SerializedName("receiverFirstName")
    @Expose
    private String receiverFirstName;
    @SerializedName("receiverMiddleName")
    @Expose
    private String receiverMiddleName;
    /**
     * Stored without padding; only the getter adds a trailing space. Gson and Java serialization
     * read this field directly, so what they write has no added space.
     */
    @SerializedName("receiverFourthName")
    @Expose
    private String receiverFourthName;
    @SerializedName("receiverLastName")
    @Expose
    private String receiverLastName;
    @SerializedName("receiverAddress")
    @Expose
    private String receiverAddress;
    @SerializedName("receiverMobileNo")
    @Expose
    private String receiverMobileNo;
    @SerializedName("receiverTelephoneNo")
    @Expose
    private String receiverTelephoneNo;
    @SerializedName("receiverNationality")
    @Expose
    private String receiverNationality;

    /**
     * Typed CountryRemittance, while the receiver's counterpart uses
     * SenderReceiverNationalityName, so code that handles both sides cannot treat them as one
     * type.
     */
    @SerializedName("senderNationalityName")
    @Expose
    private CountryRemittance senderNationalityName;
    @SerializedName("receiverNationalityName")
    @Expose
    private SenderReceiverNationalityName receiverNationalityName;
    /**
     * Call getName on this object for the name in the current language. The field is null when the
     * key is absent.
     */
    @SerializedName("receiverCountryName")
    @Expose
    private ReceiverCountryName receiverCountryName;
    @SerializedName("receiverCityName")
    @Expose
    private String receiverCityName;
    @SerializedName("receiverCountryCode2")
    @Expose
    private String receiverCountryCode2;
    @SerializedName("receiverMessage")
    @Expose
    private String receiverMessage;
    /**
     * A flag kept as text. Whatever value the server sends is stored unchanged, so any test on it
     * is a string comparison.
     */
    @SerializedName("transferToMySelfFlag")
    @Expose
    private String transferToMySelfFlag;
    @SerializedName("smsVerifyId")
    @Expose
    private String smsVerifyId;
    /**
     * A plain status string held apart from remitOrderStatusDetails; nothing here links the two.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("remitType")
    @Expose
    private String remitType;
    @SerializedName("userCurrencyCode")
    @Expose
    private String userCurrencyCode;
    @SerializedName("userRemitAmount")
    @Expose
    private String userRemitAmount;
    /**
     * Fee parts kept as text. Nothing here adds them up or checks them against transactionFees or
     * the totals.
     */
    @SerializedName("userRemitGCCFees")
    @Expose
    private String userRemitGCCFees;
    @SerializedName("userRemitPELNEBEXFees")
    @Expose
    private String userRemitPELNEBEXFees;
    @SerializedName("remitFeesType")
    @Expose
    private String remitFeesType;
    /**
     * A counter kept as a string, so raising it means parsing, adding one and formatting back; for
     * example, "2" is parsed to 2, becomes 3 and is stored as "3".
     */
    @SerializedName("resendOTPCounter")
    @Expose
    private String resendOTPCounter;
    /**
     * Timestamps stay as the text received; no time zone or format is applied.
     */
    @SerializedName("create_ts")
    @Expose
    private String createTs;
    @SerializedName("update_ts")
    @Expose
    private String updateTs;
    /**
     * These three keys start with a capital letter, and Gson matches key names exactly, so a
     * lowercase transactionFees key in the JSON would leave the field null.
     */
    @SerializedName("TransactionFees")
    @Expose
    private String transactionFees;
    @SerializedName("TotalTransactionAmountIncludingFees")
    @Expose
    private String totalTransactionAmountIncludingFees;
    @SerializedName("TotalReceivedAmount")
    @Expose
    private String totalReceivedAmount;
    /**
     * Starts as null and stays null when the JSON has no branchDetails key. Gson builds the object
     * through its no-argument constructor and overwrites only the fields whose keys are present,
     * so callers must test for null before iterating.
     */
    @SerializedName("branchDetails")
    @Expose
    private List<CityBranches> branchDetails = null;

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

    public String getPayoutBranchCode() {
        return payoutBranchCode;
    }

    public void setPayoutBranchCode(String payoutBranchCode) {
        this.payoutBranchCode = payoutBranchCode;
    }

    public String getCostRate() {
        return costRate;
    }

    public void setCostRate(String costRate) {
        this.costRate = costRate;
    }

    public String getCustomerRate() {
        return customerRate;
    }

    public void setCustomerRate(String customerRate) {
        this.customerRate = customerRate;
    }

    public String getServiceCharges() {
        return serviceCharges;
    }

    public void setServiceCharges(String serviceCharges) {
        this.serviceCharges = serviceCharges;
    }

    public String getPayinAmount() {
        return payinAmount;
    }

    public void setPayinAmount(String payinAmount) {
        this.payinAmount = payinAmount;
    }

    public String getPayinCurrencyCode() {
        return payinCurrencyCode;
    }

    public void setPayinCurrencyCode(String payinCurrencyCode) {
        this.payinCurrencyCode = payinCurrencyCode;
    }

    public String getPayoutAmount() {
        return payoutAmount;
    }

    public void setPayoutAmount(String payoutAmount) {
        this.payoutAmount = payoutAmount;
    }

    public String getPayoutCurrencyCode() {
        return payoutCurrencyCode;
    }

    public void setPayoutCurrencyCode(String payoutCurrencyCode) {
        this.payoutCurrencyCode = payoutCurrencyCode;
    }

    public String getUserSelectedCurrencyCode() {
        return userSelectedCurrencyCode;
    }

    public void setUserSelectedCurrencyCode(String userSelectedCurrencyCode) {
        this.userSelectedCurrencyCode = userSelectedCurrencyCode;
    }

    public String getRemitTransactionCode() {
        return remitTransactionCode;
    }

    public void setRemitTransactionCode(String remitTransactionCode) {
        this.remitTransactionCode = remitTransactionCode;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public void setReferenceNo(String referenceNo) {
        this.referenceNo = referenceNo;
    }

    public String getRemitPurposeCodeId() {
        return remitPurposeCodeId;
    }

    public void setRemitPurposeCodeId(String remitPurposeCodeId) {
        this.remitPurposeCodeId = remitPurposeCodeId;
    }

    public String getSenderFirstName() {
        return senderFirstName;
    }

    public void setSenderFirstName(String senderFirstName) {
        this.senderFirstName = senderFirstName;
    }

    public String getSenderLastName() {
        return senderLastName;
    }

    public void setSenderLastName(String senderLastName) {
        this.senderLastName = senderLastName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderMobileNo() {
        return senderMobileNo;
    }

    public void setSenderMobileNo(String senderMobileNo) {
        this.senderMobileNo = senderMobileNo;
    }

    public String getSenderTelephoneNo() {
        return senderTelephoneNo;
    }

    public void setSenderTelephoneNo(String senderTelephoneNo) {
        this.senderTelephoneNo = senderTelephoneNo;
    }

    public String getSenderEmail() {
        return senderEmail;
    }

    public void setSenderEmail(String senderEmail) {
        this.senderEmail = senderEmail;
    }

    public String getSenderDOB() {
        return senderDOB;
    }

    public void setSenderDOB(String senderDOB) {
        this.senderDOB = senderDOB;
    }

    public String getRemitIdTypeCodeId() {
        return remitIdTypeCodeId;
    }

    public void setRemitIdTypeCodeId(String remitIdTypeCodeId) {
        this.remitIdTypeCodeId = remitIdTypeCodeId;
    }

    public String getSenderIdPlaceOfIssue() {
        return senderIdPlaceOfIssue;
    }

    public void setSenderIdPlaceOfIssue(String senderIdPlaceOfIssue) {
        this.senderIdPlaceOfIssue = senderIdPlaceOfIssue;
    }

    public String getSenderIdNumber() {
        return senderIdNumber;
    }

    public void setSenderIdNumber(String senderIdNumber) {
        this.senderIdNumber = senderIdNumber;
    }

    public String getSenderIdExpiryDate() {
        return senderIdExpiryDate;
    }

    public void setSenderIdExpiryDate(String senderIdExpiryDate) {
        this.senderIdExpiryDate = senderIdExpiryDate;
    }

    public String getSenderNationality() {
        return senderNationality;
    }

    public void setSenderNationality(String senderNationality) {
        this.senderNationality = senderNationality;
    }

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

    /**
     * Builds a name part for joining: a non-empty value comes back with one trailing space, and
     * null or "" comes back as "", so a caller can append it without doubling spaces. For example,
     * "Ahmed" gives "Ahmed " and null gives "". A value of only spaces counts as non-empty, so " "
     * gives two spaces.
     */
    public String getReceiverFourthName() {
        if (receiverFourthName != null && !receiverFourthName.equals(""))
            return receiverFourthName + " ";
        else
            return "";
    }

    /**
     * Stores the raw value, which getReceiverFourthName later returns with a trailing space.
     * Passing a getter result back into this setter adds one more space each round: "A" is read as
     * "A ", and once stored again it is read as "A  ".
     */
    public void setReceiverFourthName(String receiverFourthName) {
        this.receiverFourthName = receiverFourthName;
    }

    public String getReceiverLastName() {
        return receiverLastName;
    }

    public void setReceiverLastName(String receiverLastName) {
        this.receiverLastName = receiverLastName;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverMobileNo() {
        return receiverMobileNo;
    }

    public void setReceiverMobileNo(String receiverMobileNo) {
        this.receiverMobileNo = receiverMobileNo;
    }

    public String getReceiverTelephoneNo() {
        return receiverTelephoneNo;
    }

    public void setReceiverTelephoneNo(String receiverTelephoneNo) {
        this.receiverTelephoneNo = receiverTelephoneNo;
    }

    public String getReceiverNationality() {
        return receiverNationality;
    }

    public void setReceiverNationality(String receiverNationality) {
        this.receiverNationality = receiverNationality;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public String getTransferToMySelfFlag() {
        return transferToMySelfFlag;
    }

    public void setTransferToMySelfFlag(String transferToMySelfFlag) {
        this.transferToMySelfFlag = transferToMySelfFlag;
    }

    public String getSmsVerifyId() {
        return smsVerifyId;
    }

    public void setSmsVerifyId(String smsVerifyId) {
        this.smsVerifyId = smsVerifyId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemitType() {
        return remitType;
    }

    public void setRemitType(String remitType) {
        this.remitType = remitType;
    }

    public String getUserCurrencyCode() {
        return userCurrencyCode;
    }

    public void setUserCurrencyCode(String userCurrencyCode) {
        this.userCurrencyCode = userCurrencyCode;
    }

    public String getUserRemitAmount() {
        return userRemitAmount;
    }

    public void setUserRemitAmount(String userRemitAmount) {
        this.userRemitAmount = userRemitAmount;
    }

    public String getUserRemitGCCFees() {
        return userRemitGCCFees;
    }

    public void setUserRemitGCCFees(String userRemitGCCFees) {
        this.userRemitGCCFees = userRemitGCCFees;
    }

    public String getUserRemitPELNEBEXFees() {
        return userRemitPELNEBEXFees;
    }

    public void setUserRemitPELNEBEXFees(String userRemitPELNEBEXFees) {
        this.userRemitPELNEBEXFees = userRemitPELNEBEXFees;
    }

    public String getRemitFeesType() {
        return remitFeesType;
    }

    public void setRemitFeesType(String remitFeesType) {
        this.remitFeesType = remitFeesType;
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

    public String getResendOTPCounter() {
        return resendOTPCounter;
    }

    public void setResendOTPCounter(String resendOTPCounter) {
        this.resendOTPCounter = resendOTPCounter;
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

    public CountryRemittance getSenderNationalityName() {
        return senderNationalityName;
    }

    public void setSenderNationalityName(CountryRemittance senderNationalityName) {
        this.senderNationalityName = senderNationalityName;
    }

    public SenderReceiverNationalityName getReceiverNationalityName() {
        return receiverNationalityName;
    }

    public void setReceiverNationalityName(SenderReceiverNationalityName receiverNationalityName) {
        this.receiverNationalityName = receiverNationalityName;
    }

    public ReceiverCountryName getReceiverCountryName() {
        return receiverCountryName;
    }

    public void setReceiverCountryName(ReceiverCountryName receiverCountryName) {
        this.receiverCountryName = receiverCountryName;
    }

    public PurposeCodes getRemitPurposeDetails() {
        return remitPurposeDetails;
    }

    public void setRemitPurposeDetails(PurposeCodes remitPurposeDetails) {
        this.remitPurposeDetails = remitPurposeDetails;
    }

    public String getTransactionFees() {
        return transactionFees;
    }

    public void setTransactionFees(String transactionFees) {
        this.transactionFees = transactionFees;
    }

    public String getTotalTransactionAmountIncludingFees() {
        return totalTransactionAmountIncludingFees;
    }

    public void setTotalTransactionAmountIncludingFees(String totalTransactionAmountIncludingFees) {
        this.totalTransactionAmountIncludingFees = totalTransactionAmountIncludingFees;
    }

    public String getTotalReceivedAmount() {
        return totalReceivedAmount;
    }

    public void setTotalReceivedAmount(String totalReceivedAmount) {
        this.totalReceivedAmount = totalReceivedAmount;
    }

    /**
     * Returns the stored list itself, which may be null, so changes a caller makes to it change
     * this record.
     */
    public List<CityBranches> getBranchDetails() {
        return branchDetails;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here.
     */
    public void setBranchDetails(List<CityBranches> branchDetails) {
        this.branchDetails = branchDetails;
    }

    /**
     * May be null when the response had no status object.
     */
    public RemitOrderStatusDetails getRemitOrderStatusDetails() {
        return remitOrderStatusDetails;
    }

    public void setRemitOrderStatusDetails(RemitOrderStatusDetails remitOrderStatusDetails) {
        this.remitOrderStatusDetails = remitOrderStatusDetails;
    }
}
