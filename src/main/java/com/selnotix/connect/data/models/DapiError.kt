package com.selnotix.connect.data.models

import java.io.Serializable

/**
 * Wraps an error raised within the SDK, carrying its type, message, domain and optional job ID and title.
 */
data class DapiError(
    var type: String?,
    var msg: String?,
    var domain: String?,
    var jobID: String? = null,
    var title: String? = null,
) : Serializable {

    companion object {

        /**
         * Values for DapiError.type.
         */
        const val LOCAL_STORE_ERROR = "LOCAL_STORE_ERROR"
        const val INVALID_PARAMS_ERROR = "INVALID_PARAMS_ERROR"
        const val USER_CANCELLED = "USER_CANCELLED"
        const val INVALID_USER_ID_ERROR = "INVALID_USER_ID_ERROR"
        /**
         * The string differs from the constant's name, so compare against the constant, not a
         * literal of its name.
         */
        const val UNSUPPORTED_BENEFICIARY_TYPE = "UNSUPPORTED_BENEFICIARY"
        const val INVALID_BENEFICIARY_INFO = "INVALID_BENEFICIARY_INFO"
        const val API_ERROR = "API_ERROR"
        const val UNKNOWN_ERROR = "UNKNOWN_ERROR"
        /**
         * This also differs from its name.
         */
        const val INVALID_PARAM_TYPE = "INVALID_PARAM"

        /*
    DAPI error domains that identify the product that error is emitted from
     */
        const val DAPI_CONNECT_ERROR_DOMAIN = "com.selnotix.connect"
        /**
         * Domain strings do not always match the constant names; match on the value.
         */
        const val DAPI_PAYMENT_ERROR_DOMAIN = "com.selnotix.external"
        const val DAPI_AUTOFLOW_ERROR_DOMAIN = "com.selnotix.autoflow"

    }
}
