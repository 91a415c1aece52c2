/*
 * Builds a cancel request for an order on the issueVoucher API in the consumer_prepaid_cc area. It
 * sends the orderId with operationType cancel. Its parse ignores the reply and returns null, so
 * callers get no data back from it.
 */
package com.pelnebex.app.api.services.physicalcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class PhysicalCancelTask extends SessionTask implements Parsable
{
    private  final String API_AREA = "consumer_prepaid_cc";
    private  final String API_NAME = "issueVoucher";

    private  final String INPUT_orderId         = "orderId";
    private  final String INPUT_OPERATIONTYPE  = "operationType";


    /**
     * Parameters are added only when the session has a shared account; without one, neither the
     * orderId nor the cancel operation is sent. sessionManager must already hold a value here.
     */
    public PhysicalCancelTask(String orderId)
    {
        setBlookable(false);

        // set parameter
        if (sessionManager.getValue().getSharedAccount() != null)
        {
            addParam(INPUT_orderId, orderId);
            addParam(INPUT_OPERATIONTYPE, "cancel");  //TODO: you should used static string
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
        return null;
    }
}
