/*
 * Requests settings for the signed-in account's country and binds the JSON reply to a
 * FawrySettingsResponse with Gson. The country is read from the shared account only once, in the
 * constructor. A task built before an account is loaded therefore keeps the fallback value even if
 * an account appears later.
 */
package com.pelnebex.app.api.services.fawry;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.fawry.FawrySettingsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class FawryGetSettings extends SessionTask implements Parsable {

  final private String API_AREA = "consumer_gocardi_fawry";
  final private String API_NAME = "getSettings";


  public FawryGetSettings() {
    setBlookable(false);
    // With no shared account, the country parameter is an empty string instead of a null
    // dereference; otherwise it holds the account's getCode3 value.
    addParam("country", sessionManager.getValue().getSharedAccount() != null ?  sessionManager.getValue().getSharedAccount().getCode3() : "");
  }

  @Override
  public Object parse(JsonElement json) {
    JsonObject jsonObj = json.getAsJsonObject();
    FawrySettingsResponse fawrySettingsResponse = new Gson().fromJson(jsonObj.toString(), FawrySettingsResponse.class);
    return fawrySettingsResponse;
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
