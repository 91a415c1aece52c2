/*
 * Recursively turns maps into JSONObject and collections into JSONArray, converting keys with
 * String.valueOf and replacing null with JSONObject.NULL. Any other value passes through
 * unchanged, including values nested inside maps or collections.
 */
package com.pelnebex.app.utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/**
 * Turns maps and collections (nested as deep as they go) into org.json values.
 */
public class JsonHelper {

    public static Object toJSON(Object object) throws JSONException {
        if (object instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet()) {
                // A null key becomes the string "null". When two keys have the same string form,
                // only the last one written is kept.
                json.put(String.valueOf(entry.getKey()), toJSON(entry.getValue()));
            }
            return json;
        } else if (object instanceof Collection) {
            JSONArray json = new JSONArray();
            for (Object value : (Collection<?>) object) {
                json.put(toJSON(value));
            }
            return json;
        } else if (object == null) {
            return JSONObject.NULL;
        }
        // Strings, numbers, booleans, arrays and any other objects are returned as they are, for
        // the org.json put calls to store.
        return object;
    }
}
