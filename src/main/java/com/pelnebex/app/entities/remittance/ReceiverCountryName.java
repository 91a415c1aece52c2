/*
 * Holds a country name in English and Arabic, read by Gson from en_name and ar_name; getName picks
 * one of them by language.
 */
package com.pelnebex.app.entities.remittance;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReceiverCountryName implements Serializable {
    @SerializedName("en_name")
    @Expose
    private String enName;
    @SerializedName("ar_name")
    @Expose
    private String arName;

    /**
     * Asks LanguageHelper on each call. Any non-Arabic setting yields enName, and a name missing
     * in the chosen language comes back as null.
     */
    public String getName() {
        if (!LanguageHelper.INSTANCE.isArabic()){
            return enName;
        }else {
            return arName;
        }
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setArName(String arName) {
        this.arName = arName;
    }

    public String getEnName() {
        return enName;
    }

    public String getArName() {
        return arName;
    }
}
