/*
 * Wraps the APIResponse it was built with; the constructor throws NullPointerException on null, so
 * getApiResponse never returns null.
 */
package com.pelnebex.app.events;

import com.pelnebex.app.api.entities.APIResponse;

import java.util.Objects;

public class SessionTimeoutEvent {
    private APIResponse mApiResponse;

    public SessionTimeoutEvent(APIResponse apiResponse) {
        Objects.requireNonNull(apiResponse);
        mApiResponse = apiResponse;
    }

    public APIResponse getApiResponse() {
        return mApiResponse;
    }
}
