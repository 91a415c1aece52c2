/*
 * Carries the fields of a PayFort result that are sent on to the wallet server. Values go in only
 * through setters and come out only through Gson serialization, which writes each field under its
 * SerializedName key, since there are no getters. It uses the same seventeen SerializedName keys
 * as PayFortData, so a response can be copied across setter by setter.
 */
package com.pelnebex.app.api.payfort;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway result of a card payment as it is sent on to the wallet server
 * (SaveCcFortTask's ResponseFromPayfort), with PayFort's field names.
 */
public class PayFortResponse {

    /**
     * Any field whose setter is never called stays null, and a default Gson omits null fields from
     * the JSON it writes.
     */
    @SerializedName("card_holder_name")
    private String cardHolderName;
    @SerializedName("authorization_code")
    private String authorizationCode;
    @SerializedName("card_number")
    private String cardNumber;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("merchant_reference")
    private String merchantReference;
    @SerializedName("command")
    private String command;
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("response_message")
    private String responseMessage;
    @SerializedName("token_name")
    private String tokenName;
    /**
     * sdk_token, command, language, amount, customer_email, currency and merchant_reference are
     * also the request keys of PayFortPayment.requestMap, so the sent object can repeat values of
     * the request.
     */
    @SerializedName("sdk_token")
    private String sdkToken;
    @SerializedName("language")
    private String language;
    @SerializedName("payment_option")
    private String paymentOption;
    @SerializedName("fort_id")
    private String fortId;
    @SerializedName("eci")
    private String eci;
    /**
     * amount is a plain string and is written exactly as it was set, in whatever units the caller
     * used.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("customer_email")
    private String customerEmail;
    @SerializedName("currency")
    private String currency;

    /**
     * Each setter replaces one field and returns nothing, so calls cannot be chained; setting a
     * field twice keeps the last value.
     */
    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPaymentOption(String paymentOption) {
        this.paymentOption = paymentOption;
    }

    public void setFortId(String fortId) {
        this.fortId = fortId;
    }

    public void setEci(String eci) {
        this.eci = eci;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
