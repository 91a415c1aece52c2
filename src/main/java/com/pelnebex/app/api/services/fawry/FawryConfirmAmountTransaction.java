/*
 * Sends a USD top-up amount for confirmation under the consumer_gocardi_fawry area and turns the
 * JSON reply into a FawryAmountTransactionResponse. Unlike the cancel task, this class changes no
 * session state while parsing; the result goes back to the caller to act on.
 */
package com.pelnebex.app.api.services.fawry;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.fawry.FawryAmountTransactionResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FawryConfirmAmountTransaction extends SessionTask implements Parsable {

  final private String API_AREA = "consumer_gocardi_fawry";
  final private String API_NAME = "confirmAmountTransaction";


  public FawryConfirmAmountTransaction(String topupAmountUSD) {
    setBlookable(false);
    // The amount is sent exactly as the caller's string, so any formatting or rounding has to
    // happen before the task is built.
    addParam("topupAmountUSD", topupAmountUSD);
  }

  @Override
  public Object parse(JsonElement json) {
    JsonObject jsonObj = json.getAsJsonObject();
    FawryAmountTransactionResponse confirmAmountTransaction = new Gson().fromJson(jsonObj.toString(), FawryAmountTransactionResponse.class);
    return confirmAmountTransaction;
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
