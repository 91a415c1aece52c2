package com.pelnebex.app.entities.singleton;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * "IPLookupio" of common/getIPLookupIO: the country of the public IP.
 */
public class CountryResponse {

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }
}
