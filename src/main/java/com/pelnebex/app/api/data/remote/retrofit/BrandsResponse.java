/*
 * Gson target for the brands reply, mapping its "data" array onto a list of Brand objects.
 */
package com.pelnebex.app.api.data.remote.retrofit;

import com.pelnebex.app.entities.pelnebex_store.Brand;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrandsResponse {

    @SerializedName("data")
    public ArrayList<Brand> data = new ArrayList<>();
}
