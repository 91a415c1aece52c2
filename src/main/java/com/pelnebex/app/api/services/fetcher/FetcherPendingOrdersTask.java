/*
 * Loads the signed-in user's pending delivery orders. The constructor adds the login session only
 * when both the shared account and its session exist; otherwise the request is built without that
 * parameter. Parsing first refreshes the shared account's isHasOrders flag when that key is
 * present. It then decodes the orders, which arrive as a JSON array encoded inside the string
 * field fetchOrdersJson.
 */
package com.pelnebex.app.api.services.fetcher;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.fetcher.FetcherOrder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class FetcherPendingOrdersTask extends SessionTask implements Parsable {

  final private String API_AREA = "consumer_activities";
  final private String API_NAME = "getFetcherOrder";
  final private String INPUT_LoginSession = "LoginSession";
  final private String OUTPUT_isHasOrders = "isHasOrders";

  public FetcherPendingOrdersTask() {
    setBlookable(false);
    if(sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getLoginSession() != null)
      addParam(INPUT_LoginSession, sessionManager.getValue().getSharedAccount().getLoginSession());
  }

  @Override
  public Object parse(JsonElement json) {
    List<FetcherOrder> orders;
    JsonObject jsonObj = json.getAsJsonObject();

    if(jsonObj.has(OUTPUT_isHasOrders)){
        sessionManager.getValue().getSharedAccount().getFetchrInfo().setIsHasOrders(jsonObj.get(OUTPUT_isHasOrders).getAsString());
    }

    // This field is a string rather than a nested array, so it is read with getAsString and parsed
    // a second time below.
    String fetchOrdersJson = jsonObj.get("fetchOrdersJson").getAsString();
    // The anonymous TypeToken subclass keeps the List<FetcherOrder> element type that erasure
    // would otherwise lose, so Gson builds FetcherOrder objects instead of maps.
    orders = new Gson().fromJson(fetchOrdersJson, new TypeToken<List<FetcherOrder>>() {}.getType());
    return orders;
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
