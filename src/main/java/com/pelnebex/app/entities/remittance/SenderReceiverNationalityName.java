/*
 * Holds a name in English and Arabic, as read by Gson from en_name and ar_name, and hands out the
 * one that matches the app's current language.
 */
package com.pelnebex.app.entities.remittance;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SenderReceiverNationalityName implements Serializable {
    @Expose
    @SerializedName("en_name")
    private String enName;
    @Expose
    @SerializedName("ar_name")
    private String arName;

    /**
     * Picks arName only when LanguageHelper reports Arabic, otherwise enName. There is no
     * fallback, so a missing translation yields null.
     */
    public String getName(){
        if(!LanguageHelper.INSTANCE.isArabic()){
            return this.enName;
        }else{
            return this.arName;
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
