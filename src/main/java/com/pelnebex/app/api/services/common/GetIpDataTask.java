/*
 * Asks the "common" area's "getIPLookupIO" endpoint for IP data and stores the returned country
 * code in CountryIP. buildRequestBody is overridden to wrap the request in a HeaderRequest,
 * BodyRequest and FooterRequest envelope. The footer carries a checksum and the public IP saved
 * earlier. parse gives no result object; its only effect is updating CountryIP.
 */
package com.pelnebex.app.api.services.common;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.pelnebex.app.entities.singleton.CountryIP;
import com.pelnebex.app.entities.singleton.CountryResponse;
import com.pelnebex.app.utility.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIpDataTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME = "getIPLookupIO";

    public GetIpDataTask() {
        super();
        setBlookable(false);
    }

    @Override
    protected JSONObject buildRequestBody() throws JSONException {
        JSONObject requestBody = new JSONObject();
        JSONObject bodyRequest = new JSONObject();
        JSONObject footerRequest = new JSONObject();
        // Every parameter in the base class's requestData goes into the body. This task adds none
        // itself, so the body is empty unless parameters are added later.
        for (Map.Entry<String, Object> entry : requestData.entrySet()) {
            bodyRequest.put(entry.getKey(), entry.getValue());
        }
        // The checksum is computed over the same requestData map copied into the body, so both
        // must stay in step.
        footerRequest.put("ChkSum", Utility.generateChkSum(this.requestData));
        // The reference is the public IP from CountryIP, which PublicIPTask sets before it starts
        // this task.
        footerRequest.put("Reference", CountryIP.getCountryIP());

        requestBody.put("HeaderRequest", buildRequestHeader(AccessToken.getAccessToken()));
        requestBody.put("BodyRequest", bodyRequest);
        requestBody.put("FooterRequest", footerRequest);
        return requestBody;
    }

    @Override
    public Object parse(JsonElement data) {
        JsonObject dataObject = data.getAsJsonObject();
        try {
            // The "IPLookupio" object is mapped by Gson onto CountryResponse. Its country code is
            // upper-cased before it is stored, so "us" becomes "US".
            if (dataObject.has("IPLookupio") && dataObject.get("IPLookupio") != null) {
                Gson gson = new Gson();
                CountryResponse item = gson.fromJson(dataObject.get("IPLookupio").getAsJsonObject(), CountryResponse.class);
                CountryIP.setCountryName(item.getCountryCode().toUpperCase());
            }
        } catch (Exception ex) {
            // a missing or malformed lookup result leaves the country name unset
        }
        return null;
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
