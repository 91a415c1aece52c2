/*
 * Gson model holding the ambassador questions, the program settings and a settings text in English
 * and Arabic. Its getter returns the text that matches LanguageHelper's current language.
 */
package com.pelnebex.app.entities.ambassador;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmbassadorLookUp {
    @SerializedName("programSettingsStr_en")
    @Expose
    String programSettingsStrEn;
    @SerializedName("programSettingsStr_ar")
    @Expose
    String programSettingsStrAr;
    @SerializedName("ambassadorQuestions")
    @Expose
    private List<AmbassadorQuestions> ambassadorQuestions = null;
    @SerializedName("programSettings")
    @Expose
    private AmbassadorSettings programSettings;

    /**
     * Chooses on each call, so the result follows a language switch without reparsing. Any
     * language other than Arabic gets the English text, and an absent key yields null.
     */
    public String getProgramSettingsStr() {
        return LanguageHelper.INSTANCE.isArabic() ? programSettingsStrAr : programSettingsStrEn;
    }

    public List<AmbassadorQuestions> getAmbassadorQuestions() {
        return ambassadorQuestions;
    }

    public void setAmbassadorQuestions(List<AmbassadorQuestions> ambassadorQuestions) {
        this.ambassadorQuestions = ambassadorQuestions;
    }

    public AmbassadorSettings getProgramSettings() {
        return programSettings;
    }

    public void setProgramSettings(AmbassadorSettings programSettings) {
        this.programSettings = programSettings;
    }

}
