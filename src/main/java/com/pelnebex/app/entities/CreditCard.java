/*
 * Holds one stored payment card record and builds it from a Gson JsonObject in parseObject, which
 * copies each recognised key through the matching setter. AcceptUrl, ExceedCClimit, DeleteCCMsg,
 * MaxNumOfAllowedCC and the five Integer fields are read unconditionally, while ten other keys are
 * copied only when present, so a parsed card can carry nulls in those. PSPID, AuthorizationDate,
 * ExceptionUrl, ShahSignVisa, ShahSignMaster, VerificationDate and Alias are not read by
 * parseObject and stay null unless their setters are called. Apart from getExpiryDate, which joins
 * month and year, every accessor just reads or writes one field.
 */
package com.pelnebex.app.entities;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

public class CreditCard implements Serializable {

    ////////////////////////////////////constants***********************
    private static final String INPUT_ExceedCClimit = "ExceedCClimit";
    private static final String INPUT_Type3D = "Type3D";
    private static final String INPUT_DeleteCCMsg = "DeleteCCMsg";
    private static final String INPUT_PSPID = "PSPID";
    private static final String INPUT_HolderName = "HolderName";
    private static final String INPUT_MaxNumOfAllowedCC = "MaxNumOfAllowedCC";
    private static final String INPUT_AuthorizationDate = "AuthorizationDate";
    private static final String INPUT_AcceptUrl = "AcceptUrl";
    private static final String INPUT_ExceptionUrl = "ExceptionUrl";
    private static final String INPUT_ShahSignVisa = "ShahSignVisa";
    private static final String INPUT_UserHaveCreditCard = "UserHaveCreditCard";
    private static final String INPUT_LastTryAuthorizationTries = "LastTryAuthorizationTries";
    private static final String INPUT_ExpiryMonth = "ExpiryMonth";
    private static final String INPUT_CardNumber = "CardNumber";
    private static final String INPUT_ExceedAuthorizationTries = "ExceedAuthorizationTries";
    private static final String INPUT_AuthorizationCurrency = "AuthorizationCurrency";
    private static final String INPUT_CreationArea = "CreationArea";
    private static final String INPUT_VerificationDate = "VerificationDate";
    private static final String INPUT_AllowedIntervalMonths = "AllowedIntervalMonths";
    private static final String INPUT_ShahSignMaster = "ShahSignMaster";
    private static final String INPUT_Alias = "Alias";
    private static final String INPUT_ExpiryYear = "ExpiryYear";
    private static final String INPUT_CreditCardVerified = "CreditCardVerified";
    private static final String INPUT_Status = "Status";
    private static final String INPUT_DlNcError = "DlNcError";
    private static final String INPUT_CardType = "CardType";

    ///////////////////////////// private members***********************

    private String acceptUrl;
    private String holderName;
    private String exceedCClimit;
    private String type3D;
    private String deleteCCMsg;
    private String pSPID;
    private String authorizationDate;
    private String maxNumOfAllowedCC;
    private String alias;
    private String shahSignMaster;
    private String verificationDate;
    private String expiryMonth;
    private String creationArea;
    private String expiryYear;
    private String cardNumber;
    private String exceptionUrl;
    private String shahSignVisa;
    private String authorizationCurrency;
    private String status;
    private String dlNcError;
    private String cardType;
    /**
     * Boxed Integers, so a CreditCard made with new and never parsed holds null here; parseObject
     * always sets all five.
     */
    private Integer lastTryAuthorizationTries;
    private Integer allowedIntervalMonths;
    private Integer userHaveCreditCard;
    private Integer exceedAuthorizationTries;
    private Integer creditCardVerified;

    //////////////////////////////////////////////// public methods

    public static CreditCard parseObject(JsonElement input) {
        CreditCard creditCard = new CreditCard();

        JsonObject jsonObject = input.getAsJsonObject();
        // AcceptUrl is required; its absence throws before any optional key is examined.
        creditCard.setAcceptUrl(jsonObject.get(INPUT_AcceptUrl).getAsString());
        // has() is also true for a key whose value is JSON null, and getAsString on JsonNull
        // throws UnsupportedOperationException, so this guard covers only absent keys, not null
        // values.
        if (jsonObject.has(INPUT_HolderName))
            creditCard.setHolderName(jsonObject.get(INPUT_HolderName).getAsString());
        if (jsonObject.has(INPUT_Type3D))
            creditCard.setType3D(jsonObject.get(INPUT_Type3D).getAsString());
        if (jsonObject.has(INPUT_ExpiryMonth))
            creditCard.setExpiryMonth(jsonObject.get(INPUT_ExpiryMonth).getAsString());
        if (jsonObject.has(INPUT_CreationArea))
            creditCard.setCreationArea(jsonObject.get(INPUT_CreationArea).getAsString());
        if (jsonObject.has(INPUT_ExpiryYear))
            creditCard.setExpiryYear(jsonObject.get(INPUT_ExpiryYear).getAsString());
        // getAsString on a numeric primitive returns its text, so a card number sent as a JSON
        // number still arrives as a String.
        if (jsonObject.has(INPUT_CardNumber))
            creditCard.setCardNumber(jsonObject.get(INPUT_CardNumber).getAsString());
        if (jsonObject.has(INPUT_AuthorizationCurrency))
            creditCard.setAuthorizationCurrency(jsonObject.get(INPUT_AuthorizationCurrency).getAsString());
        if (jsonObject.has(INPUT_Status))
            creditCard.setStatus(jsonObject.get(INPUT_Status).getAsString());
        if (jsonObject.has(INPUT_DlNcError))
            creditCard.setDlNcError(jsonObject.get(INPUT_DlNcError).getAsString());
        if (jsonObject.has(INPUT_CardType))
            creditCard.setCardType(jsonObject.get(INPUT_CardType).getAsString());
        // From here every key is mandatory again; the order only decides which missing key raises
        // the exception first, and the partly filled object is discarded because nothing has been
        // returned.
        creditCard.setExceedCClimit(jsonObject.get(INPUT_ExceedCClimit).getAsString());
        creditCard.setDeleteCCMsg(jsonObject.get(INPUT_DeleteCCMsg).getAsString());
        creditCard.setMaxNumOfAllowedCC(jsonObject.get(INPUT_MaxNumOfAllowedCC).getAsString());
        // getAsInt accepts both the number 6 and the string "6", truncates a JSON number such as
        // 2.9 to 2, and throws NumberFormatException for text like "abc".
        creditCard.setAllowedIntervalMonths(jsonObject.get(INPUT_AllowedIntervalMonths).getAsInt());
        creditCard.setLastTryAuthorizationTries(jsonObject.get(INPUT_LastTryAuthorizationTries).getAsInt());
        creditCard.setUserHaveCreditCard(jsonObject.get(INPUT_UserHaveCreditCard).getAsInt());
        creditCard.setExceedAuthorizationTries(jsonObject.get(INPUT_ExceedAuthorizationTries).getAsInt());
        creditCard.setCreditCardVerified(jsonObject.get(INPUT_CreditCardVerified).getAsInt());

        return creditCard;
    }

