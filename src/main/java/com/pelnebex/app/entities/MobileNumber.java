/*
 * Holds a phone code and number pair that Gson fills from JSON keys matching the field names
 * "PhoneCode" and "MobileNumber", since no @SerializedName is given.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.Serializable;

public class MobileNumber implements Parsable, Serializable {
    private String PhoneCode;

    private String MobileNumber;

    public MobileNumber() {
        // for serialization
    }

    public MobileNumber(String phoneCode, String mobileNumber) {
        this.PhoneCode = phoneCode;
        this.MobileNumber = mobileNumber;
    }

    public String getPhoneCode() {
        // Returns "" instead of null, so a number parsed without a "PhoneCode" key can still be
        // joined with getMobileNumber without a null check.
        return PhoneCode == null ? "" : PhoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        PhoneCode = phoneCode;
    }

    public String getMobileNumber() {
        return MobileNumber == null ? "" : MobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.MobileNumber = mobileNumber;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, MobileNumber.class);
    }
}
