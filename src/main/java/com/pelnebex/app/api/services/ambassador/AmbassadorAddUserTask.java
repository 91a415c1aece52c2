/*
 * Registers a consumer on the ambassador's behalf by sending phone code, mobile number, email and
 * terms status to registerConsumerByAmbassador in consumer_activities, then returns the TmpAcontNo
 * string from the reply. SessionTask reads the area, API name and parser from the three overrides;
 * the class is its own parser, so parse receives the reply.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AmbassadorAddUserTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "registerConsumerByAmbassador";

    private final String INPUT_PhoneCode = "PhoneCode";
    private final String INPUT_MobNum = "MobNum";
    private final String INPUT_Email = "Email";
    private final String INPUT_TermsStatus = "TermsStatus";

    private final String OUTPUT_TMPACONTNO = "TmpAcontNo";

    public AmbassadorAddUserTask(String PhoneCode, String MobNum, String Email, String TermsStatus) {
        super();
        setBlookable(false);
        addParam(INPUT_PhoneCode, PhoneCode);
        addParam(INPUT_MobNum, MobNum);
        addParam(INPUT_Email, Email);
        addParam(INPUT_TermsStatus, TermsStatus);
    }

    @Override
    public Object parse(JsonElement json) {
        JsonObject jsonRoot = json.getAsJsonObject();
        // A reply without TmpAcontNo gives an empty string rather than null, so callers can test
        // for "".
        String TmpAcontNo = jsonRoot.has(OUTPUT_TMPACONTNO) ? jsonRoot.get(OUTPUT_TMPACONTNO).getAsString() : "";
        return TmpAcontNo;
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
