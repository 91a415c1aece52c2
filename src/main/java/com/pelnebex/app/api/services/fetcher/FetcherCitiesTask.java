/*
 * Fetches the cities available for a country code from the common area. It returns them as a List
 * of FetcherCity, with one entry per element of the reply's cities array, kept in array order.
 */
package com.pelnebex.app.api.services.fetcher;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.fetcher.FetcherCity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class FetcherCitiesTask extends SessionTask implements Parsable {

  final private String API_AREA = "common";
  final private String API_NAME = "getFetchrCities";
  final private String INPUT_code3 = "code3";

  public FetcherCitiesTask(String code3) {

    setBlookable(false);
    addParam(INPUT_code3, code3);
  }

  @Override
  public Object parse(JsonElement json) {
    List<FetcherCity> cities = new ArrayList<FetcherCity>();
    JsonObject jsonObj = json.getAsJsonObject();
    // The reply must contain a cities key: Gson's get returns null for a missing member, and
    // getAsJsonArray would then throw.
    JsonArray citiesJsonArray = jsonObj.get("cities").getAsJsonArray();
    // Each element is handed to FetcherCity.parseCity, and an empty array yields an empty list.
    for (int index = 0; index < citiesJsonArray.size(); index++) {
      FetcherCity city = FetcherCity.parseCity(citiesJsonArray.get(index));
      cities.add(city);
    }
    return cities;
  }

  @Override
  protected String getAPIName() {
    return API_NAME;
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
