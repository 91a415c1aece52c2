/*
 * Requests document types for a nationality and a CountryCode3 value from GetDocumentsTypes in the
 * consumer_profile area and returns them as a list of DocumentType. The reply nests the array as
 * Documents then Document, so parse unwraps two levels before converting each element. The
 * returned list is never null.
 */
package com.pelnebex.app.api.services.profile;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.pelnebex.app.entities.DocumentType;
import com.pelnebex.app.utility.Utils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class GetDocumentsTypesTask extends SessionTask implements Parsable {


    private final String API_AREA = "consumer_profile";
    private final String API_NAME = "GetDocumentsTypes";

    private final String Nationality = "Nationality";
    private final String CountryCode3 = "CountryCode3";

    private final String OUTPUT_Documents = "Documents";
    private final String OUTPUT_Document = "Document";



    public GetDocumentsTypesTask(String nationality,String countryCode3) {
        setBlookable(false);
        addParam(Nationality,nationality);
        addParam(CountryCode3,countryCode3);
    }



    @Override
    public Object parse(JsonElement responseBody) {
        List<DocumentType> parsedOutput = new ArrayList<>();

        JsonObject body = responseBody.getAsJsonObject();

        // documents stays null when the reply has no Documents key. The loop below runs only when
        // Utils.isNullOrEmpty returns false for it.
        JsonArray documents = null;
        if(body.has(OUTPUT_Documents)){
            // When Documents is present, it must be an object whose Document member is an array;
            // otherwise these Gson calls throw rather than yielding an empty list.
            documents =
                    body.get(OUTPUT_Documents).getAsJsonObject().get(OUTPUT_Document).getAsJsonArray();
        }

        if(!Utils.isNullOrEmpty(documents)){
            for(int i = 0;i<documents.size();i++){
                // Elements are converted with DocumentType.parseObject and kept in reply order.
                parsedOutput.add(DocumentType.parseObject(documents.get(i)));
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
