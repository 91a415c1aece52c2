/*
 * Fetches the current user's physical cards from getUserCards, sending the shared account's login
 * session and account number. parse maps each entry of the reply's cards array to a
 * PhyicalCardUserCard and returns the ArrayList. Its structure matches the reloadable-cards task,
 * differing only in the API name and the element type.
 */
package com.pelnebex.app.api.services.physicalcards;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.physicalcards.PhyicalCardUserCard;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

public class PhysicalUserCardsTask extends SessionTask implements Parsable
{
    private  final String API_AREA  = "consumer_prepaid_cc";
    private  final String API_NAME = "getUserCards";

    private final String  INPUT_LOGINSESSION = "LoginSession" ;
    private final String INPUT_USRACONTNO = "UsrAcontNo" ;


    /**
     * Parameters are taken from the shared account when one exists; otherwise the request carries
     * no session and no account number.
     */
    public PhysicalUserCardsTask()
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
        ArrayList<PhyicalCardUserCard> physicalUserCardList = new ArrayList<PhyicalCardUserCard>();

        // Requires a top-level cards array: a missing key leads to a NullPointerException, and an
        // empty array to an empty list.
        JsonArray jArray = json.getAsJsonObject().get("cards").getAsJsonArray();

        // Entries are converted one by one in index order, so element i of the list comes from
        // cards[i].
        for(int i=0;i< jArray.size() ; i++)
        {
            physicalUserCardList.add(PhyicalCardUserCard.parseObject(jArray.get(i)));
        }

        return physicalUserCardList;

    }
}
