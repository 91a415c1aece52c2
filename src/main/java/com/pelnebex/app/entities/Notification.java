/*
 * Models one notification with English and Arabic versions of its title, body and push details,
 * filled by Gson from the keys named in @SerializedName. The getters getTitle, getBody and
 * getPushdetails ask LanguageHelper.isArabic at each call and return the Arabic field when it is
 * true and the English one otherwise, with no fallback between languages. parseNotification and
 * parse give the same result: a new object, leaving any receiver unchanged.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.utility.LanguageHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Notification implements Parsable, Serializable {
    @Expose
    @SerializedName(value = "en_title")
    private String en_title;

    @Expose
    @SerializedName(value = "ar_title")
    private String ar_title;

    @Expose
    @SerializedName(value = "en_body")
    private String en_body;
    @Expose
    @SerializedName(value = "ar_body")
    private String ar_body;

    @Expose
    @SerializedName(value = "id")
    private String id;

    /**
     * The JSON key "seenAt" and the field name differ in case; Gson maps them only through this
     * annotation, so its value must match the payload.
     */
    @Expose
    @SerializedName(value = "seenAt")
    private String seenat;

    @Expose
    @SerializedName(value = "keyword")
    private String keyword;


    /**
     * Kept as the string sent under "pushTime"; no date parsing happens here.
     */
    @Expose
    @SerializedName(value = "pushTime")
    private String pushtime;

    @Expose
    @SerializedName(value = "en_pushDetails")
    private String en_pushDetails;

    @Expose
    @SerializedName(value = "ar_pushDetails")
    private String ar_pushDetails;

    /**
     * A primitive, so a reply without "seen" leaves it false rather than null.
     */
    @Expose
    @SerializedName(value = "seen")
    private boolean seen;

    @Expose
    @SerializedName(value = "link")
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAr_pushDetails() {
        return ar_pushDetails;
    }

    public void setAr_pushDetails(String ar_pushDetails) {
        this.ar_pushDetails = ar_pushDetails;
    }

    public String getEn_pushDetails() {
        return en_pushDetails;
    }

    public void setEn_pushDetails(String en_pushDetails) {
        this.en_pushDetails = en_pushDetails;
    }

    /**
     * Static form of parse for callers without an instance; a null element gives null.
     */
    public static Notification parseNotification(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, Notification.class);
    }

    public String getEn_title() {
        return en_title;
    }

    public void setEn_title(String en_title) {
        this.en_title = en_title;
    }

    public String getAr_title() {
        return ar_title;
    }

    public void setAr_title(String ar_title) {
        this.ar_title = ar_title;
    }

    public String getEn_body() {
        return en_body;
    }

    public void setEn_body(String en_body) {
        this.en_body = en_body;
    }

    public String getAr_body() {
        return ar_body;
    }

    public void setAr_body(String ar_body) {
        this.ar_body = ar_body;
    }

    public String getSeenat() {
        return seenat;
    }

    public void setSeenat(String seenat) {
        this.seenat = seenat;
    }

    public boolean isSeen() {
        return seen;
    }

    public void setSeen(boolean seen) {
        this.seen = seen;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
    public String getPushdetails() {
        // No fallback: if the app is in Arabic and ar_pushDetails is missing, this returns null
        // even when en_pushDetails is set.
        return LanguageHelper.INSTANCE.isArabic() ? ar_pushDetails : en_pushDetails;
    }

    public String getBody() {
        return LanguageHelper.INSTANCE.isArabic() ? ar_body : en_body;
    }

    public String getTitle() {
        return LanguageHelper.INSTANCE.isArabic() ? ar_title : en_title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        return new Gson().fromJson(jsonElement, Notification.class);
    }
}
