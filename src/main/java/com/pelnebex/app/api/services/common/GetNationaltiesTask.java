/*
 * Fetches nationalities for the caller's public IP and returns them as a list of Country objects.
 * The IP is taken from CountryIP when the task is built. The "signUp" and "mobileResend" screens
 * switch the endpoint from "getNationalities" to "getCountriesAllowSignup". The task serves as its
 * own parser.
 */
package com.pelnebex.app.api.services.common;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Country;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class GetNationaltiesTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME = "getNationalities";
    private final String API_NAME_NEW = "getCountriesAllowSignup";

    private final String INPUT_IP = "IP";

    private final String OUTPUT_SELECTED_BY_IP = "SelectedByIP";
    private String screenType = "";

    public GetNationaltiesTask(String screenType) {
        super();
        setBlookable(false);
        // CountryIP is read only at construction, so a later IP update does not reach this task.
        addParam(INPUT_IP, CountryIP.getCountryIP());
        this.screenType = screenType;
    }

    @Override
    protected String getAPIName() {

        // For example, "signUp" requests "getCountriesAllowSignup", and "profile" or any other
        // value requests "getNationalities". A null screenType throws NullPointerException.
        if (screenType.equals("signUp") || screenType.equals("mobileResend")) {
            return API_NAME_NEW;
        } else {
            return API_NAME;
        }
    }

    @Override
    public Object parse(JsonElement data) {
        ArrayList<Country> countryList = new ArrayList<>();
        JsonObject countriesOrNationalities = data.getAsJsonObject();
        if (countriesOrNationalities.has(OUTPUT_SELECTED_BY_IP)) {
            Country countrySelectByIP = Country.parseCountry(countriesOrNationalities.get(OUTPUT_SELECTED_BY_IP));
            String countryName = "";
            if (countrySelectByIP != null) {
                countryName = countrySelectByIP.getCountryCode3();
            }
        }

        // The list is read from Countries.Country, and entries that parseCountry returns as null
        // are dropped. A missing level throws, and an empty array gives an empty list.
        JsonArray jsonArray = countriesOrNationalities.get("Countries").getAsJsonObject().get("Country").getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            Country country = Country.parseCountry(jsonArray.get(i));
            if (country != null) {
                countryList.add(country);
            }
        }
        return countryList;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }
}
