/*
 * Wraps each outcome in a new Result and publishes it through postValue, so observers receive a
 * Result whose state is SUCCESS or ERROR.
 */
package com.selnotix.connect.utils.resource;

import com.selnotix.connect.data.models.DapiError;

public class ResultLiveData<T> extends ResourceLiveData<Result<T>> {

    public void postError(DapiError apiError) {
        this.postValue(new Result<T>().withApiError(apiError));
    }

    public void postSuccess(T data) {
        this.postValue(new Result<T>().withData(data));
    }

    public void postThrowable(Throwable throwable) {
        this.postValue(new Result<T>().withThrowable(throwable));
    }
}
