/*
 * Builds a changePassword request for the consumer_profile area from the old, new and confirmation
 * passwords, transforming each before it is added. The old password goes through Utility.md5,
 * while the new and confirmation values each pass through the same three-step sequence. parse
 * returns null, so no reply data is passed on.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.utility.BlowFishEncryption;
import com.pelnebex.app.utility.Utility;
import com.pelnebex.app.utility.Utils;
import com.google.gson.JsonElement;

public class ChangePasswordTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "changePassword";
    private final String OldPass = "OldPass";
    private final String NewPass = "NewPass";
    private final String ConfirmNewPass = "ConfirmNewPass";


    public ChangePasswordTask(String oldPassword ,String newPassword , String confPassword) {
        setBlookable(false);

        String encryptedOldPassword = Utility.md5(oldPassword);
        // Removing "\n" and " " strips any line breaks or spaces from the md5 result before it is
        // sent.
        addParam(OldPass,encryptedOldPassword.replace("\n","").replace(" ",""));

        // Non-printable characters are replaced both before BlowFishEncryption.encrypt and again
        // on the String built from its output. The second pass cleans the text made from encrypt's
        // result.
        String newPass = Utils.replaceNonPrintableChars(newPassword);
        newPass = new String(BlowFishEncryption.encrypt(newPass));
        newPass = Utils.replaceNonPrintableChars(newPass);

        addParam(NewPass,newPass);

        // The confirmation follows the identical sequence, so the new and confirmation inputs go
        // through the same steps.
        String confPass = Utils.replaceNonPrintableChars(confPassword);
        confPass = new String(BlowFishEncryption.encrypt(confPass));
        confPass = Utils.replaceNonPrintableChars(confPass);

        addParam(ConfirmNewPass,confPass);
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

    @Override
    public Object parse(JsonElement responseBody) {
        return null;
    }
}
