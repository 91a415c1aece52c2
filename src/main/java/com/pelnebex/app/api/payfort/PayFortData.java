/*
 * Holds both sides of one PayFort card payment as plain string fields. PayFortPayment reads the
 * public request fields, turns verifyAmount and decimalNumber into amount, and copies them into
 * its own request map. The gateway's answer map comes back through Gson into a new instance,
 * matched by the SerializedName keys, so changing a key breaks the mapping while renaming a Java
 * field does not.
 */
package com.pelnebex.app.api.payfort;

import com.google.gson.annotations.SerializedName;

/**
 * One card payment through the PayFort SDK: what the app asks for (command, currency, verify
 * amount and its decimal places, e-mail, language, merchant reference) and what the gateway
 * answers (its response fields, named as PayFort names them).
 */
public class PayFortData {

    // Request
    @SerializedName("command")
    public String command;
    @SerializedName("currency")
    public String currency;
    /**
     * Overwritten by PayFortPayment.requestForPayment with verifyAmount in minor units, so a value
     * set here beforehand is not sent.
     */
    @SerializedName("amount")
    public String amount;
    /**
     * decimalNumber and verifyAmount carry no SerializedName, so Gson uses the field names as
     * keys, and neither goes into the request map; verifyAmount "12.5" with decimalNumber "2"
     * becomes amount "1250".
     */
    public String decimalNumber;
    public String verifyAmount;
    @SerializedName("customer_email")
    public String customerEmail;
    @SerializedName("language")
    public String language;
    @SerializedName("merchant_reference")
    public String merchantReference;

    // Response
    @SerializedName("card_number")
    public String cardNumber;
    /**
     * The response fields are private with getters only, so within this code only Gson fills them.
     */
    @SerializedName("card_holder_name")
    private String card_holder_name;
    @SerializedName("authorization_code")
    private String authorizationCode;
    @SerializedName("expiry_date")
    private String expiryDate;
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("response_message")
    private String responseMessage;
    @SerializedName("token_name")
    private String token_name;
    @SerializedName("sdk_token")
    private String sdkToken;
    @SerializedName("payment_option")
    private String paymentOption;
    @SerializedName("fort_id")
    private String fortId;
    @SerializedName("eci")
    private String eci;

    public String getCommand() {
        return command;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCard_holder_name() {
        return card_holder_name;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getToken_name() {
        return token_name;
    }

    public String getSdkToken() {
        return sdkToken;
    }

    public String getPaymentOption() {
        return paymentOption;
    }

    public String getFortId() {
        return fortId;
    }

    public String getEci() {
        return eci;
    }
}
