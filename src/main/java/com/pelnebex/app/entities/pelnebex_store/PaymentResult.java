/*
 * Holds the result of a payment as Gson reads it: order id, amount, denomination, country, brand
 * and the code details. Most getters replace a null field with an empty string, and the order id
 * with 0, so display code can use the values without null checks. getAccountType is the one
 * exception and can return null. Setters store the value as given, so a null set later still reads
 * back as empty.
 */
package com.pelnebex.app.entities.pelnebex_store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentResult implements Serializable {

    @SerializedName("orderId")
    @Expose
    private Integer orderId;
    @SerializedName("code_type")
    @Expose
    private String codeType;
    @SerializedName("orderValue")
    @Expose
    private String orderValue;
    @SerializedName("denomination")
    @Expose
    private String denomination;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;
    @SerializedName("pin_code")
    @Expose
    private String pinCode;
    @SerializedName("additional_code")
    @Expose
    private String additionalCode;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("accountType")
    @Expose
    private String accountType;

    public Integer getOrderId() {
        // A missing orderId reads as 0, so 0 cannot be told apart from an absent id, and unboxing
        // the result never throws.
        return orderId != null ? orderId : 0;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getOrderValue() {
        return orderValue == null ? "" : orderValue;
    }

    public void setOrderValue(String orderValue) {
        this.orderValue = orderValue;
    }

    public String getAccountType() {
        // Unlike the other getters this one passes null through, so callers must check it before
        // use.
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getDenomination() {
        return denomination == null ? "" : denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCodeType() {
        return codeType == null ? "" : codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getExpiryDate() {
        return expiryDate == null ? "" : expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getPinCode() {
        // For a result without pin_code this returns "", so concatenating it into a message adds
        // nothing instead of the text null.
        return pinCode == null ? "" : pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public String getAdditionalCode() {
        return additionalCode == null ? "" : additionalCode;
    }

    public void setAdditionalCode(String additionalCode) {
        this.additionalCode = additionalCode;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
