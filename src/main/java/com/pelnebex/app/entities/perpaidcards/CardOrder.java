package com.pelnebex.app.entities.perpaidcards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The issue order of a Gate2Pay card: its status code and card theme colour.
 */
public class CardOrder implements Serializable {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("theme_color")
    private String theme_color;

    public String getStatus() {
        return status;
    }

    public String getTheme_color() {
        return theme_color;
    }
}
