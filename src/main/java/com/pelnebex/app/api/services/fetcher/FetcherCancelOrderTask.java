/*
 * Cancels a delivery order identified by its tracking id and sends the login session from the
 * shared account with it. The parse step matters only for its side effect. When the reply carries
 * isHasOrders, that string is stored on the shared account's Fetchr info, and the value returned
 * carries no response data.
 */
package com.pelnebex.app.api.services.fetcher;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FetcherCancelOrderTask extends SessionTask implements Parsable {

  final private String API_AREA = "consumer_activities";
  final private String API_NAME = "cancelFetcherOrder";
  final private String INPUT_TRACKING_ID = "tracking_id";
  final private String INPUT_LoginSession = "LoginSession";
  final private String OUTPUT_isHasOrders = "isHasOrders";

  public FetcherCancelOrderTask(String tracking_id) {
    setBlookable(false);
    addParam(INPUT_TRACKING_ID, tracking_id);
    // The shared account is dereferenced without a null check, so this task must only be built
    // while an account is loaded.
    addParam(INPUT_LoginSession,sessionManager.getValue().getSharedAccount().getLoginSession());
  }

  @Override
  public Object parse(JsonElement json) {
    JsonObject jsonObj = json.getAsJsonObject();

    // If the key is absent, the stored flag keeps its previous value instead of being cleared.
    if(jsonObj.has(OUTPUT_isHasOrders)){
      sessionManager.getValue().getSharedAccount().getFetchrInfo().setIsHasOrders(jsonObj.get(OUTPUT_isHasOrders).getAsString());
    }

    return "";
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
