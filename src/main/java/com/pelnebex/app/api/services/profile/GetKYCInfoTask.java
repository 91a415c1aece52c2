/*
 * Fetches the consumer's KYC documents from getKycInfo in the consumer_profile area and returns
 * them as a list of KYCDocument. In the reply, KYCDocuments wraps an object whose KYCDocument
 * member holds the array, and parse converts each element in order.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.KYCDocument;
import com.pelnebex.app.utility.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GetKYCInfoTask extends SessionTask implements Parsable {

    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "getKycInfo";

    private final String OUTPUT_KYCDocuments = "KYCDocuments";
    private final String OUTPUT_KYCDocument = "KYCDocument";


    public GetKYCInfoTask() {
        setBlookable(false);
    }

    @Override
    public Object parse(JsonElement responseBody) {

        List<KYCDocument> parsedOutput = new ArrayList<>();

        JsonObject body = responseBody.getAsJsonObject();

        // A reply without KYCDocuments leaves documents null, and Utils.isNullOrEmpty decides
        // whether the loop runs. The returned list itself is never null.
        JsonArray documents = null;
        if(body.has(OUTPUT_KYCDocuments)){
            documents =
                    body.get(OUTPUT_KYCDocuments).getAsJsonObject().get(OUTPUT_KYCDocument).getAsJsonArray();
        }

        if(!Utils.isNullOrEmpty(documents)){
            for(int i = 0;i<documents.size();i++){
                parsedOutput.add(KYCDocument.parseObject(documents.get(i)));
            }
        }
        return parsedOutput;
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
