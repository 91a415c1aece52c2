/*
 * Calls "getStoreProduct" in the "common" area, serving as its own parser; parse returns null for
 * any reply.
 */
package com.pelnebex.app.api.services.common;

import com.pelnebex.app.api.interfaces.Parsable;
import com.pelnebex.app.api.interfaces.SessionTask;
import com.google.gson.JsonElement;

public class GetStoreProductsTask extends SessionTask implements Parsable {

    private final String API_AREA = "common";
    private final String API_NAME = "getStoreProduct";

    public GetStoreProductsTask(String screenType) {
        super();
        setBlookable(false);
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
    public Object parse(JsonElement data) {
        // No result object is produced, whatever the reply holds.
        return null;
    }
}
