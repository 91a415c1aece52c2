/*
 * Holds an order status as Gson maps it: a numeric id plus plain and user-facing descriptions in
 * English and Arabic. getDescription chooses the user-facing text by language.
 */
package com.pelnebex.app.entities.remittance;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RemitOrderStatusDetails implements Serializable {

    /**
     * Declared as int, so Gson leaves 0 when the key is absent and fails with an exception on a
     * JSON string that is not a whole number.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Description_ar")
    @Expose
    private String descriptionAr;
    @SerializedName("userDescription")
    @Expose
    private String userDescription;
    @SerializedName("userDescription_ar")
    @Expose
    private String userDescriptionAr;

    public int getId() {
        return id;
    }

    /**
     * Returns userDescription, or userDescriptionAr when LanguageHelper reports Arabic. The
     * description field written by setDescription is not read here, so setting it leaves this
     * result unchanged, and a missing user text gives null.
     */
    public String getDescription() {
        if (!LanguageHelper.INSTANCE.isArabic()){
            return userDescription;
        }else {
            return userDescriptionAr;
        }
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getUserDescription() {
        return userDescription;
    }

    public void setUserDescription(String userDescription) {
        this.userDescription = userDescription;
    }

    public String getUserDescriptionAr() {
        return userDescriptionAr;
    }

    public void setUserDescriptionAr(String userDescriptionAr) {
        this.userDescriptionAr = userDescriptionAr;
    }
}
