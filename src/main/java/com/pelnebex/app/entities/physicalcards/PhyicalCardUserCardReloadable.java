/*
 * Maps one reloadable card from a JSON element. parseObject hands the element to a new Gson, which
 * fills displayName and cardToken by their serialized names. A null element yields null instead of
 * an object.
 */
package com.pelnebex.app.entities.physicalcards;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A physical prepaid card the user can fund (consumer_prepaid_cc/getUserReloadableCards, "cards").
 */
public class PhyicalCardUserCardReloadable implements Serializable {

    @Expose
    @SerializedName("displayName")
    private String displayName;
    @Expose
    @SerializedName("cardToken")
    private String cardToken;

    public static PhyicalCardUserCardReloadable parseObject(JsonElement element) {
        return new Gson().fromJson(element, PhyicalCardUserCardReloadable.class);
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getCardToken() {
        return cardToken;
    }
}
