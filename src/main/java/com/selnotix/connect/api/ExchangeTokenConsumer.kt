/*
 * RxJava consumer that hands each emitted ExchangeToken, unchanged, to the onToken callback.
 */
package com.selnotix.connect.api

import com.selnotix.connect.data.endpoint_models.ExchangeToken
import io.reactivex.functions.Consumer

class ExchangeTokenConsumer<T>(private val onToken:( ExchangeToken)->Unit) : Consumer<ExchangeToken> {
    override fun accept(exchangeToken: ExchangeToken) {
        onToken(exchangeToken)
    }

}
