/*
 * Reads the footer block of an API reply into a checksum and three extra strings, exposed
 * read-only through getters; APIResponse.parse builds one per reply.
 */
package com.pelnebex.app.api.entities;

import com.pelnebex.app.api.interfaces.Parsable;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * This class represent footer response
 */
public class FooterResponse implements Parsable {

    //Datamember
    private String chkSum;
    private String extra1;
    private String extra2;
    private String extra3;

    private final String OUTPUT_CHKSUM = "ChkSum";
    private final String OUTPUT_EXTRA1 = "Extra1";
    private final String OUTPUT_EXTRA2 = "Extra2";
    private final String OUTPUT_EXTRA3 = "Extra3";


    public FooterResponse() {

    }

    public String getChkSum() {
        return chkSum;
    }

    public String getExtra1() {
        return extra1;
    }

    public String getExtra2() {
        return extra2;
    }

    public String getExtra3() {
        return extra3;
    }

    @Override
    public Object parse(JsonElement jsonElement) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        // Nothing is caught here: a missing key makes get return null so the chained call throws,
        // and a JSON null value fails in getAsString, so either error leaves APIResponse.parse as
        // well.
        chkSum = jsonObject.get(OUTPUT_CHKSUM).getAsString();

        extra1 = jsonObject.get(OUTPUT_EXTRA1).getAsString();
        extra2 = jsonObject.get(OUTPUT_EXTRA2).getAsString();
        extra3 = jsonObject.get(OUTPUT_EXTRA3).getAsString();


        return this;

    }
}
