/*
 * Submits a base64 selfie image to becomeAmbassador with terms accepted and hands the reply to a
 * new NextAction parser.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.NextAction;

public class BecomeAmbassadorTask extends SessionTask {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "becomeAmbassador";

    public BecomeAmbassadorTask(String imgBase64) {
        super();
        setBlookable(false);
        // The extension is always sent as "jpeg" and TermsStatus as "accept", whatever image is
        // passed; nothing here checks the image data.
        String exFile = "jpeg";
        String TermsStatus = "accept";

        addParam("selfieFile", imgBase64);
        addParam("selfieFileEx", exFile);
        addParam("TermsStatus", TermsStatus);
    }

    @Override
    protected Parsable getParser() {
        return new NextAction();
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }
}
