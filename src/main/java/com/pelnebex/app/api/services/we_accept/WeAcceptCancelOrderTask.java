/*
 * Sends a cancel request for one order to the "cancelWeacceptOrder" call in the
 * "consumer_activities" area, passing the order id and the current account's login session. Its
 * own parse then copies the returned isHasOrders value into the shared account's info. SessionTask
 * reads the area, name and parser through the three overrides and runs the request.
 */
package com.pelnebex.app.api.services.we_accept;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class WeAcceptCancelOrderTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "cancelWeacceptOrder";


    private final String INPUT_TRACKING_ID = "OrderID";
    private final String INPUT_LoginSession = "LoginSession";

    private final String OUTPUT_isHasOrders = "isHasOrders";

    public WeAcceptCancelOrderTask(String OrderID) {
        this.setBlookable(false);
        addParam(INPUT_TRACKING_ID, OrderID);
        // The shared account must already be set when the task is built, because its login session
        // is read here directly.
        addParam(INPUT_LoginSession, sessionManager.getValue().getSharedAccount().getLoginSession());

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
    public Object parse(JsonElement response) {
        JsonObject jsonObject = response.getAsJsonObject();
        // The stored value changes only when the reply carries the key; otherwise the old value
        // stays.
        if (jsonObject.has(OUTPUT_isHasOrders)) {
            sessionManager.getValue().getSharedAccount().getFetchrInfo().setIsHasOrders(jsonObject.get(OUTPUT_isHasOrders).getAsString());

        }
        // Callers get an empty string, not data; the useful result is the session state set above.
        return "";
    }


}
