/*
 * Uploads KYC identity documents and their attached files to the consumer_profile saveKycInfo
 * endpoint. The constructor stores the document list, and buildRequestBody later turns it into a
 * nested JSON block through getDocumentsJSON, next to any generic request parameters. The request
 * is a header, body and footer envelope, and the header uses the current access token. getParser
 * hands back this task, whose parse returns null, so a caller gets no parsed object from a
 * successful call.
 */
package com.pelnebex.app.api.services.profile;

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

public class SaveKYCInfoTask extends SessionTask implements Parsable {
	private final String API_AREA = "consumer_profile";
	private final String API_NAME = "saveKycInfo";
	private final String INPUT_Documents = "Documents";
	private final String INPUT_Document = "Document";
	private final String INPUT_DocType = "DocType";
	private final String INPUT_IDNumber = "IDNumber";
	private final String INPUT_ExpDate = "ExpDate";
	private final String INPUT_Files = "Files";
	private final String INPUT_File = "File";
	private final String INPUT_KycFile = "KycFile";
	private final String INPUT_KycFileExt = "KycFileExt";
	/**
	 * Read only when the body is built, so changes to the list after construction still reach the
	 * request; it must be non-null by then.
	 */
	private List<KYCDocument> mListDocuments;

	public SaveKYCInfoTask(List<KYCDocument> listDocuments) {
		this.setBlookable(false);
		this.mListDocuments = listDocuments;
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
	public Object parse(JsonElement jsonElement) {
		return null;
	}

	@Override
	protected JSONObject buildRequestBody() throws JSONException {
		JSONObject request = new JSONObject();
		JSONObject bodyRequest = new JSONObject();
		JSONObject footerRequest = new JSONObject();
		// Generic parameters go into the body first, so the Documents key added next replaces any
		// parameter of the same name.
		for (Map.Entry<String, Object> entry : this.requestData.entrySet()) {
			bodyRequest.put(entry.getKey(), entry.getValue());
		}

		bodyRequest.put(INPUT_Documents, getDocumentsJSON());

		// The checksum covers only requestData, so the Documents block is not part of it.
		footerRequest.put("ChkSum", Utility.generateChkSum(this.requestData));

		request.put("HeaderRequest", buildRequestHeader(AccessToken.getAccessToken()));
		request.put("BodyRequest", bodyRequest);
		request.put("FooterRequest", footerRequest);

		return request;
	}

	/**
	 * Builds an object whose Document key holds every document, and each document carries DocType,
	 * IDNumber, ExpDate and a Files array of base64 content plus extension. For an empty list it
	 * returns {}.
	 */
	private JSONObject getDocumentsJSON() throws JSONException {
		JSONObject documents = new JSONObject();
		for (int i = 0; i < mListDocuments.size(); i++) {
			KYCDocument pelnebexKycFile = mListDocuments.get(i);
			JSONObject document = new JSONObject();
			JSONArray objArr = new JSONArray();

			document.put(INPUT_DocType, pelnebexKycFile.getDocumentTypeId());
			document.put(INPUT_IDNumber, pelnebexKycFile.getUniqueNumber());
			document.put(INPUT_ExpDate, pelnebexKycFile.getUniqueExpiredDate());

			for (int j = 0; j < pelnebexKycFile.getPelnebexFiles().size(); j++) {
				JSONObject file = new JSONObject();
				// Each entry must be a PelnebexFile or the cast throws ClassCastException.
				PelnebexFile pelnebexFile = pelnebexKycFile.getPelnebexFiles().get(j);
				file.put(INPUT_KycFile, pelnebexFile.getBase64String());
				file.put(INPUT_KycFileExt, pelnebexFile.getFileExt());

				objArr.put(file);
			}
			document.put(INPUT_Files, objArr);
			// accumulate stores a single document as a plain object and switches to an array from
			// the second one on. One document gives {"Document":{...}}, and two give
			// {"Document":[{...},{...}]}.
			documents.accumulate(INPUT_Document, document);
		}
		return documents;
	}
}
