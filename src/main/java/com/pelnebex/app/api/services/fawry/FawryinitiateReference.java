/*
 * Asks the server to create a payment reference for an existing order id under the
 * consumer_gocardi_fawry area. It binds the reply to a FawryInitiateReference with Gson. The class
 * itself reads and writes no session state, so its result depends only on the id it is given.
 */
package com.pelnebex.app.api.services.fawry;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.fawry.FawryInitiateReference;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FawryinitiateReference extends SessionTask implements Parsable {

  final private String API_AREA = "consumer_gocardi_fawry";
  final private String API_NAME = "initiateReference";


  public FawryinitiateReference(String orderId) {
    setBlookable(false);
    addParam("orderId", orderId);
  }

  @Override
  public Object parse(JsonElement json) {
    JsonObject jsonObj = json.getAsJsonObject();
    // Gson matches JSON keys to field names, so any reply keys without a matching field are
    // silently dropped.
    FawryInitiateReference referenceResponse = new Gson().fromJson(jsonObj.toString(), FawryInitiateReference.class);
    return referenceResponse;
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
