/*
 * RxJava consumer that forwards each received InternalDapiConnection list, unchanged and without
 * filtering, to the onSuccess callback.
 */
package com.selnotix.connect.api

import com.selnotix.connect.data.models.InternalDapiConnection
import io.reactivex.functions.Consumer

class ConnectionListForwarder<T>(private val onSuccess:( List<InternalDapiConnection>) -> Unit) : Consumer<List<InternalDapiConnection>> {
    override fun accept(listConnections: List<InternalDapiConnection>) {
        onSuccess(listConnections)
    }

}
