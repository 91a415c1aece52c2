/*
 * Function object that forwards each DapiError unchanged to the wrapped onError lambda.
 */
package com.selnotix.connect.api

import com.selnotix.connect.data.models.DapiError

class DapiErrorForwarder(private val onError: (DapiError) -> Unit) : (DapiError) -> Unit {
    override fun invoke(p1: DapiError) {
        onError(p1)
    }
}
