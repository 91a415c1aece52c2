/*
 * Answer choice for a question, with English and Arabic text, a language, and an isCorrect value
 * kept as the string the JSON carries. It also has three locally held flags, disable, color and
 * checked, defaulting to false, 0 and false. getChoice picks the text for LanguageHelper's current
 * language.
 */
package com.pelnebex.app.entities.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Choices implements Parsable {
    /**
     * These three fields carry no Expose or SerializedName annotation, so a Gson configured to
     * require Expose leaves them at these defaults.
     */
    private Boolean disable = false;
    private int color = 0;
    private Boolean checked = false;
    @SerializedName("en_choice")
    @Expose
    private String en_choice;
    @SerializedName("ar_choice")
    @Expose
    private String ar_choice;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * isCorrect arrives as a string, not a boolean, so callers test it by comparing text.
     * SerializedName links the camelCase JSON key to the lower-case field name.
     */
    @SerializedName("isCorrect")
    @Expose
    private String iscorrect;

    public Boolean getDisable() {
        return disable;
    }

    public void setDisable(Boolean disable) {
        this.disable = disable;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setIscorrect(String iscorrect) {
        this.iscorrect = iscorrect;
    }

    public String getEn_choice() {
        return en_choice;
    }

    public void setEn_choice(String en_choice) {
        this.en_choice = en_choice;
    }

    public String getAr_choice() {
        return ar_choice;
    }

    public void setAr_choice(String ar_choice) {
        this.ar_choice = ar_choice;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getIscorrect() {
        return iscorrect;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Chosen on each call, so a language switch takes effect immediately. Any language other than
     * Arabic gets en_choice.
     */
    public String getChoice() {
        return LanguageHelper.INSTANCE.isArabic() ? ar_choice : en_choice;
    }

    @Override
    public Object parse(JsonElement data) {
        return null;
    }
}
