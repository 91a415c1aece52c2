/*
 * Holds a server message in Arabic and English plus an error text, parsed from either a bare
 * string or an object, and picks the text to show for the current language.
 */
package com.pelnebex.app.api.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ResMsg implements Parsable {

    private String ar;
    private String en;
    private String error;


    private final String OUTPUT_ERROR = "error";
    private final String OUTPUT_EN = "en";
    private final String OUTPUT_AR = "ar";

    ResMsg() {

    }

    ResMsg(String error) {
        ar = error;
        en = error;
        this.error = error;
    }

    public String getError() {
        // Arabic wins only when non-empty and the current language is "ar"; otherwise non-empty
        // English, else the error text. For example en "" with error "x" gives "x".
        if (getAr() != null && !getAr().isEmpty() && LanguageHelper.INSTANCE.getCurrentLang().equals("ar"))
            return getAr();
        else if (getEn() != null && !getEn().isEmpty())
            return getEn();
        else
            return error;
    }

    public String getEn() {
        return en;
    }

    public String getAr() {
        return ar;
    }


    @Override
    public Object parse(JsonElement jsonElement) {

        // A bare string fills all three fields with the same text.
        if (jsonElement.isJsonPrimitive()) {
            ar = jsonElement.getAsString();
            en = jsonElement.getAsString();
            error = jsonElement.getAsString();
        } else {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            ar = jsonObject.get(OUTPUT_AR).getAsString();
            en = jsonObject.get(OUTPUT_EN).getAsString();
            // Only "error" is optional and defaults to empty; a missing "ar" or "en" throws.
            error = jsonObject.has(OUTPUT_ERROR) ? jsonObject.get(OUTPUT_ERROR).getAsString() : "";
        }

        return this;
    }
}
