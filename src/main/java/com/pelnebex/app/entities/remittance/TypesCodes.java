/*
 * Read-only coded entry with an id and English and Arabic descriptions, filled by Gson from id,
 * description_en and description_ar. With no setters or constructor, its values arrive only
 * through deserialization.
 */
package com.pelnebex.app.entities.remittance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TypesCodes implements Serializable {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("description_en")
    @Expose
    private String descriptionEn;
    @SerializedName("description_ar")
    @Expose
    private String descriptionAr;

    public String getDescriptionAr() {
        return descriptionAr;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getId() {
        return id;
    }
}
