/*
 * Receives API failures either as the raw error ResponseBody together with a message, or as an
 * already parsed DapiError.
 */
package com.selnotix.connect.error;

import com.selnotix.connect.data.models.DapiError;

import okhttp3.ResponseBody;

public interface ApiErrorCallback {

    void onErrorResponse(ResponseBody errorBody, String message);

    void onError(DapiError error);


}
