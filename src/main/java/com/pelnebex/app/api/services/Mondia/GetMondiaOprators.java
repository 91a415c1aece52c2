/*
 * Asks the common-area getMondiaOperators call for the operators of one country, sending the
 * country id and name as CountryId and CountryName. The task is its own parser: getParser returns
 * this, and parse maps the reply onto Oprator and returns that object's operator list rather than
 * the wrapper itself.
 */
package com.pelnebex.app.api.services.Mondia;

import android.util.Log;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Oprator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class GetMondiaOprators extends SessionTask implements Parsable {
    private final String API_AREA ="common";
    private final String API_NAME ="getMondiaOperators";

    private final String COUNTRY_ID     = "CountryId";
    private final String COUNTRY_NAME         = "CountryName";


    public GetMondiaOprators(String countryId,String countryName) {
        super();
        // Both constructor arguments go to addParam unchecked, so whatever the caller passes is
        // what the request carries.
        addParam(COUNTRY_ID, countryId);
        addParam(COUNTRY_NAME, countryName);
        setBlookable(false);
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

    @Override
    public Object parse(JsonElement jsonElement) {
        // The response is turned back into text and mapped onto Oprator. Only its operator list is
        // returned; the first entry, if any, is logged.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        Oprator oprator = new Gson().fromJson(jsonObject.toString(), Oprator.class);
        if (oprator.getOprators().size() > 0)
            Log.d("responseCountries", "" + oprator.getOprators().get(0).getOperatorNameAr());
        return oprator.getOprators();
    }

}
