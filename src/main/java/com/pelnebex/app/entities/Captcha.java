/*
 * Holds a captcha returned by the server: a key, a file name, base64 image data and a mode string,
 * all mapped from JSON by Gson through their serialized names. parseObject and parse do the same
 * conversion. parse lets the type be used where a Parsable is expected, but it returns a new
 * Captcha rather than filling the one it is called on.
 */
package com.pelnebex.app.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Captcha implements Parsable {
    @Expose
    @SerializedName("Key")
    private String key;
    @Expose
    @SerializedName("FileName")
    private String fileName;
    @Expose
    @SerializedName("ImgBase64")
    private String imgBase64;
    @Expose
    @SerializedName("ImgMode")
    private String imgMode;

    public static Captcha parseObject(JsonElement jsonElement) {
        // A default Gson ignores @Expose, so the fields are matched by @SerializedName alone, and
        // any key missing from the JSON leaves its field null.
        return new Gson().fromJson(jsonElement, Captcha.class);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getImgBase64() {
        return imgBase64;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }

    public String getImgMode() {
        return imgMode;
    }

    public void setImgMode(String imgMode) {
        this.imgMode = imgMode;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        // The receiver is left unchanged; callers must use the returned object.
        return new Gson().fromJson(jsonElement, Captcha.class);
    }
}
