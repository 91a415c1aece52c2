/*
 * Fetches the card settings from the consumer_majdcard area's majdCardSettings operation and
 * returns them as a MasterCardSetting built by MasterCardSetting.parseObject. The request carries
 * the shared account's login session and account number, set up in the constructor.
 */
package com.pelnebex.app.api.services.mastercard;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.mastercard.MasterCardSetting;
import com.google.gson.JsonElement;

@SuppressWarnings("ALL")
public class MasterCardSettingTask extends SessionTask implements Parsable {
    private final String API_AREA = "consumer_majdcard";
    private final String API_NAME = "majdCardSettings";

    private final String INPUT_LOGINSESSION = "LoginSession";
    private final String INPUT_USRACONTNO = "UsrAcontNo";


    //ctor
    public MasterCardSettingTask() {

        setBlookable(false);

        // When there is no shared account, no parameters are added and the request goes out
        // without session fields.
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(INPUT_LOGINSESSION, sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(INPUT_USRACONTNO, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
        }
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        // The whole reply element is handed over unchanged; which fields are read is decided by
        // parseObject.
        return MasterCardSetting.parseObject(jsonElement);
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
