/*
 * Builds a session request that cancels one order, identified by its id, under the
 * consumer_gocardi_fawry area. It then maps the JSON reply into a FawryCancelResponse with Gson.
 * Parsing also copies the reply's pending-orders flag into the shared account, so code that reads
 * that account after the task sees the updated value.
 */
package com.pelnebex.app.api.services.fawry;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.fawry.FawryCancelResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FawryCancelOrderTask extends SessionTask implements Parsable {
  final private String API_AREA = "consumer_gocardi_fawry";
  final private String API_NAME = "cancelTransaction";


  public FawryCancelOrderTask(String orderId) {
    setBlookable(false);
    addParam("orderId", orderId);
  }

  @Override
  public Object parse(JsonElement json) {
    JsonObject jsonObj = json.getAsJsonObject();
    // The object is turned back into a string so that Gson can bind the reply's fields by name.
    FawryCancelResponse response = new Gson().fromJson(jsonObj.toString(), FawryCancelResponse.class);
    // The shared account is dereferenced without a check, so it must already be loaded when the
    // reply is parsed.
    sessionManager.getValue().getSharedAccount().setHasWeacceptOrders(response.getHasFawryOrders());
    return response;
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
