/*
 * Wraps an optional value of type T with a SUCCESS, ERROR or LOADING status and an optional error,
 * created through the companion factories.
 */
package com.pelnebex.app.newArch.data

/**
 * The out variance lets a DataResult of a subtype be used where a DataResult of its supertype is
 * expected.
 */
data class DataResult<out T>(val status: Status, val data: T?, val error: ResultError?) {

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    companion object {

        fun <T> success(data: T?): DataResult<T> {
            return DataResult(Status.SUCCESS, data, null)
        }

        /**
         * Both arguments default to null, so error() yields a result with neither error nor data.
         */
        fun <T> error(error: ResultError? = null , data: T? = null): DataResult<T> {
            return DataResult(Status.ERROR, data, error)
        }

        fun <T> loading(data: T? = null): DataResult<T> {
            return DataResult(Status.LOADING, data, null)
        }
    }
}
