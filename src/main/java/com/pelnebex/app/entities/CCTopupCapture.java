/*
 * Turns a credit-card top-up response into a flat object whose card and payment values are copied
 * as strings from the nested "CreditCardDetials" object. When the response also carries
 * "AccountInfo", it is parsed and attached to the result. The same instance is also pushed into
 * the shared account held by the injected SessionManager, so parsing changes session state as a
 * side effect. Apart from parseObject, the class only stores values through plain getters and
 * setters, except getAccountInfo, which never returns null.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.newArch.managers.SessionManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class CCTopupCapture implements Serializable {

    private static final String OUTPUT_ACCOUNTINFO = "AccountInfo";
    /**
     * Lookups match this exact spelling, so it must equal the key the response uses, or parsing
     * fails on the first read.
     */
    private static final String INPUT_CreditCardDetials = "CreditCardDetials";

    private static final String INPUT_CustomerIp = "CustomerIp";
    private static final String INPUT_Currency = "Currency";
    private static final String INPUT_ResponseMessage = "ResponseMessage";
    private static final String INPUT_PaymentOption = "PaymentOption";
    private static final String INPUT_ResponseCode = "ResponseCode";
    private static final String INPUT_CardNumber = "CardNumber";
    private static final String INPUT_Language = "Language";
    private static final String INPUT_Amount = "Amount";
    private static final String INPUT_OrderDescription = "OrderDescription";
    private static final String INPUT_Status = "Status";
    private static final String INPUT_ExpiryDate = "ExpiryDate";
    private static final String INPUT_url3D = "url3D";
    private static final String INPUT_FortId = "FortId";
    private static final String INPUT_MerchantReference = "MerchantReference";
    private static final String INPUT_CustomerEmail = "CustomerEmail";
    private static final String INPUT_CustomerName = "CustomerName";
    private static final String INPUT_TokenName = "TokenName";
    /**
     * This is a lazy Koin injection, resolved only on the first getValue() in parseObject. Koin
     * must therefore be started before a response containing "AccountInfo" is parsed. Being
     * static, it is not part of the serialized form.
     */
    private static Lazy<SessionManager> sessionManager = KoinJavaComponent.inject(SessionManager.class);
    /**
     * Every value, including amount and expiry date, is kept as the exact string returned, with no
     * parsing or validation.
     */
    private String customerIp;
    private String currency;
    private String responseMessage;
    private String paymentOption;
    private String responseCode;
    private String cardNumber;
    private String language;
    private String amount;
    private String orderDescription;
    private String status;
    private String expiryDate;
    private String url3D;
    private String fortId;
    private String merchantReference;
    private String customerEmail;
    private String customerName;
    private String tokenName;
    /**
     * Stays null until parseObject or a setter assigns it; getAccountInfo covers that case.
     */
    private AccountInfo accountInfo;

    /**
     * Leaves every field null; parseObject fills them through the setters.
     */
    public CCTopupCapture() {
    }

    /**
     * "AccountInfo", "CustomerName" and "TokenName" are optional, but "CreditCardDetials" and every
     * other key read from it must be present and non-null. Otherwise get() returns null and
     * getAsString() throws, so no partial object is returned.
     */
    public static CCTopupCapture parseObject(JsonElement response) {
        CCTopupCapture ccTopupCapture = new CCTopupCapture();

        if (response.getAsJsonObject().has(OUTPUT_ACCOUNTINFO)) {
            // The cast throws ClassCastException when the key is present but its value is not an
            // object, for example a JSON null.
            JsonObject accountInfoJson = (JsonObject) response.getAsJsonObject().get(OUTPUT_ACCOUNTINFO);
            AccountInfo accountInfo = new AccountInfo();
            // parse() returns null only for a JSON null, which the cast above already excludes, so
            // it always fills this instance and its return value can be ignored.
            accountInfo.parse(accountInfoJson);
            ccTopupCapture.setAccountInfo(accountInfo);
            // The session keeps a reference to the same AccountInfo object held by the result, so
            // a later setter call on either one is seen by both.
            sessionManager.getValue().getSharedAccount().setAccountInfo(accountInfo);
        }

        JsonObject jsonObject = (JsonObject) response.getAsJsonObject().get(INPUT_CreditCardDetials);
        ccTopupCapture.setCustomerIp(jsonObject.get(INPUT_CustomerIp).getAsString());
        ccTopupCapture.setCurrency(jsonObject.get(INPUT_Currency).getAsString());
        ccTopupCapture.setResponseMessage(jsonObject.get(INPUT_ResponseMessage).getAsString());
        ccTopupCapture.setPaymentOption(jsonObject.get(INPUT_PaymentOption).getAsString());
        ccTopupCapture.setResponseCode(jsonObject.get(INPUT_ResponseCode).getAsString());
        ccTopupCapture.setCardNumber(jsonObject.get(INPUT_CardNumber).getAsString());
        ccTopupCapture.setLanguage(jsonObject.get(INPUT_Language).getAsString());
        ccTopupCapture.setAmount(jsonObject.get(INPUT_Amount).getAsString());
        ccTopupCapture.setOrderDescription(jsonObject.get(INPUT_OrderDescription).getAsString());
        ccTopupCapture.setStatus(jsonObject.get(INPUT_Status).getAsString());
        ccTopupCapture.setExpiryDate(jsonObject.get(INPUT_ExpiryDate).getAsString());
        ccTopupCapture.setUrl3D(jsonObject.get(INPUT_url3D).getAsString());
        ccTopupCapture.setFortId(jsonObject.get(INPUT_FortId).getAsString());
        ccTopupCapture.setMerchantReference(jsonObject.get(INPUT_MerchantReference).getAsString());
        ccTopupCapture.setCustomerEmail(jsonObject.get(INPUT_CustomerEmail).getAsString());
        // Both checks are needed: has() alone accepts a key whose value is JSON null, and
        // getAsString() would then throw instead of leaving the field null.
        if (jsonObject.has(INPUT_CustomerName) && !jsonObject.get(INPUT_CustomerName).isJsonNull()) {
            ccTopupCapture.setCustomerName(jsonObject.get(INPUT_CustomerName).getAsString());
        }
        if (jsonObject.has(INPUT_TokenName) && !jsonObject.get(INPUT_TokenName).isJsonNull()) {
            ccTopupCapture.setTokenName(jsonObject.get(INPUT_TokenName).getAsString());
        }

        return ccTopupCapture;
    }

    /**
     * Creates the empty AccountInfo only once and stores it, so repeated calls return the same
     * object, with balance "0" and currency "".
     */
    public AccountInfo getAccountInfo() {
        if (accountInfo == null) {
            accountInfo = new AccountInfo();
        }
        return accountInfo;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getCustomerIp() {
        return customerIp;
    }

    public void setCustomerIp(String customerIp) {
        this.customerIp = customerIp;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderDescription() {
        return orderDescription;
    }

    public void setOrderDescription(String orderDescription) {
        this.orderDescription = orderDescription;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getUrl3D() {
        return url3D;
    }

    public void setUrl3D(String url3D) {
        this.url3D = url3D;
    }

    public String getFortId() {
        return fortId;
    }

    public void setFortId(String fortId) {
        this.fortId = fortId;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

}
