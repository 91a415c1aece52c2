/*
 * Every subclass request carries session and language parameters. Task's field initializers run
 * during super(), so sessionManager is ready here. When a shared account exists, the login
 * session, the account number under two keys and area "android" are added. The current language is
 * added in every case. Subclass constructors run afterwards and can override any of these through
 * addParam.
 */
package com.pelnebex.app.api.interfaces;

import com.pelnebex.app.utility.LanguageHelper;

public abstract class SessionTask extends Task {

    private final String INPUT_LOGINSESSION = "LoginSession";
    private final String INPUT_USRACONTNO = "UsrAcontNo";
    private final String userAccountId = "userAccountId";
    private final String INPUT_LANG = "Lang";

    public SessionTask() {
        super();

        // With no shared account, only Lang is sent, so the request goes out without session
        // fields.
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(INPUT_LOGINSESSION,
                    sessionManager.getValue().getSharedAccount().getLoginSession());
            addParam(INPUT_USRACONTNO,
                    sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(userAccountId,
                    sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam("area", "android");
        }
        addParam(INPUT_LANG, LanguageHelper.INSTANCE.getCurrentLang());
    }

}
