package com.pelnebex.app.api.pelnebex_store.listener;

import com.android.volley.VolleyError;

/**
 * Receives the result of a GoCardi store service call (BaseService): the parsed response object or
 * the Volley error.
 */
public interface BaseListener {

    void onResponse(Object response);

    void onErrorResponse(VolleyError error);
}
