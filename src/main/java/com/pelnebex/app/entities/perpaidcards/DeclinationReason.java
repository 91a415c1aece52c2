/*
 * Carries one decline reason in English and Arabic forms, parsed from JSON by Gson, and picks
 * which form to show from the app language.
 */
package com.pelnebex.app.entities.perpaidcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeclinationReason implements Parsable, Serializable {

    @Expose
    @SerializedName("Id")
    private String id;

    @Expose
    @SerializedName("ReasonEn")
    private String reasonEn;

    @Expose
    @SerializedName("ReasonAr")
    private String reasonAr;

    @Expose
    @SerializedName("ReasonArDecoded")
    private String reasonArDecoded;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReasonEn(String reasonEn) {
        this.reasonEn = reasonEn;
    }

    public void setReasonAr(String reasonAr) {
        this.reasonAr = reasonAr;
    }

    /**
     * Returns reasonArDecoded when LanguageHelper reports Arabic, otherwise reasonEn. reasonAr is
     * not read here, so in Arabic the result is null unless ReasonArDecoded was present in the
     * JSON.
     */
    public String getRejectionReason() {
        if (LanguageHelper.INSTANCE.isArabic())
            return reasonArDecoded;

        return reasonEn;
    }

    public String getReasonArDecoded() {
        return reasonArDecoded;
    }

    public void setReasonArDecoded(String reasonArDecoded) {
        this.reasonArDecoded = reasonArDecoded;
    }

    @Override
    public Object parse(JsonElement data) {
        // Gson matches keys case-sensitively, so the capitalised names Id, ReasonEn, ReasonAr and
        // ReasonArDecoded must match the server exactly.
        return new Gson().fromJson(data,DeclinationReason.class);
    }
}
