package com.pelnebex.app.entities.egypay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An input parameter of a service action; its key names the value in the inquiry and payment bodies.
 */
public class Parameter implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("key")
    @Expose
    private String key;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
