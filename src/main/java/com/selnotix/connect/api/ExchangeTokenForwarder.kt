/*
 * Function object that forwards each ExchangeToken unchanged to the wrapped onToken lambda.
 */
package com.selnotix.connect.api

import com.selnotix.connect.data.endpoint_models.ExchangeToken

class ExchangeTokenForwarder(private val onToken: (ExchangeToken) -> Unit) : (ExchangeToken) -> Unit {
    override fun invoke(p1: ExchangeToken) {
        onToken(p1)
    }
}
