/*
 * Requests ambassadorHistory for a date range and action type and turns the reply's
 * ambassadorHistory array into a list of AmbassadorOrder, one per element, each built by
 * AmbassadorOrder.parseOrder.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.ambassador.AmbassadorOrder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

public class AmbassadprOrdersTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "ambassadorHistory";

    private final String INPUT_FromDate = "FromDate";
    private final String INPUT_ToDate = "ToDate";
    private final String INPUT_ActionType = "ActionType";

    /**
     * The values go out as FromDate, ToDate and ActionType, with endDate sent as ToDate; their
     * format is not checked here.
     */
    public AmbassadprOrdersTask(String fromDate, String endDate, String action) {
        super();
        setBlookable(false);
        addParam(INPUT_FromDate, fromDate);
        addParam(INPUT_ToDate, endDate);
        addParam(INPUT_ActionType, action);
    }

    @Override
    public Object parse(JsonElement json) {
        ArrayList<AmbassadorOrder> orders = new ArrayList<>();
        JsonObject jsonRoot = json.getAsJsonObject();
        // A reply without ambassadorHistory makes get return null and the next line throw
        // NullPointerException; a non-array value makes getAsJsonArray throw, while an empty array
        // gives an empty list.
        JsonElement contactsElement = jsonRoot.get("ambassadorHistory");
        JsonArray contactsArray = contactsElement.getAsJsonArray();
        for (int i = 0; i < contactsArray.size(); i++) {
            AmbassadorOrder order = AmbassadorOrder.parseOrder(contactsArray.get(i));
            orders.add(order);
        }
        return orders;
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
