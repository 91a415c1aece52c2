/*
 * Requests the sidebar investment summary with no parameters. getParser hands the framework a new
 * UserInvestmentDetails, so the response is parsed by that entity rather than by this class's
 * parse method.
 */
package com.pelnebex.app.api.services.saving;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.saving.UserInvestmentDetails;
import com.google.gson.JsonElement;

public class SavingUserDetailsTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "getSideBarInfo";


    public SavingUserDetailsTask() {
        setBlookable(false);
    }

    /**
     ** API Implementation Methods
     **/


    @Override
    protected Parsable getParser() {
        // A new parser object is created on every call to getParser.
        return new UserInvestmentDetails();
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
    public Object parse(JsonElement element) {
        return null;
    }
}
