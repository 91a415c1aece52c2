/*
 * Submits an investment amount to create a new certificate and turns the reply into a
 * UserCertificate. The constructor adds the amount under "InvestmentAmount". getParser returns
 * this task, so the framework calls parse on the response.
 */
package com.pelnebex.app.api.services.saving;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.saving.UserCertificate;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class SavingCreateTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "invest";

    private final String INPUT_amount = "InvestmentAmount";

    private final String OUTPUT_CERTIFICATE = "certificate";

    public SavingCreateTask(String iInvestAmount) {
        setBlookable(false);
        // The amount arrives as a string and is stored as given, with no parsing or range check in
        // this class.
        addParam(INPUT_amount, iInvestAmount);
    }

    @Override
    public Object parse(JsonElement element) {
        UserCertificate certificate = new UserCertificate();
        JsonObject certificateElement = element.getAsJsonObject();
        // Without a "certificate" key, the freshly constructed, empty UserCertificate is returned
        // instead.
        if (certificateElement.has(OUTPUT_CERTIFICATE)) {
            certificate = UserCertificate.parseObject(certificateElement.get(OUTPUT_CERTIFICATE));
        }
        return certificate;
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
