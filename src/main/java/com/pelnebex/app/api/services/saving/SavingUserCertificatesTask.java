/*
 * Fetches the session user's list of certificates without adding any request parameters. parse
 * converts each element of the response's "certificates" array with UserCertificate.parseObject
 * and keeps them in response order.
 */
package com.pelnebex.app.api.services.saving;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.saving.UserCertificate;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

public class SavingUserCertificatesTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "listCertificates";

    public SavingUserCertificatesTask() {
        setBlookable(false);
    }

    /**
     * API Implementation Methods
     **/

    @Override
    public Object parse(JsonElement element) {
        List<UserCertificate> certificates = new ArrayList<>();
        // There is no has() check here, so a response without "certificates" makes get return null
        // and the chained getAsJsonArray throws; an empty array gives an empty list.
        JsonArray certificateElementArray = element.getAsJsonObject().get("certificates").getAsJsonArray();
        for (int i = 0; i < certificateElementArray.size(); i++) {
            certificates.add(UserCertificate.parseObject(certificateElementArray.get(i)));
        }
        return certificates;
    }

    @Override
    protected Parsable getParser() {
        return this;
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
