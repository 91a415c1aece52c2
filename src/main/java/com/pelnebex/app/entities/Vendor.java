/*
 * Holds a delivery vendor as Gson reads it: contact details, a code and a description in English
 * and in Arabic, all as text, each with a setter. getDescription picks one of the two descriptions
 * by asking LanguageHelper for the current app language at call time. The same object can
 * therefore answer in either language.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Coupon delivery vendor from vendor_globale/getPelnebexDeliveryCouponVendors (vendor_table).
 */
public class Vendor {

    @Expose
    @SerializedName("ResellerId")
    private String resellerId;
    @Expose
    @SerializedName("FirstName")
    private String firstName;
    @Expose
    @SerializedName("LastName")
    private String lastName;
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Code3")
    private String code3;
    @Expose
    @SerializedName("DescriptionEn")
    private String descriptionEn;
    @Expose
    @SerializedName("DescriptionAr")
    private String descriptionAr;

    public static Vendor parseObject(JsonElement element) {
        return new Gson().fromJson(element, Vendor.class);
    }

    public String getResellerId() {
        return resellerId;
    }

    public void setResellerId(String resellerId) {
        this.resellerId = resellerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    /**
     * The description in the app language (HTML text).
     */
    public String getDescription() {
        // The language is checked on every call rather than cached, so a language switch shows at
        // the next call. There is no fallback: in Arabic mode a null descriptionAr returns null
        // even when descriptionEn is set.
        if (LanguageHelper.INSTANCE.isArabic())
            return descriptionAr;
        return descriptionEn;
    }
}
