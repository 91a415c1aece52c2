/*
 * Package-private reader for the header block of an API reply, storing five strings that only the
 * getters expose.
 */
package com.pelnebex.app.api.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * This class represent header response
 */
class HeaderResponse implements Parsable {

    //Datamember
    private String uUID;
    private String uTID;
    private String rslCod;
    private String rslMsg;
    private String dateTime;

    private final String OUTPUT_UUID = "UUID";
    private final String OUTPUT_UTID = "UTID";
    private final String OUTPUT_RSLCOD = "RslCod";
    private final String OUTPUT_RSLMSG = "RslMsg";
    private final String OUTPUT_DATETIME = "DateTime";

    HeaderResponse() {

    }

    public String getUUID() {
        return uUID;
    }

    public String getUTID() {
        return uTID;
    }

    public String getRslCod() {
        return rslCod;
    }

    public String getRslMsg() {
        return rslMsg;
    }

    public String getDateTime() {
        return dateTime;
    }

    @Override
    public Object parse(JsonElement jsonElement) {

        JsonObject jsonObject = jsonElement.getAsJsonObject();

        // Errors are swallowed, so parsing stops at the first missing or unreadable key: without
        // RslCod, for example, UUID and UTID stay set while RslCod, RslMsg and DateTime remain
        // null. The getAsJsonObject call above is outside the try, so a non-object header still
        // throws.
        try {
            uUID = jsonObject.get(OUTPUT_UUID).getAsString();
            uTID = jsonObject.get(OUTPUT_UTID).getAsString();
            rslCod = jsonObject.get(OUTPUT_RSLCOD).getAsString();
            rslMsg = jsonObject.get(OUTPUT_RSLMSG).getAsString();
            dateTime = jsonObject.get(OUTPUT_DATETIME).getAsString();
        } catch (Exception ex) {

        }
        return this;
    }
}
