/*
 * Calls getUserCardsInfo and turns the reply's card entries into a list of ActiveCard objects. The
 * request carries the shared account's login session and account number. parse expects the reply
 * to nest the entries as Cards, then Card, with Card being a JSON array.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.mastercard.ActiveCard;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public class MasterCardUserCardsTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_majdcard";
    private final String API_NAME = "getUserCardsInfo";

    private final String INPUT_LOGINSESSION = "LoginSession";
    private final String INPUT_USRACONTNO = "UsrAcontNo";

    //ctor
    public MasterCardUserCardsTask() {

        setBlookable(false);
        // Without a shared account no parameters are added.
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
        }
    }

    @Override
    public Object parse(JsonElement jsonElement) {

        ArrayList<ActiveCard> activeCardList = new ArrayList<>();
        JsonObject object = jsonElement.getAsJsonObject();
        // If Cards or Card is missing, get returns null and the following call throws
        // NullPointerException. If Card is a single object instead of an array, getAsJsonArray
        // throws IllegalStateException.
        JsonObject cardsContainer = object.get("Cards").getAsJsonObject();
        JsonArray cardsArray = cardsContainer.get("Card").getAsJsonArray();

        // Each element is parsed in reply order, so list position matches array position. An empty
        // Card array gives an empty list.
        for (int i = 0; i < cardsArray.size(); i++) {
            activeCardList.add(ActiveCard.parseObject(cardsArray.get(i)));
        }

        return activeCardList;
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
