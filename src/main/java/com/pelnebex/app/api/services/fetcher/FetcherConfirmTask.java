/*
 * Creates a delivery order from a phone number, city id and amount, and attaches the shared
 * account's login session. It converts the reply into a FetcherOrder. Each output key is copied
 * only when it is present, so the order keeps its default field values for anything the server
 * leaves out.
 */
package com.pelnebex.app.api.services.fetcher;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.fetcher.FetcherOrder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FetcherConfirmTask extends SessionTask implements Parsable {

  final private String API_AREA = "consumer_activities";
  final private String API_NAME = "createFetcherOrder";
  final private String INPUT_phone_number = "phone_number";
  final private String INPUT_cityId = "cityId";
  final private String INPUT_amount = "amount";
  final private String INPUT_LoginSession = "LoginSession";

  /**
   * These are the reply keys; amount and total go to different setters in parse.
   */
  final private String OUTPUT_TRACKINGID = "tracking_id";
  final private String OUTPUT_DATE = "date";
  final private String OUTPUT_AMOUNT = "amount";
  final private String OUTPUT_TOTAL_AMOUNT = "total";
  final private String OUTPUT_STATUS = "status";


  /**
   * All three values are sent as the given strings. The shared account must be loaded, because its
   * login session is read without a null check.
   */
  public FetcherConfirmTask(String phone_number, String cityId, String amount) {

    setBlookable(false);
    addParam(INPUT_phone_number, phone_number);
    addParam(INPUT_cityId, cityId);
    addParam(INPUT_amount, amount);
    addParam(INPUT_LoginSession,sessionManager.getValue().getSharedAccount().getLoginSession());
  }

  @Override
  public Object parse(JsonElement json) {
    FetcherOrder order = new FetcherOrder();
    JsonObject jsonObj = json.getAsJsonObject();
    if(jsonObj.has(OUTPUT_TRACKINGID)) order.setTrackingId(jsonObj.get(OUTPUT_TRACKINGID).getAsString());
    if(jsonObj.has(OUTPUT_DATE)) order.setUpdatedDate(jsonObj.get(OUTPUT_DATE).getAsString());
    // The reply's amount becomes the original amount, and its total becomes the order amount. For
    // amount 100 and total 105, setOrgAmount receives 100 and setAmount receives 105.
    if(jsonObj.has(OUTPUT_AMOUNT)) order.setOrgAmount(jsonObj.get(OUTPUT_AMOUNT).getAsString());
    if(jsonObj.has(OUTPUT_TOTAL_AMOUNT)) order.setAmount(jsonObj.get(OUTPUT_TOTAL_AMOUNT).getAsString());
    if(jsonObj.has(OUTPUT_STATUS)) order.setStatus(jsonObj.get(OUTPUT_STATUS).getAsString());
    return order;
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
