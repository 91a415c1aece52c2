/*
 * Describes a PayKii biller SKU as Gson maps it, and the same class also serves as the response
 * envelope. The parsed top object fills billerSkus, and each element is a BillerSku whose own list
 * stays null. Every flag, amount and day count arrives as a String, so callers parse or compare
 * text and must allow null for missing keys. Besides the data of each instance, a public static
 * isPartial flag is shared by all code that reads it.
 */
package com.pelnebex.app.entities.paykii;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A PayKii biller SKU (biller_sku_table). consumer_paykii/getPayKiiBillerSkus answers one whose "billerSkus" list
 * holds the entries. isPartial is the partial-payment choice shared by the payment screens.
 */
public class BillerSku implements Serializable {

    /**
     * Because it is static and public, one value is shared across all instances and screens and
     * lasts until some code resets it. Gson skips static fields by default and Java serialization
     * never writes them, so this flag is not read from JSON and is not carried with a serialized
     * BillerSku.
     */
    public static boolean isPartial = false;

    /**
     * This is set only on the envelope object; rows leave it null.
     */
    @SerializedName("billerSkus")
    @Expose
    private List<BillerSku> billerSkus;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("billerId")
    @Expose
    private String billerId;
    @SerializedName("skuId")
    @Expose
    private String skuId;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("typeId")
    @Expose
    private String typeId;
    /**
     * description, enDesc and arDesc are three separate texts, and nothing in this class picks one
     * for the current language.
     */
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("enDesc")
    @Expose
    private String enDesc;
    @SerializedName("arDesc")
    @Expose
    private String arDesc;
    @SerializedName("inquiryAvailable")
    @Expose
    private String inquiryAvailable;
    /**
     * The allowance flags are text, not booleans, so compare their string value rather than
     * relying on Gson to convert them.
     */
    @SerializedName("partialPaymentAllowed")
    @Expose
    private String partialPaymentAllowed;
    @SerializedName("excessPaymentAllowed")
    @Expose
    private String excessPaymentAllowed;
    @SerializedName("pastDuePaymentAllowed")
    @Expose
    private String pastDuePaymentAllowed;
    /**
     * The amount limits are text, so a caller checking that minAmount <= entered <= maxAmount must
     * parse both bounds first; null means the key was absent.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("minAmount")
    @Expose
    private String minAmount;
    @SerializedName("maxAmount")
    @Expose
    private String maxAmount;
    /**
     * The day counts are text and must be parsed by whoever uses them.
     */
    @SerializedName("daysToPost")
    @Expose
    private String daysToPost;
    @SerializedName("businessDays")
    @Expose
    private String businessDays;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Record metadata is kept as raw strings, and no date parsing happens here.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;

    /**
     * Returns the held list itself rather than a copy, so changing the returned list changes this
     * object.
     */
    public List<BillerSku> getBillerSkus() {
        return billerSkus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBillerId() {
        return billerId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEnDesc() {
        return enDesc;
    }

    public void setEnDesc(String enDesc) {
        this.enDesc = enDesc;
    }

    public String getArDesc() {
        return arDesc;
    }

    public void setArDesc(String arDesc) {
        this.arDesc = arDesc;
    }

    public String getInquiryAvailable() {
        return inquiryAvailable;
    }

    public void setInquiryAvailable(String inquiryAvailable) {
        this.inquiryAvailable = inquiryAvailable;
    }

    public String getPartialPaymentAllowed() {
        return partialPaymentAllowed;
    }

    public void setPartialPaymentAllowed(String partialPaymentAllowed) {
        this.partialPaymentAllowed = partialPaymentAllowed;
    }

    public String getExcessPaymentAllowed() {
        return excessPaymentAllowed;
    }

    public void setExcessPaymentAllowed(String excessPaymentAllowed) {
        this.excessPaymentAllowed = excessPaymentAllowed;
    }

    public String getPastDuePaymentAllowed() {
        return pastDuePaymentAllowed;
    }

    public void setPastDuePaymentAllowed(String pastDuePaymentAllowed) {
        this.pastDuePaymentAllowed = pastDuePaymentAllowed;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getDaysToPost() {
        return daysToPost;
    }

    public void setDaysToPost(String daysToPost) {
        this.daysToPost = daysToPost;
    }

    public String getBusinessDays() {
        return businessDays;
    }

    public void setBusinessDays(String businessDays) {
        this.businessDays = businessDays;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
