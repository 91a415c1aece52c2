/*
 * Uploads KYC documents for a consumer account through upgradeConsumerKYCByAmbassador. Unlike the
 * other tasks it overrides buildRequestBody: the parameters from addParam, here only
 * UserAccountId, are copied into the body, a Documents object built from the stored list is added,
 * and a header and checksum footer are attached. parse returns null, so the reply gives the caller
 * no value.
 */
package com.pelnebex.app.api.services.ambassador;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.PelnebexFile;
import com.pelnebex.app.entities.KYCDocument;
import com.pelnebex.app.entities.singleton.AccessToken;
import com.pelnebex.app.utility.Utility;
import com.google.gson.JsonElement;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AmbassadorSaveKYCInfoTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_activities";
    private final String API_NAME = "upgradeConsumerKYCByAmbassador";

    private final String INPUT_Documents = "Documents";
    private final String INPUT_Document = "Document";
    private final String INPUT_DocType = "DocType";
    private final String INPUT_IDNumber = "IDNumber";
    private final String INPUT_ExpDate = "ExpDate";
    private final String INPUT_Files = "Files";
    private final String INPUT_File = "File";
    private final String INPUT_KycFile = "KycFile";
    private final String INPUT_KycFileExt = "KycFileExt";
    private final String INPUT_UserAccountId = "UserAccountId";

    /**
     * Kept by reference and only read when buildRequestBody runs, so changes to the caller's list
     * before then are what get sent.
     */
    private List<KYCDocument> mListDocuments;

    public AmbassadorSaveKYCInfoTask(List<KYCDocument> listDocuments, String UserAccoutId) {
        super();
        setBlookable(false);
        mListDocuments = listDocuments;
        addParam(INPUT_UserAccountId,UserAccoutId);
    }


    @Override
    protected JSONObject buildRequestBody() throws JSONException {
        JSONObject requestValue = new JSONObject();
        JSONObject requestBody = new JSONObject();
        JSONObject requestFooter = new JSONObject();

        // requestData is the inherited parameter map filled by addParam; each entry becomes a body
        // field.
        for (Map.Entry<String, Object> entry : requestData.entrySet()) {
            requestBody.put(entry.getKey(), entry.getValue());
        }

        // Build Documents
        requestBody.put(INPUT_Documents, getDocumentsJSON());

        // Build Footer
        String cachekSum = Utility.generateChkSum(requestData);
        // The checksum is computed from requestData alone, before Documents, so the document data
        // is not part of it.
        requestFooter.put("ChkSum", cachekSum);

        // The header is built with the access token read at the moment the body is built.
        requestValue.put("HeaderRequest", buildRequestHeader(AccessToken.getAccessToken()));
        requestValue.put("BodyRequest", requestBody);
        requestValue.put("FooterRequest", requestFooter);
        return requestValue;
    }

    /**
     * Builds {"Document": ...} where each KYCDocument becomes an object with DocType, IDNumber,
     * ExpDate and a Files array of KycFile and KycFileExt pairs. accumulate stores the first
     * document as a plain object and turns the value into an array from the second on, so one
     * document gives "Document": {...}, two give "Document": [{...}, {...}], and an empty list
     * gives {}.
     */
    private JSONObject getDocumentsJSON() throws JSONException {
        JSONObject documents = new JSONObject();

        for (int i = 0; i < mListDocuments.size(); i++) {
            KYCDocument doc = mListDocuments.get(i);

            JSONObject document = new JSONObject();
            // Files
            JSONArray filesJSON = new JSONArray();

            document.put(INPUT_DocType, doc.getDocumentTypeId());
            document.put(INPUT_IDNumber, doc.getUniqueNumber());
            document.put(INPUT_ExpDate, doc.getUniqueExpiredDate());

            // A document with no files still gets an empty Files array, and files keep their list
            // order.
            for (int j = 0; j < doc.getPelnebexFiles().size(); j++) {
                JSONObject file = new JSONObject();
                PelnebexFile pelnebexFile = doc.getPelnebexFiles().get(j);
                file.put(INPUT_KycFile, pelnebexFile.getBase64String());
                file.put(INPUT_KycFileExt, pelnebexFile.getFileExt());

                filesJSON.put(file);
            }
            document.put(INPUT_Files, filesJSON);
            // Set Document
            documents.accumulate(INPUT_Document, document);
        }
        return documents;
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
    public Object parse(JsonElement json) {
        return null;
    }
}
