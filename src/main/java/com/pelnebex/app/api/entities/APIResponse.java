/*
 * Holds one API reply, built either from parsed JSON or directly as a failure. parse reads the
 * header and footer blocks, then the body's ResCod and ResMsg, and only for codes 200 and 220
 * hands the whole body object to the Parsable given at construction, keeping its output as the
 * result object. The failure constructor stores an error text and an exception and leaves resCod
 * at "0". Callers check isResult, then read getResultObject on success or getErrorDesc on failure.
 */
package com.pelnebex.app.api.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * This class represent every API Response
 */
public class APIResponse implements Parsable {


    private final String OUTPUT_HeaderResponse = "HeaderResponse";
    private final String OUTPUT_BodyResponse = "BodyResponse";
    private final String OUTPUT_FooterResponse = "FooterResponse";
    private final String OUTPUT_ResCod = "ResCod";
    private final String OUTPUT_ResMsg = "ResMsg";
    private Task owner;
    private Exception ex;
    private Parsable objectParsable;
    private HeaderResponse headerResponse;
    private FooterResponse footerResponse;
    private Object resultObject;
    private ResMsg resMsg;
    private boolean result = true;
    private String resCod = "0";

    public APIResponse(Task owner, Parsable objectParsable) {
        this.owner = owner;
        this.objectParsable = objectParsable;
    }


    public APIResponse(Task owner, boolean result, String error, Exception ex) {
        this.owner = owner;
        this.result = result;
        setResMsg(error);
        this.ex = ex;
    }


    public Task getOwner() {
        return owner;
    }

    public String getResCod() {
        return resCod;
    }

    public void setResMsg(String resError) {
        this.resMsg = new ResMsg(resError);
    }

    public Exception getEx() {
        return ex;
    }

    public void setEx(Exception ex) {
        this.ex = ex;
    }

    /**
     * An exception message takes priority over the server message; with neither set, the empty
     * string is returned rather than null.
     */
    public String getErrorDesc() {

        if (ex != null && ex.getMessage() != null)
            return ex.getMessage();
        else {
            if (resMsg == null)
                return "";

            return resMsg.getError();
        }
    }

    public boolean isResult() {

        // Needs both code 200 and the flag: code 220 still gets a result object yet reports false
        // here, and a reply built by the failure constructor never passes because resCod stays
        // "0".
        return "200".equals(resCod) && result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }


    public Object getResultObject() {
        return resultObject;
    }

    @Override
    public Object parse(JsonElement jsonElement) {

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        headerResponse = (HeaderResponse) new HeaderResponse().parse(jsonObject.get(OUTPUT_HeaderResponse));

        footerResponse = (FooterResponse) new FooterResponse().parse(jsonObject.get(OUTPUT_FooterResponse));


        JsonObject bodyObject = jsonObject.getAsJsonObject(OUTPUT_BodyResponse);

        resCod = bodyObject.get(OUTPUT_ResCod).getAsString();

        resMsg = (ResMsg) new ResMsg().parse(bodyObject.get(OUTPUT_ResMsg));

        // parseInt throws NumberFormatException when ResCod is not a whole number.
        if (Integer.parseInt(resCod) == 220 || Integer.parseInt(resCod) == 200) {
            resultObject = objectParsable.parse(bodyObject);
        }
        return this;
    }

}
