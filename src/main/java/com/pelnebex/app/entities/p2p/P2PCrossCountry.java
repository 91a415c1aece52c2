/*
 * Maps one destination country from JSON and, through Localizable, offers its English or Arabic
 * name via enLocale and arLocale. It also keeps the three-letter code and phone code as sent.
 */
package com.pelnebex.app.entities.p2p;

import com.pelnebex.app.newArch.util.Localizable;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country the account may send money to (Account "P2PCrossCountries").
 */
public class P2PCrossCountry extends Localizable implements Serializable {

    @Expose
    @SerializedName("code3")
    private String code3;
    /**
     * Kept as text, so any leading zero or plus sign is preserved exactly as sent.
     */
    @Expose
    @SerializedName("phone_code")
    private String phoneCode;
    @Expose
    @SerializedName("en_name")
    private String enName;
    @Expose
    @SerializedName("ar_name")
    private String arName;

    public String getCode3() {
        return code3;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getEnName() {
        return enName;
    }

    public String getArName() {
        return arName;
    }

    @Override
    public String enLocale() {
        return enName;
    }

    @Override
    public String arLocale() {
        return arName;
    }
}
