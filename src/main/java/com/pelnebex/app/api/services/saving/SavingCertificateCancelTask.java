/*
 * Sends a request to cancel one savings certificate. The constructor stores the certificate id as
 * a request parameter, and the area and API name getters identify the remote call. getParser
 * returns the task itself, so the framework hands the response to parse, which reads the
 * "redDetails" section into a CertificateCancellationRes.
 */
package com.pelnebex.app.api.services.saving;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.saving.CertificateCancellationRes;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SavingCertificateCancelTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "cancelCertificate";

    private final String INPUT_CERTIFICATE_ID = "CertificateId";

    private final String OUTPUT_RED_DETAILS = "redDetails";

    public SavingCertificateCancelTask(String iCertificateId) {
        setBlookable(false);
        addParam(INPUT_CERTIFICATE_ID, iCertificateId);
    }

    @Override
    public Object parse(JsonElement element) {
        CertificateCancellationRes certificateCancellationRes = new CertificateCancellationRes();
        JsonObject redDetailsElement = element.getAsJsonObject();
        // When the response has no "redDetails" key, the empty CertificateCancellationRes built
        // above is returned, so the caller does not receive null from this path.
        if (redDetailsElement.has(OUTPUT_RED_DETAILS)) {
            certificateCancellationRes = CertificateCancellationRes.parseObject(redDetailsElement.get(OUTPUT_RED_DETAILS));
        }
        return certificateCancellationRes;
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
