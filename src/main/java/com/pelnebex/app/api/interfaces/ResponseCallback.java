/*
 * Reports either a finished response with its result flag, or an exception.
 */
package com.pelnebex.app.api.interfaces;

public interface ResponseCallback {

    void onResponseFinished(Boolean result);

    void onResponseError(Exception ex);

}
