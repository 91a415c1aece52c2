/*
 * Gson-bound pair of header strings read from two hyphenated JSON keys. Hyphens cannot appear in
 * Java names, so @SerializedName maps each key to its camel-case field, and renaming a field
 * leaves the binding intact.
 */
package com.pelnebex.app.entities.pelnebex_store.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Header {
    @SerializedName("Content-Type")
    @Expose
    private String contentType;
    @SerializedName("gocardi-header")
    @Expose
    private String gocardiHeader;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getGocardiHeader() {
        return gocardiHeader;
    }

    public void setGocardiHeader(String gocardiHeader) {
        this.gocardiHeader = gocardiHeader;
    }
}
