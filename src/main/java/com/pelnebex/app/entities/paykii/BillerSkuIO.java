/*
 * Describes one input or output field of a PayKii biller SKU, and the same class is the envelope
 * whose billerSkuIO list holds those fields. Server data arrives through Gson, and input is the
 * one field meant for the user's value, filled with setInput. Because input also has a
 * @SerializedName, serialising an instance with Gson writes the typed value out next to the
 * field's description.
 */
package com.pelnebex.app.entities.paykii;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An input field of a PayKii biller SKU (biller_sku_io_table). consumer_paykii/getPayKiiBillerSkuIO answers one whose
 * "billerSkuIO" list holds the entries; input is the value the user typed.
 */
public class BillerSkuIO implements Serializable {

    /**
     * This is filled only on the envelope; each element in it has this field null.
     */
    @SerializedName("billerSkuIO")
    @Expose
    private List<BillerSkuIO> billerSkuIO;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("billerId")
    @Expose
    private String billerId;
    @SerializedName("skuId")
    @Expose
    private String skuId;
    @SerializedName("ioCatalogId")
    @Expose
    private String ioCatalogId;
    /**
     * type and operation are opaque strings here, and no code in this class branches on them.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("operation")
    @Expose
    private String operation;
    /**
     * name, enName and arName are separate texts, and no method here chooses one by language.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("enName")
    @Expose
    private String enName;
    @SerializedName("arName")
    @Expose
    private String arName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("enDesc")
    @Expose
    private String enDesc;
    @SerializedName("arDesc")
    @Expose
    private String arDesc;
    /**
     * These are validation hints held as text. A caller enforcing them must parse minLength,
     * maxLength and validLength into numbers and treat null as no rule; nothing in this class
     * checks input against them.
     */
    @SerializedName("dataType")
    @Expose
    private String dataType;
    @SerializedName("minLength")
    @Expose
    private String minLength;
    @SerializedName("maxLength")
    @Expose
    private String maxLength;
    @SerializedName("validLength")
    @Expose
    private String validLength;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("version")
    @Expose
    private String version;
    /**
     * Timestamps are kept as unparsed strings.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    /**
     * Starts as null and is filled locally through setInput; an "input" key in the JSON would also
     * set it during parsing.
     */
    @SerializedName("input")
    @Expose
    private String input;

    /**
     * Returns the held list itself, so changes made through it affect this object.
     */
    public List<BillerSkuIO> getBillerSkuIO() {
        return billerSkuIO;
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

    public String getIoCatalogId() {
        return ioCatalogId;
    }

    public void setIoCatalogId(String ioCatalogId) {
        this.ioCatalogId = ioCatalogId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public String getArName() {
        return arName;
    }

    public void setArName(String arName) {
        this.arName = arName;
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

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getMinLength() {
        return minLength;
    }

    public void setMinLength(String minLength) {
        this.minLength = minLength;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(String maxLength) {
        this.maxLength = maxLength;
    }

    public String getValidLength() {
        return validLength;
    }

    public void setValidLength(String validLength) {
        this.validLength = validLength;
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

    public String getInput() {
        return input;
    }

    /**
     * Stores the string exactly as given, with no trimming or validation, so null or empty values
     * are kept as they are.
     */
    public void setInput(String input) {
        this.input = input;
    }
}
