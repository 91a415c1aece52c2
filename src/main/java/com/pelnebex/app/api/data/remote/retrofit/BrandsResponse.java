package com.pelnebex.app.api.data.remote.retrofit;

import com.pelnebex.app.entities.gocardi.GoCardiBrand;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrandsResponse {

    /**
     * Starts empty, so a response without "data" yields an empty list rather than null.
     */
    @SerializedName("data")
    public ArrayList<GoCardiBrand> data = new ArrayList<>();
}
