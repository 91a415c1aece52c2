package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringEscapeUtils;

public class SecurityQuestion implements Parsable, Serializable {

    @SerializedName("ArrayIndex")
    @Expose
    private Integer arrayIndex;
    @SerializedName("SecQuesId")
    @Expose
    private String secQuesId;
    @SerializedName("SecQuesText")
    @Expose
    private String secQuesText;

    public static SecurityQuestion parseObject(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, SecurityQuestion.class);
    }

    /**
     * @return The arrayIndex
     */
    public Integer getArrayIndex() {
        return arrayIndex;
    }

    /**
     * @param arrayIndex The ArrayIndex
     */
    public void setArrayIndex(Integer arrayIndex) {
        this.arrayIndex = arrayIndex;
    }

    /**
     * @return The secQuesId
     */
    public String getSecQuesId() {
        return secQuesId;
    }

    /**
     * @param secQuesId The SecQuesId
     */
    public void setSecQuesId(String secQuesId) {
        this.secQuesId = secQuesId;
    }

    /**
     * @return The secQuesText
     */
    public String getSecQuesText() {
        // The stored text stays escaped and each read decodes HTML entities, so "Pet&#39;s name"
        // reads as "Pet's name". Null stays null.
        return StringEscapeUtils.unescapeHtml4(secQuesText);
    }

    /**
     * @param secQuesText The SecQuesText
     */
    public void setSecQuesText(String secQuesText) {
        this.secQuesText = secQuesText;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        Gson gson = new Gson();
        return gson.fromJson(jsonElement, SecurityQuestion.class);
    }
}
