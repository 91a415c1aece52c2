package com.selnotix.connect.utils.resource;

/**
 * The stages a loaded resource goes through; the same stages, in the same order, as Result.State.
 */
public final class Resource {

    private Resource() {
    }

    public enum Status {
        CREATED,
        SUCCESS,
        ERROR,
        LOADING,
        COMPLETE
    }
}
