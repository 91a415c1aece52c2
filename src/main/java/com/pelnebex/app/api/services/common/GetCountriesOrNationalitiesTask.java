/*
 * Fetches a list of countries for the caller's public IP and returns it as Country objects, each
 * tagged with the API name the caller passed in. The IP is taken from CountryIP when the task is
 * built. For the "signUp" and "mobileResend" screens, the endpoint becomes
 * "getCountriesAllowSignup"; any other screen uses the caller's API name. The task serves as its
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

public class GetCountriesOrNationalitiesTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME_COUNTRIES_ALLOW_SIGN_UP = "getCountriesAllowSignup";

    private final String INPUT_IP = "IP";

    private final String OUTPUT_SELECTED_BY_IP = "SelectedByIP";

    private final String COUNTRY_VAL = "country_val";
    private String screenType = "";
    private String API_NAME = "";

    public GetCountriesOrNationalitiesTask(String screenType, String apiName) {
        super();
        setBlookable(false);
        // The IP is read from CountryIP once, here, so it must be set before the task is created;
        // otherwise the stored value at that moment is sent.
        addParam(INPUT_IP, CountryIP.getCountryIP());
        this.API_NAME = apiName;
        this.screenType = screenType;
    }

    @Override
    protected String getAPIName() {
        String name = API_NAME;
        // For example, screenType "signUp" with apiName "getNationalities" requests
        // "getCountriesAllowSignup". A null screenType throws NullPointerException here.
        if (screenType.equals("signUp") || screenType.equals("mobileResend")) {
            name = API_NAME_COUNTRIES_ALLOW_SIGN_UP;
        }
        return name;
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

        // The list sits at Countries.Country. A missing level makes get return null and the chain
        // throws.
        JsonArray jsonArray = countriesOrNationalities.get("Countries").getAsJsonObject().get("Country").getAsJsonArray();
        for (int i = 0; i < jsonArray.size(); i++) {
            Country country = Country.parseCountry(jsonArray.get(i));
            if (country != null) {
                // Countries are tagged with the constructor's apiName, not the name actually
                // requested. In the "signUp" example, each country is tagged "getNationalities".
                country.setApiName(API_NAME);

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
