/*
 * Starts a Mondia billing by sending the phone number, currency, operator id, product code and
 * price to the mondiaBilling call in the consumer_activities area. The task parses the reply
 * itself, reading the TransactionId string from the response and returning it. That string has the
 * form of the transactionId argument that MondiaVerifyOTPTask sends along with the PIN.
 */
package com.pelnebex.app.api.services.Mondia;

import android.util.Log;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class UserBillingTask extends SessionTask implements Parsable {
    private final String API_AREA ="consumer_activities";
    private final String API_NAME ="mondiaBilling";


     private final String PHONE_NUBER             ="PhoneNumber";
     private final String PRODUCT_CODE            ="ProductCode";
     private final String OPRATOR_ID              ="OperatorId";
     private final String CURRENCY                ="Currency";
     private final String PRODUCT_PRICE           ="ProductPrice";
     private final String COUNTRY_ID              ="CountryId";



    public UserBillingTask(String phoneNumber,String productCode,String opratorId,String productPrice,String currency,String countryId) {
        super();
        addParam(PHONE_NUBER, phoneNumber);
        addParam(CURRENCY, currency);
        addParam(OPRATOR_ID, opratorId);
        addParam(PRODUCT_CODE, productCode);
        addParam(PRODUCT_PRICE, productPrice);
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

        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // The TransactionId member must be present: if it is missing, get returns null and the
        // getAsString call throws.
        String TransId = jsonObject.get("TransactionId").getAsString();

        Log.d("responseCountries", "" + TransId);
        return TransId;
    }
}
