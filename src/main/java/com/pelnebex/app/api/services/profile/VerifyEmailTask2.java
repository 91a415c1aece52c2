/*
 * Checks an email verification PIN against the consumer_global checkVerifyEmail endpoint. The
 * current app language and, if present, the code under the key PINCode are sent. The reply is
 * parsed into a new Account. The type argument is only kept for getType and is not part of the
 * request.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.Account;
import com.pelnebex.app.utility.LanguageHelper;
import com.pelnebex.app.utility.Utils;

public class VerifyEmailTask2 extends SessionTask {
    private final String API_AREA = "consumer_global";
    private String API_NAME = "checkVerifyEmail";


    private final String ConfirmCode            = "PINCode";

    /**
     * Held only on this side for getType: no parameter is built from it.
     */
    private String mType = "";

    public VerifyEmailTask2(String confirmCode, String type) {
        this.setBlookable(false);
        mType = type;
        // The language comes from LanguageHelper when the task is built, so a later language
        // change does not alter an already built task.
        this.addParam("Lang",LanguageHelper.INSTANCE.getCurrentLang());
        if(!Utils.isNullOrEmpty(confirmCode)) {
            this.addParam(ConfirmCode, confirmCode);
        }
    }

    public String getType() {
        return mType;
    }

    @Override
    protected String getAPIName() {
        return API_NAME;
    }

    @Override
    protected Parsable getParser() {
        return new Account();
    }

    @Override
    protected String getArea() {
        return API_AREA;
    }

}
