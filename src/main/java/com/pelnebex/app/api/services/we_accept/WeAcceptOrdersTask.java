/*
 * Loads the current user's order list from the "getWeacceptOrderList" call in the
 * "consumer_activities" area. It maps each element of the reply's "OrderList" array to a
 * WeAcceptOrder, keeping the received order. The login session is attached only if a shared
 * account with a session exists when the task is built.
 */
package com.pelnebex.app.api.services.we_accept;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.we_accept.WeAcceptOrder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class WeAcceptOrdersTask extends SessionTask implements Parsable {


    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "getWeacceptOrderList";


    private final String INPUT_LoginSession = "LoginSession";

    public WeAcceptOrdersTask() {
        this.setBlookable(false);
        // Both checks cover the case of no signed-in account; the request is then still built,
        // just without the session parameter, rather than failing here.
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getLoginSession() != null) {
            addParam(INPUT_LoginSession, sessionManager.getValue().getSharedAccount().getLoginSession());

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
    public Object parse(JsonElement response) {
        List<WeAcceptOrder> orders = new ArrayList<>();
        JsonObject jsonObject = response.getAsJsonObject();
        // An empty "OrderList" gives an empty list; a missing one makes get return null and this
        // line throw.
        JsonArray orderList = jsonObject.get("OrderList").getAsJsonArray();
        for (int i = 0; i < orderList.size(); i++) {
            orders.add(WeAcceptOrder.parseOrder(orderList.get(i)));
        }
        return orders;
    }

}
