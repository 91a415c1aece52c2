/*
 * Builds a multipart upgradeUserToAdvancedKyc request in the consumer_profile area that attaches
 * KYC files along with UsrAcontNo, action and fileType. A second constructor also sends a
 * documents field parsed from a JSON array string. Unlike the other calls here it sends no
 * LoginSession parameter, and parse only logs the response and returns null.
 */
package com.pelnebex.app.newArch.features.gate2pay.apis;

import com.blankj.utilcode.util.LogUtils;
import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class UploadKycDocument extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "upgradeUserToAdvancedKyc";
    private final String USER_ACCOUNT_NUMBER = "UsrAcontNo";
    private final String ACTION = "action";
    private final String FILE_TYPE = "fileType";
    private final String DOCUMENTS = "documents";

    public UploadKycDocument(List<File> files, String action, String fileType) {
        // Multipart mode and the file list are set before the account check, so the files are
        // attached even when no shared account exists and no text fields are added.
        setMultiPartForm(true);
        setKycDocs(files);
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(USER_ACCOUNT_NUMBER, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(ACTION, action);
            addParam(FILE_TYPE, fileType);
        }
    }
    public UploadKycDocument(List<File> files, String action, String fileType,String documents) {
        setMultiPartForm(true);
        setKycDocs(files);
        if (sessionManager.getValue().getSharedAccount() != null) {
            addParam(USER_ACCOUNT_NUMBER, sessionManager.getValue().getSharedAccount().getUsrAcontNo());
            addParam(ACTION, action);
            addParam(FILE_TYPE, fileType);
            JSONArray contentArray = null;
            try {
                // documents must be a JSON array string such as "[1,2]"; other text throws
                // JSONException, which is printed, and the documents field is left out while the
                // rest of the request stays as built.
                contentArray = new JSONArray(documents);
                addParam(DOCUMENTS, contentArray);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public Object parse(JsonElement response) {
        LogUtils.d(new Gson().toJson(response));
        return null;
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
