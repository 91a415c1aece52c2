/*
 * Starts a credit-card top-up through consumer_creditcard ccTopUpCaptureFort, sending the user
 * amount, the amount and the CVC body. When the session has a login, it also sends a 3-D Secure
 * return URL that carries the login session as its jse query value. This is the same key
 * CCTopupCapture3DCompleteTask reads from its URL. The whole reply is handed to
 * CCTopupCapture.parseObject.
 */
package com.pelnebex.app.api.services.credit_card;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.CCTopupCapture;
import com.pelnebex.app.utility.AppConstants;
import com.google.gson.JsonElement;

import java.util.UUID;

public class CCTopupCaptureTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_creditcard";

    private final String API_NAME = "ccTopUpCaptureFort";
    private final String INPUT_UserAmount = "UserAmount";
    private final String INPUT_Amount = "Amount";
    private final String INPUT_CVCBody = "CVCBody";
    private final String INPUT_AcceptUrl3D = "ReturnUrl3D";
    private final String INPUT_DEVICEFINGERPRINT = "DeviceFingerprint";

    public CCTopupCaptureTask(String userAmount, String amount, String cvcBody) {
        super();
        setBlookable(false);
        addParam(INPUT_UserAmount, userAmount);
        addParam(INPUT_Amount, amount);
        addParam(INPUT_CVCBody, cvcBody);
        // Without a shared account or login session, ReturnUrl3D is left out rather than sent.
        // With a login session of "abc", the value is URL_PELNEBEX_SITE followed by "?jse=abc".
        if (sessionManager.getValue().getSharedAccount() != null && sessionManager.getValue().getSharedAccount().getLoginSession() != null)
            addParam(INPUT_AcceptUrl3D, String.format(AppConstants.URL_PELNEBEX_SITE + "?jse=" + sessionManager.getValue().getSharedAccount().getLoginSession()));

        // Each task instance generates a new random UUID, so two submissions of the same payment
        // carry different fingerprints.
        addParam(INPUT_DEVICEFINGERPRINT, UUID.randomUUID().toString());
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected Parsable getParser() {
        return this;
    }

    @Override
    public Object parse(JsonElement dataObj) {
        return CCTopupCapture.parseObject(dataObj);
    }
}
