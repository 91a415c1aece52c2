/*
 * Builds the issue request that orders physical cards. Card type, amount, quantity, receiver
 * country, city, shipping address, mobile number and theme go to issueVoucher with operationType
 * issue. parse returns the new order's id as a String and writes nothing to the session.
 */
package com.pelnebex.app.api.services.physicalcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

// operation issue
public class PhysicalGenerateTask extends SessionTask implements Parsable
{
    private  final String API_AREA = "consumer_prepaid_cc";
    private  final String API_NAME = "issueVoucher";

    private  final String  INPUT_AMOUNT           = "amount";
    private  final String  INPUT_QTY              = "qty" ;
    private  final String  INPUT_OPERATIONTYPE    = "operationType";
    private  final String  INPUT_CARDTYPE         = "cardTypeId" ;
    private  final String  INPUT_receiverCountryCode3 = "receiverCountryCode3";
    private  final String  INPUT_receiverCityId       =  "receiverCityId";
    /**
     * Holds the request key, not an address; the constructor parameter of the same name shadows
     * this field.
     */
    private  final String  receiverShippingAddr       = "receiverShippingAddr";
    private  final String  INPUT_receiverMobileNum    =  "receiverMobileNum" ;
    private  final String  INPUT_cardTheme            = "cardTheme";

    private  final String OUTPUT_orderId  = "orderId";

    /**
     * All eight values are sent as given, with no checks. If the session has no shared account,
     * none of them are added, including the fixed issue operation.
     */
    public PhysicalGenerateTask(String cardTypeId, String amount, String qty, String receiverCountryCode3,
                                String receiverCityId,String receiverShippingAddr , String receiverMobileNum , String cardTheme)
    {
        setBlookable(false);

        // set parameter
        if (sessionManager.getValue().getSharedAccount() != null)
        {

            addParam(INPUT_AMOUNT             , amount);
            addParam(INPUT_QTY                , qty);
            addParam(INPUT_CARDTYPE           , cardTypeId);
            addParam(INPUT_OPERATIONTYPE      , "issue");  //TODO: you should used static string
            addParam(INPUT_receiverCountryCode3 ,receiverCountryCode3);
            addParam(INPUT_receiverCityId       ,receiverCityId);
            // The this. prefix is needed here: the bare name resolves to the parameter, which
            // would make the address text itself the key.
            addParam(this.receiverShippingAddr  ,receiverShippingAddr);
            addParam(INPUT_receiverMobileNum   , receiverMobileNum);
            addParam(INPUT_cardTheme  , cardTheme);
        }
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
    public Object parse(JsonElement json) {
        // getAsJsonObject throws if the reply is not a JSON object, for example a bare array.
        JsonObject jobj = json.getAsJsonObject();

        // Returns the server's orderId, or an empty string when it is absent or null. The cancel,
        // resend and verify tasks in this package take an orderId as input.
        String orderId = "";
        if (jobj.has(OUTPUT_orderId))
            if (!jobj.get(OUTPUT_orderId).isJsonNull())
                orderId = jobj.get(OUTPUT_orderId).getAsString();


        return orderId;
    }
}
