/*
 * Holds one endpoint job's inputs (endpoint type, user secret, connection, body and MFA fields)
 * with its success and failure callbacks.
 */
package com.selnotix.connect.data.models

import com.selnotix.connect.data.endpoint_models.DapiAccount
import com.selnotix.connect.data.endpoint_models.GetBalance
import com.selnotix.connect.utils.EndpointType

/**
 * T is the type handed to onSuccess; onNext defaults to null, so callers can leave out the
 * GetBalance and DapiAccount pair callback.
 */
internal data class DapiRequest<T>(
    val jobName: EndpointType,
    val userSecret : String,
    val connection : InternalDapiConnection,
    val body: HashMap<String, Any>,
    val mfaBody : HashMap<String,String>,
    val onSuccess: (T) -> Unit,
    val onFailure: (DapiError) -> Unit,
    val onNext: ((Pair<GetBalance, DapiAccount>) -> Unit)? = null
)
