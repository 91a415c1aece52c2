/*
 * Gson model of one question with its answer choices, order, language, id and question text in
 * English and Arabic. getQuestion picks the text for LanguageHelper's current language.
 */
package com.pelnebex.app.entities.ambassador;

import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AmbassadorQuestions {

    /**
     * Starts as null, so an instance whose JSON has no choices key returns null from getChoices,
     * not an empty list.
     */
    @SerializedName("choices")
    @Expose
    private List<Choices> choices = null;
    /**
     * Order is a string, so sorting questions by it compares text, not numbers.
     */
    @SerializedName("order")
    @Expose
    private String order;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("en_question")
    @Expose
    private String en_question;
    @SerializedName("ar_question")
    @Expose
    private String ar_question;

    public void setChoices(List<Choices> choices) {
        this.choices = choices;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEn_question() {
        return en_question;
    }

    public void setEn_question(String en_question) {
        this.en_question = en_question;
    }

    public String getAr_question() {
        return ar_question;
    }

    public void setAr_question(String ar_question) {
        this.ar_question = ar_question;
    }

    /**
     * Evaluated on each call, so it follows the current language. Any language other than Arabic
     * gets en_question, and an absent key yields null.
     */
    public String getQuestion() {
        return LanguageHelper.INSTANCE.isArabic() ? ar_question : en_question;
    }

    public List<Choices> getChoices() {
        return choices;
    }

    public String getOrder() {
        return order;
    }

    public String getLanguage() {
        return language;
    }

    public String getId() {
        return id;
    }
}
