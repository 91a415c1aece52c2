/*
 * Holds one reason entry with an id and English and Arabic text. parseObject reads all four keys
 * with getAsString, so each must be present and non-null. getReason then picks the text for the
 * current language through LanguageHelper.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * Object: Reason
 */
public class Reason implements Serializable {

    private static final String INPUT_Id = "Id";
    private static final String INPUT_ReasonEn = "ReasonEn";
    private static final String INPUT_ReasonAr = "ReasonAr";
    private static final String INPUT_ReasonArDecoded = "ReasonArDecoded";
    private String Id;
    private String ReasonEn;
    private String ReasonAr;
    private String ReasonArDecoded;

    /**
     * parse a reason obj for a given JSON element
     *
     * @param jsonElement Json element
     * @return Reason obj
     */
    public static Reason parseObject(JsonElement jsonElement) {

        Reason obj = new Reason();
        JsonObject apiObject = jsonElement.getAsJsonObject();

        obj.setId(apiObject.get(INPUT_Id).getAsString());
        obj.setReasonEn(apiObject.get(INPUT_ReasonEn).getAsString());
        obj.setReasonAr(apiObject.get(INPUT_ReasonAr).getAsString());
        obj.setReasonArDecoded(apiObject.get(INPUT_ReasonArDecoded).getAsString());

        return obj;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getReasonEn() {
        return ReasonEn;
    }

    /**
     * Only parseObject calls these private setters; setId is the one public setter.
     */
    private void setReasonEn(String reasonEn) {
        ReasonEn = reasonEn;
    }

    public String getReasonAr() {
        return ReasonAr;
    }

    private void setReasonAr(String reasonAr) {
        ReasonAr = reasonAr;
    }

    public String getReasonArDecoded() {
        return ReasonArDecoded;
    }

    private void setReasonArDecoded(String reasonArDecoded) {
        ReasonArDecoded = reasonArDecoded;
    }

    /**
     * return the reason according to the current language
     *
     * @return the reason
     */
    public String getReason() {
        // Arabic returns ReasonArDecoded, not ReasonAr, and every other language gets ReasonEn, so
        // ReasonAr is reached only through its own getter.
        if (LanguageHelper.INSTANCE.isArabic())
            return ReasonArDecoded;
        return ReasonEn;
    }
}
