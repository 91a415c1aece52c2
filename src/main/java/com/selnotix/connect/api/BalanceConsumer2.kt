/*
 * RxJava consumer for balance lists: it first removes the request's userSecret from
 * DapiClient2.userSecrets and calls requestQueue.listen(), then hands the list to onSuccess.
 */
package com.selnotix.connect.api

import com.selnotix.connect.data.endpoint_models.GetBalance
import io.reactivex.functions.Consumer

class BalanceConsumer2<T>(
    private val userParams: HashMap<String, Any?>,
    private val onSuccess: (List<GetBalance>) -> Unit
) : Consumer<List<GetBalance>> {
    override fun accept(t: List<GetBalance>) {
        DapiClient2.userSecrets.remove(userParams["userSecret"])
        DapiClient2.requestQueue.listen()
        onSuccess(t)
    }
}