    ////////////////////////////////////geters and setters

    public String getAcceptUrl() {
        return acceptUrl;
    }

    public void setAcceptUrl(String acceptUrl) {
        this.acceptUrl = acceptUrl;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getExceedCClimit() {
        return exceedCClimit;
    }

    public void setExceedCClimit(String exceedCClimit) {
        this.exceedCClimit = exceedCClimit;
    }

    public String getType3D() {
        return type3D;
    }

    public void setType3D(String type3D) {
        this.type3D = type3D;
    }

    public String getDeleteCCMsg() {
        return deleteCCMsg;
    }

    public void setDeleteCCMsg(String deleteCCMsg) {
        this.deleteCCMsg = deleteCCMsg;
    }

    public String getPSPID() {
        return pSPID;
    }

    public void setPSPID(String pSPID) {
        this.pSPID = pSPID;
    }

    public String getAuthorizationDate() {
        return authorizationDate;
    }

    public void setAuthorizationDate(String authorizationDate) {
        this.authorizationDate = authorizationDate;
    }

    public String getMaxNumOfAllowedCC() {
        return maxNumOfAllowedCC;
    }

    public void setMaxNumOfAllowedCC(String maxNumOfAllowedCC) {
        this.maxNumOfAllowedCC = maxNumOfAllowedCC;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getShahSignMaster() {
        return shahSignMaster;
    }

    public void setShahSignMaster(String shahSignMaster) {
        this.shahSignMaster = shahSignMaster;
    }

    public String getVerificationDate() {
        return verificationDate;
    }

    public void setVerificationDate(String verificationDate) {
        this.verificationDate = verificationDate;
    }

    public Integer getAllowedIntervalMonths() {
        return allowedIntervalMonths;
    }

    public void setAllowedIntervalMonths(Integer allowedIntervalMonths) {
        this.allowedIntervalMonths = allowedIntervalMonths;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getCreationArea() {
        return creationArea;
    }

    public void setCreationArea(String creationArea) {
        this.creationArea = creationArea;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    /**
     * Joins the two parts with a slash, e.g. ExpiryMonth "04" and ExpiryYear "27" give "04/27";
     * string concatenation turns a missing part into the text null, so an unparsed card yields
     * "null/null".
     */
    public String getExpiryDate() {
        return expiryMonth + "/" + expiryYear;
    }

    public Integer getLastTryAuthorizationTries() {
        return lastTryAuthorizationTries;
    }

    public void setLastTryAuthorizationTries(Integer lastTryAuthorizationTries) {
        this.lastTryAuthorizationTries = lastTryAuthorizationTries;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getExceptionUrl() {
        return exceptionUrl;
    }

    public void setExceptionUrl(String exceptionUrl) {
        this.exceptionUrl = exceptionUrl;
    }

    public Integer getUserHaveCreditCard() {
        return userHaveCreditCard;
    }

    public void setUserHaveCreditCard(Integer userHaveCreditCard) {
        this.userHaveCreditCard = userHaveCreditCard;
    }

    public String getShahSignVisa() {
        return shahSignVisa;
    }

    public void setShahSignVisa(String shahSignVisa) {
        this.shahSignVisa = shahSignVisa;
    }

    public Integer getExceedAuthorizationTries() {
        return exceedAuthorizationTries;
    }

    public void setExceedAuthorizationTries(Integer exceedAuthorizationTries) {
        this.exceedAuthorizationTries = exceedAuthorizationTries;
    }

    public String getAuthorizationCurrency() {
        return authorizationCurrency;
    }

    public void setAuthorizationCurrency(String authorizationCurrency) {
        this.authorizationCurrency = authorizationCurrency;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCreditCardVerified() {
        return creditCardVerified;
    }

    public void setCreditCardVerified(Integer creditCardVerified) {
        this.creditCardVerified = creditCardVerified;
    }

    public String getDlNcError() {
        return dlNcError;
    }

    public void setDlNcError(String dlNcError) {
        this.dlNcError = dlNcError;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
