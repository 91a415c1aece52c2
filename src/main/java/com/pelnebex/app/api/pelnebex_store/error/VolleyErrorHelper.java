package com.pelnebex.app.api.pelnebex_store.error;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.pelnebex.app.R;
import com.pelnebex.app.entities.pelnebex_store.error.ErrorResponse;

import java.nio.charset.StandardCharsets;

/**
 * Turns a Volley error of the GoCardi store into the message to show; the HTTP status of the last
 * error read stays available for tracking.
 */
public class VolleyErrorHelper {

    private static int statusCode;

    public static int getStatusCode() {
        return statusCode;
    }

    /**
     * The store's custom_message when the answer carries one; otherwise a connection or generic
     * message.
     */
    public static String getMessage(VolleyError error, Context context) {
        // An error without an answer (no connection, timeout) leaves 0, not the previous status.
        statusCode = 0;
        if (error instanceof NoConnectionError || error instanceof TimeoutError) {
            return context.getString(R.string.no_internet_connection_msg);
        }
        NetworkResponse response = error.networkResponse;
        if (response != null) {
            statusCode = response.statusCode;
            if (response.data != null) {
                try {
                    ErrorResponse errorResponse = ErrorResponse.fromJson(new String(response.data, StandardCharsets.UTF_8));
                    if (errorResponse != null && errorResponse.getCustomMessage() != null) {
                        return errorResponse.getCustomMessage();
                    }
                } catch (Exception ignored) {
                    // not a JSON error answer
                }
            }
        }
        return context.getString(R.string.err_something_wrong);
    }
}
