/*
 * Turns a parsed Gson JSON tree into a result object.
 */
package com.pelnebex.app.api.interfaces;

import com.google.gson.JsonElement;

public interface Parsable {
    Object parse(JsonElement elements);
}
