/*
 * Fetches the current user's reloadable physical cards from getUserReloadableCards, identifying
 * the user by the shared account's login session and account number. parse reads the reply's cards
 * array and turns each element into a PhyicalCardUserCardReloadable. It returns them as an
 * ArrayList in the order the server sent them.
 */
package com.pelnebex.app.api.services.physicalcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.physicalcards.PhyicalCardUserCardReloadable;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class PhysicalUserCardsReloadableTask extends SessionTask implements Parsable
{
    private  final String API_AREA  = "consumer_prepaid_cc";
    private  final String API_NAME = "getUserReloadableCards";

    private final String  INPUT_LOGINSESSION = "LoginSession" ;
    private final String INPUT_USRACONTNO = "UsrAcontNo" ;


    /**
     * Both values come from the shared account at construction time; with no shared account, the
     * request goes out with neither.
     */
    public PhysicalUserCardsReloadableTask()
    {
        setBlookable(false);

        // set parameter
        if (sessionManager.getValue().getSharedAccount() != null)
        {
            addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(INPUT_USRACONTNO , sessionManager.getValue().getSharedAccount().getUsrAcontNo());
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
        ArrayList<PhyicalCardUserCardReloadable> physicalUserCardList = new ArrayList<PhyicalCardUserCardReloadable>();

        // The reply must be an object with a cards array. If cards is missing, get returns null
        // and getAsJsonArray throws a NullPointerException. An empty array yields an empty list.
        JsonArray jArray = json.getAsJsonObject().get("cards").getAsJsonArray();

        // Index order is kept: a cards array of three entries gives a three-element list in the
        // same order.
        for(int i=0;i< jArray.size() ; i++)
        {
            physicalUserCardList.add(PhyicalCardUserCardReloadable.parseObject(jArray.get(i)));
        }

        return physicalUserCardList;

    }
}
