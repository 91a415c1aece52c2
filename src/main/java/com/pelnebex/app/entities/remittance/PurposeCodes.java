/*
 * Holds one purpose code with English and Arabic descriptions, filled by Gson from the annotated
 * keys. It renders as the description for the current language.
 */
package com.pelnebex.app.entities.remittance;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurposeCodes implements Serializable {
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

    /**
     * Returns descriptionAr when LanguageHelper reports Arabic and descriptionEn otherwise, asking
     * on every call. If the chosen text is absent the result is null; it does not fall back to the
     * other language.
     */
    @Override
    public String toString() {
        if (LanguageHelper.INSTANCE.isArabic()){
            return descriptionAr;
        }else {
            return descriptionEn;
        }
    }

    public void setDescriptionAr(String descriptionAr) {
        this.descriptionAr = descriptionAr;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setId(String id) {
        this.id = id;
    }
}
