/*
 * Maps one biller catalogue entry from JSON and is used at two levels. An entry may describe a
 * category, with code and category set, and list its billers under the billers key as more objects
 * of this same type. Each entry carries plain, En and Ar variants of its name, type name and
 * description, plus a country code, status and icon, all as raw strings. Gson fills the fields
 * reflectively, and the class has no logic beyond its accessors, so choosing which variant to show
 * and filtering by status are left to callers.
 */
package com.pelnebex.app.entities.paykii;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PayKiiBillers implements Serializable {
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("billerId")
    @Expose
    private String billerId;
    @SerializedName("billerName")
    @Expose
    private String billerName;
    @SerializedName("billerEnName")
    @Expose
    private String billerEnName;
    @SerializedName("billerArName")
    @Expose
    private String billerArName;
    @SerializedName("typeName")
    @Expose
    private String typeName;
    @SerializedName("typeEnName")
    @Expose
    private String typeEnName;
    @SerializedName("typeArName")
    @Expose
    private String typeArName;
    @SerializedName("billerDesc")
    @Expose
    private String billerDesc;
    @SerializedName("billerEnDesc")
    @Expose
    private String billerEnDesc;
    @SerializedName("billerArDesc")
    @Expose
    private String billerArDesc;
    @SerializedName("billerCountryCode")
    @Expose
    private String billerCountryCode;
    /**
     * Status is kept as an unchecked string, and no set of allowed values is enforced here.
     */
    @SerializedName("billerStatus")
    @Expose
    private String billerStatus;
    /**
     * Holds the icon value as a string only. Nothing here loads or checks it.
     */
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Starts null and stays null when the key is absent, while an empty JSON array gives an empty
     * list instead, so callers must handle both. Gson builds an ArrayList here, which keeps the
     * whole object Java-serializable.
     */
    @SerializedName("billers")
    @Expose
    private List<PayKiiBillers> billers = null;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBillerId() {
        return billerId;
    }

    public void setBillerId(String billerId) {
        this.billerId = billerId;
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }

    public String getBillerEnName() {
        return billerEnName;
    }

    public void setBillerEnName(String billerEnName) {
        this.billerEnName = billerEnName;
    }

    public String getBillerArName() {
        return billerArName;
    }

    public void setBillerArName(String billerArName) {
        this.billerArName = billerArName;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeEnName() {
        return typeEnName;
    }

    public void setTypeEnName(String typeEnName) {
        this.typeEnName = typeEnName;
    }

    public String getTypeArName() {
        return typeArName;
    }

    public void setTypeArName(String typeArName) {
        this.typeArName = typeArName;
    }

    public String getBillerDesc() {
        return billerDesc;
    }

    public void setBillerDesc(String billerDesc) {
        this.billerDesc = billerDesc;
    }

    public String getBillerEnDesc() {
        return billerEnDesc;
    }

    public void setBillerEnDesc(String billerEnDesc) {
        this.billerEnDesc = billerEnDesc;
    }

    public String getBillerArDesc() {
        return billerArDesc;
    }

    public void setBillerArDesc(String billerArDesc) {
        this.billerArDesc = billerArDesc;
    }

    public String getBillerCountryCode() {
        return billerCountryCode;
    }

    public void setBillerCountryCode(String billerCountryCode) {
        this.billerCountryCode = billerCountryCode;
    }

    public String getBillerStatus() {
        return billerStatus;
    }

    public void setBillerStatus(String billerStatus) {
        this.billerStatus = billerStatus;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object.
     */
    public List<PayKiiBillers> getBillers() {
        return billers;
    }

    /**
     * Stores the given list by reference with no copy. Null is accepted and restores the absent
     * state.
     */
    public void setBillers(List<PayKiiBillers> billers) {
        this.billers = billers;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
