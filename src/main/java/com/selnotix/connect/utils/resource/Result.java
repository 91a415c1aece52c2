/*
 * Holds the outcome of one operation as a state plus either a data value, a Throwable or a
 * DapiError. Each with-method changes the state and returns the same instance, so a new Result can
 * be created and filled in one chained expression.
 */
package com.selnotix.connect.utils.resource;

import com.selnotix.connect.data.models.DapiError;

public class Result<T> {

    private State state = State.CREATED;
    private T data = null;
    private Throwable throwable = null;

    private DapiError apiError = null;

    public DapiError getApiError() {
        return apiError;
    }

    public Result<T> withApiError(DapiError apiError) {
        this.state = State.ERROR;
        this.data = null;
        this.apiError = apiError;
        return this;
    }

    /**
     * Marks success and clears both error fields, so getThrowable and getApiError return null
     * afterwards.
     */
    public Result<T> withData(T data) {
        this.state = State.SUCCESS;
        this.data = data;
        this.throwable = null;
        this.apiError = null;
        return this;
    }

    public Result<T> withThrowable(Throwable throwable) {
        this.state = State.ERROR;
        this.data = null;
        this.throwable = throwable;
        return this;
    }

    public T getData() {
        return data;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public State getState() {
        return state;
    }

    public enum State {
        CREATED,
        SUCCESS,
        ERROR,
        LOADING,
        COMPLETE
    }
}
